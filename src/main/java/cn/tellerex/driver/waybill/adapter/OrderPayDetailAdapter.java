/*
 * Shows payment records, one row per OrderPayDetailBean, each with an avatar, the pay type, the
 * pay time and the amount. The base adapter gets holders from getViewHolder and calls bindData for
 * each row with its item.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.waybill.bean.OrderPayDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

public class OrderPayDetailAdapter extends BaseRecyclerAdapter<OrderPayDetailBean, OrderPayDetailAdapter.DriverDataHolder> {

    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        QMUIRadiusImageView ivHead;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_moeny)
        TextView tvMoeny;

        public DriverDataHolder(View view) {
            super(view);
        }
    }

    OperateClickListener listener;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public OrderPayDetailAdapter(Context context, List<OrderPayDetailBean> data, OperateClickListener listener) {
        super(context, data);
        this.listener = listener;
    }

    public OrderPayDetailAdapter(Context context,List<OrderPayDetailBean> data) {
        super(context, data);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order_pay_detail, parent, false);
        return new DriverDataHolder(root);
    }

    @Override
    protected void bindData(DriverDataHolder holder, OrderPayDetailBean item, final int position) {
        // The default avatar is shown while the image loads and again if the load fails. This way
        // a recycled row never keeps the previous row's image while it waits.
        Glide.with(mContext).load(item.getHeadImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face_shipper).placeholder(R.mipmap.user_face_shipper))
                .into(holder.ivHead);
        // The pay type and time are shown exactly as the bean holds them, with no formatting.
        holder.tvType.setText(item.getPayType());
        holder.tvTime.setText(item.getPayTime());
        // The amount is the money value's string form followed by the yuan character.
        holder.tvMoeny.setText(item.getMoney() + "元");
    }

}
