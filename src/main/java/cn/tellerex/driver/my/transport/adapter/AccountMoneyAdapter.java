/*
 * Shows DataBean accounts as rows with a name, the withdrawable amount and a checkbox, and keeps
 * one row marked as chosen. A row tap first tells the optional listener, then stores the tapped
 * position and refreshes every row. bindData then ticks only the box whose position equals
 * selectedPosition, and getSelete returns that item to the caller.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.DataBean;

import java.util.List;

/**
 * 选择账户
 */

public class AccountMoneyAdapter extends BaseRecyclerAdapter<DataBean, AccountMoneyAdapter.DriverDataHolder> {

    private OperateClickListener operateClickListener;
    /**
     * Index into dataLists of the chosen row; starting at 0 means the first row is ticked before
     * any tap.
     */
    private int selectedPosition = 0;

    public interface OperateClickListener {
        void operateDetail(DataBean bean);
    }

    public AccountMoneyAdapter(Context context, List<DataBean> list) {
        super(context, list);
    }

    public AccountMoneyAdapter(Context context, List<DataBean> list, OperateClickListener operateClickListener) {
        super(context, list);
        this.operateClickListener = operateClickListener;
    }

    /**
     * selectedPosition is kept across the swap, so it must still be a valid index in the new list
     * before getSelete is called.
     */
    public void setData(List<DataBean> dataLists) {
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater Inflater, ViewGroup parent) {
        View view = Inflater.inflate(R.layout.item_account_money, parent, false);
        return new DriverDataHolder(view);
    }

    /**
     * Throws if the list is empty or selectedPosition is past its end.
     */
    public DataBean getSelete(){
        return dataLists.get(selectedPosition);
    }

    @Override
    protected void bindData(DriverDataHolder holder, DataBean bean, int position) {

        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operateClickListener != null) {
                    operateClickListener.operateDetail(bean);
                }
                // The full refresh rebinds every row, so the box of the previously chosen row
                // clears.
                selectedPosition = position;
                notifyDataSetChanged();
            }
        });

        // The box only mirrors selectedPosition, so a tap on it alone cannot toggle it.
        holder.checkBank.setClickable(false);
        // For example, a name of Card A with an amount of 12.5 shows as Card A(12.5).
        holder.tvBankName.setText(bean.getDisplayName() + "(" + bean.getMoneyWithdraw() + ")");
        holder.checkBank.setChecked(selectedPosition == position);

    }


    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }
}
