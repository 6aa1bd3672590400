/*
 * Shows recharge-log entries as rows of item_gas_recharge: the business code name, the
 * description, the creation time and the changed amount with a plus sign in front. bindData sets
 * text only and attaches no click listener.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.GasRechargeLogBean;

import java.util.List;

public class GasRechargeAdapter extends BaseRecyclerAdapter<GasRechargeLogBean.ListEntity, GasRechargeAdapter.DriverDataHolder> {

    private GasRechargeAdapter.OperateClickListener listener;

    public GasRechargeAdapter(Context context, List<GasRechargeLogBean.ListEntity> items) {
        super(context, items);
    }

    public GasRechargeAdapter(Context context, List<GasRechargeLogBean.ListEntity> items, GasRechargeAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_gas_recharge, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(GasRechargeAdapter.DriverDataHolder viewHolder, GasRechargeLogBean.ListEntity camp, int position) {

        viewHolder.tvName.setText(camp.getBusinessCodeName());
        // The description goes into the view named for an order number.
        viewHolder.tvOrderNum.setText(camp.getDescription());
        viewHolder.tvTime.setText(camp.getCreateTime());
        // The plus is prepended whatever the value is: a change value of 50 reads +50, and a null
        // value reads +null through string concatenation.
        viewHolder.tvPrice.setText("+" + camp.getChangeValue());


    }
    public void setData(List<GasRechargeLogBean.ListEntity> items) {


    }
    /**
     * Holds the four text views of one row; the constructor adds nothing beyond the base holder.
     */
    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_price)
        TextView tvPrice;


        public DriverDataHolder(View view) {
            super(view);

        }

    }

    public interface OperateClickListener {

        void operateDetail(GasRechargeLogBean.ListEntity bean);


    }


}
