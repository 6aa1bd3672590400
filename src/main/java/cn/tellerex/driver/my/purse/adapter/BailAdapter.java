/*
 * Binds a list of BailBean records to item_bail rows showing the waybill number, the amount, the
 * time and a frozen or unfrozen label. The unfreeze button's listener passes that row's bean to
 * the onItemClicks callback registered through setOnItemClick. setData swaps the whole list and
 * redraws every row.
 */
package cn.tellerex.driver.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Deposit records. A frozen record (status "-1") shows the unfreeze button, which reports the record.
 */
public class BailAdapter extends RecyclerView.Adapter<BailAdapter.BailViewHolder> {

    private Context context;
    private List<BailBean> bails;
    /**
     * May stay null; the click handler checks for null before using it.
     */
    private onItemClicks listener;

    /**
     * The list is used as given: a null list here makes getItemCount throw, because only setData
     * replaces null.
     */
    public BailAdapter(Context context, List<BailBean> bails) {
        this.context = context;
        this.bails = bails;
    }

    public void setData(List<BailBean> bails) {
        // Null becomes an empty list, so getItemCount returns 0 instead of throwing.
        this.bails = bails == null ? new ArrayList<BailBean>() : bails;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClicks listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bail, viewGroup, false);
        return new BailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BailViewHolder holder, int i) {
        // final so the click listener below captures this row's bean.
        final BailBean bail = bails.get(i);
        holder.waybillNo.setText(context.getResources().getString(R.string.bail_waybill_no, bail.getWaybillNo()));
        // The amount is prefixed with "¥ ", so an amount of 12.50 shows as "¥ 12.50".
        holder.money.setText("¥ " + bail.getMoney());
        holder.time.setText(bail.getCreateTime());
        // Putting the constant first means a null status cannot throw; it goes to the unfrozen
        // branch.
        if ("-1".equals(bail.getStatus())) {
            holder.status.setText(R.string.bail_frozen);
            holder.unfreeze.setVisibility(View.VISIBLE);
            holder.unfreeze.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener is read at click time, so a callback set after binding still takes
                    // effect; with no callback set, the tap does nothing.
                    if (listener != null) listener.onItemClick(bail);
                }
            });
        } else {
            holder.status.setText(R.string.bail_unfrozen);
            holder.unfreeze.setVisibility(View.GONE);
            // Rows are recycled, so the visibility and listener left over from a frozen record
            // must be reset here. Otherwise a reused row could show the button and report the
            // wrong bean.
            holder.unfreeze.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return bails.size();
    }

    /**
     * Looks up the row's views once, so onBindViewHolder does not call findViewById on every bind.
     */
    class BailViewHolder extends RecyclerView.ViewHolder {
        TextView waybillNo, money, time, status;
        Button unfreeze;

        BailViewHolder(View itemView) {
            super(itemView);
            waybillNo = itemView.findViewById(R.id.tv_waybill_no);
            money = itemView.findViewById(R.id.tv_money);
            time = itemView.findViewById(R.id.tv_time);
            status = itemView.findViewById(R.id.tv_status);
            unfreeze = itemView.findViewById(R.id.bt_unfreeze);
        }
    }

    /**
     * Called with the bean of the frozen row whose unfreeze button was tapped.
     */
    public interface onItemClicks {
        void onItemClick(BailBean bean);
    }
}
