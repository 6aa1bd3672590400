/*
 * Shows withdrawal records from TransportRecordBean.ListBean with amount, account type, time, bank
 * name, card number and a status label. The status number picks the label text and color: 0 is in
 * progress, 1 is success, and any other value is failure. Only status -1 also gets a query icon
 * and a tap that passes the row position to the listener.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.TransportRecordBean;
import cn.tellerex.driver.utils.MyStringUtil;

import java.util.List;

/**
 * 提现记录
 */
public class TransportRecordAdapter extends BaseRecyclerAdapter<TransportRecordBean.ListBean, TransportRecordAdapter.DataHolder> {
    OperateClickListener operateClickListener;

    public TransportRecordAdapter(Context context, List<TransportRecordBean.ListBean> list, OperateClickListener operateClickListener) {
        super(context, list);
        this.operateClickListener = operateClickListener;
    }

    public TransportRecordAdapter(Context context, List<TransportRecordBean.ListBean> list) {
        super(context, list);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater Inflater, ViewGroup parent) {
        View view = Inflater.inflate(R.layout.item_transport_record, parent, false);
        return new DataHolder(view);
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    @Override
    protected void bindData(DataHolder holder, TransportRecordBean.ListBean bean, int position) {

        holder.tvMoney.setText(bean.getMoney());
        holder.tvType.setText(bean.getAccountDisplayName());
        holder.tvCreateTime.setText(bean.getCreateTime());
        holder.tvBankName.setText(bean.getBankName());
        holder.tvBankCardNumber.setText(MyStringUtil.subBankCardLast4(mContext, bean.getBankCardNumber()));
        // Nested ternary: 0 gives withdraw_ing, 1 gives withdraw_succ, and anything else, such as
        // -1 or 2, gives withdraw_failure.
        holder.tvStatus.setText(bean.getStatus() == 0 ?
                mContext.getResources().getString(R.string.withdraw_ing)
                : 1 == bean.getStatus() ?
                mContext.getResources().getString(R.string.withdraw_succ)
                : mContext.getResources().getString(R.string.withdraw_failure));
        // Colors follow the same three branches: neutral for 0, green for 1 and red for the rest.
        holder.tvStatus.setTextColor(bean.getStatus() == 0 ?
                mContext.getResources().getColor(R.color.color_333333)
                : 1 == bean.getStatus() ?
                mContext.getResources().getColor(R.color.color_15D075)
                : mContext.getResources().getColor(R.color.color_FF6160));


        // A status of 2 shows the failure text in red, but only -1 gets the icon and the tap
        // handler.
        if (-1 == bean.getStatus()) {
            Drawable drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_query);
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateClickListener.operateDetail(position);
                }
            });
        } else {
            // Holders are reused, so the icon and listener set for an earlier -1 row are removed
            // here; otherwise a success row could show the query icon and react to taps.
            holder.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.tvStatus.setOnClickListener(null);
        }

    }


    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_bankName)
        TextView tvBankName;
        @BindView(R.id.tv_bankCardNumber)
        TextView tvBankCardNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DataHolder(View itemView) {
            super(itemView);
        }
    }
}
