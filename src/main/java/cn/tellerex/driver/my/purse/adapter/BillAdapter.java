/*
 * Binds each bill entry to a row of five text views and picks the sign and colour of the amount
 * from the entry's change type. setData swaps in a new list and redraws every row, while the
 * constructor stores its list as given.
 */
package cn.tellerex.driver.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BillsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bill rows: what the money was for, the account, the time, and the signed amount (income green,
 * expense red).
 */
public class BillAdapter extends RecyclerView.Adapter<BillAdapter.BillViewHolder> {

    private Context context;
    private List<BillsBean.ListBean> bills;

    public BillAdapter(Context context, List<BillsBean.ListBean> bills) {
        this.context = context;
        this.bills = bills;
    }

    public void setData(List<BillsBean.ListBean> bills) {
        // Null becomes an empty list so that getItemCount and onBindViewHolder can call size and
        // get without a check.
        this.bills = bills == null ? new ArrayList<BillsBean.ListBean>() : bills;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bill, viewGroup, false);
        return new BillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int i) {
        BillsBean.ListBean bill = bills.get(i);
        holder.type.setText(bill.getBusinessTypeName());
        holder.description.setText(bill.getDescription());
        holder.account.setText(bill.getAccountDisplayName());
        holder.time.setText(bill.getCreateTime());
        // Any negative change type counts as an expense, and zero or any positive type counts as
        // income. For example, type -1 with value 20 shows "-20" in red, and type 1 shows "+20" in
        // green.
        if (bill.getChangeType() < 0) {
            holder.money.setText("-" + bill.getChangeValue());
            holder.money.setTextColor(context.getResources().getColor(R.color.color_ff5955));
        } else {
            holder.money.setText("+" + bill.getChangeValue());
            holder.money.setTextColor(context.getResources().getColor(R.color.color_15D075));
        }
    }

    @Override
    public int getItemCount() {
        // The list is not checked here, so a null list passed to the constructor must be replaced
        // through setData before the first layout.
        return bills.size();
    }

    class BillViewHolder extends RecyclerView.ViewHolder {
        /**
         * The views are looked up once per holder, so a recycled row only has its texts reset in
         * onBindViewHolder.
         */
        TextView type, description, account, time, money;

        BillViewHolder(View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.tv_type);
            description = itemView.findViewById(R.id.tv_description);
            account = itemView.findViewById(R.id.tv_account);
            time = itemView.findViewById(R.id.tv_time);
            money = itemView.findViewById(R.id.tv_money);
        }
    }
}
