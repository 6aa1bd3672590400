/*
 * A RecyclerView adapter for a waybill's payment detail rows. The base class inflates each row
 * through getViewHolder and fills it through bindData. The holder's views are set by its
 * DriverDataHolder view binding. A tap on a row's query icon is passed to the OperateClickListener
 * with that row's position.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.WaybillDetail;

import java.util.List;

public class PayDetailadapter extends BaseRecyclerAdapter<WaybillDetail.PayDetailBean,PayDetailadapter.DriverDataHolder> {
    /**
     * Only the three-argument constructor sets this field.
     */
    OperateClickListener operateListener;
    public interface OperateClickListener {
        void operateDetail(int position);
    }
    public PayDetailadapter(Context context, List<WaybillDetail.PayDetailBean> datas, OperateClickListener clickListener) {
        super(context, datas);
        this.operateListener = clickListener;
    }
    public PayDetailadapter(Context context, List<WaybillDetail.PayDetailBean> datas) {
        super(context, datas);
    }
    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View itemView = inflater.inflate(R.layout.item_pay_detail, parent, false);
        return new DriverDataHolder(itemView);
    }
    @Override
    protected void bindData(DriverDataHolder holder, WaybillDetail.PayDetailBean data, int position) {
        // The listener is replaced on every bind. A recycled holder therefore reports the position
        // captured at its latest bind.
        holder.ivQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateListener.operateDetail(position);
            }
        });
    }
    /**
     * PayDetailadapter$DriverDataHolder_ViewBinding fills these fields and expects the ids below
     * in item_pay_detail.
     */
    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_query)
        ImageView ivQuery;
        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }
}
