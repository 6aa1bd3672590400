/*
 * Shows freight account change entries from TransportBean.DataBean, one row per entry with
 * business type, description, time, account name and the amount. The amount's sign and color come
 * from the entry's change type, so increases, decreases and unchanged values look different. The
 * listener set by the three-argument constructor is stored but not called by bindData.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.TransportBean;

import java.util.List;

/**
 * 运费明细
 */
public class TransportAdapter extends BaseRecyclerAdapter<TransportBean.DataBean, TransportAdapter.DataHolder> {
    OperateClickListener operateClickListener;

    public TransportAdapter(Context context, List<TransportBean.DataBean> list, OperateClickListener operateClickListener) {
        super(context, list);
        this.operateClickListener = operateClickListener;
    }


    public TransportAdapter(Context context, List<TransportBean.DataBean> list) {
        super(context, list);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater Inflater, ViewGroup parent) {
        View view = Inflater.inflate(R.layout.item_transport, parent, false);
        return new DataHolder(view);
    }

    public interface OperateClickListener {
        void operateDetail(String status);
    }

    @Override
    protected void bindData(DataHolder holder, TransportBean.DataBean bean, int position) {
        holder.tvName.setText(bean.getBusinessTypeName());
        holder.tvOrderNum.setText(bean.getDescription());
        holder.tvTime.setText(bean.getCreateTime());
        holder.tvType.setText(bean.getAccountDisplayName());

        // The switch compares strings, so the change type must be exactly 1, -1 or 0; any other
        // value matches no case and tvMoney keeps the text and color it already had.
        switch (bean.getChangeType()){
            case "1":// 增加

                // Increase: green, with a plus sign added, so a change value of 20 shows as +20.
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_15D075));
                holder.tvMoney.setText("+" + bean.getChangeValue());


                break;
            case "-1":// 减少
                // Decrease: red, with a minus sign added, so 20 shows as -20; the sign comes from
                // here, not from the value.
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF6160));
                holder.tvMoney.setText("-" + bean.getChangeValue());
                break;

            case "0":// 不变
                // No change: neutral color, and the value is shown as given, with no sign.
                holder.tvMoney.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                holder.tvMoney.setText(bean.getChangeValue());
                break;


        }



    }


    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }

}
