/*
 * Binds one order entity per RecyclerView row. Each holder caches its views once, and
 * onBindViewHolder fills them from the entity at that position and loads the cover through Glide.
 * setData replaces the list as a whole and redraws every row.
 */
package cn.tellerex.driver.my.shop.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OrderListBean;
import cn.tellerex.driver.utils.DoubleUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Exchange-record rows: order number and state, product cover and name, quantity, what was paid and when.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    private Context context;
    /**
     * Backs getItemCount and onBindViewHolder. The constructor stores it exactly as passed, while
     * setData swaps in an empty list for null.
     */
    private List<OrderListBean.ListEntity> dataList;

    public OrderListAdapter(Context context, List<OrderListBean.ListEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setData(List<OrderListBean.ListEntity> dataList) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing. Any
        // other list is kept by reference.
        this.dataList = dataList == null ? new ArrayList<OrderListBean.ListEntity>() : dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        OrderListBean.ListEntity order = dataList.get(position);
        holder.tvOrderNo.setText("订单号：" + order.getOrderNo());
        holder.tvStatus.setText(order.getStatusName());
        // The same bg_goods image is the placeholder while the cover loads and the fallback when
        // the URL fails. A recycled row therefore shows bg_goods until its own cover arrives.
        Glide.with(context)
                .load(order.getCoverImageUrl())
                .apply(new RequestOptions().error(R.mipmap.bg_goods).placeholder(R.mipmap.bg_goods))
                .into(holder.ivCover);
        holder.tvName.setText(order.getProductName());
        holder.tvCount.setText("x" + order.getCount());
        // Points are always shown, and cash is added only when money compares above "0". For
        // example, score 100 with money "5.5" gives "100积分+5.5元", while money "0" leaves "100积分".
        String paid = order.getScore() + "积分";
        if (DoubleUtil.compare(order.getMoney(), "0") > 0) {
            paid = paid + "+" + order.getMoney() + "元";
        }
        holder.tvPaid.setText(paid);
        holder.tvTime.setText(order.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the row's views once, at creation, so binding a recycled row needs no further
     * findViewById calls.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNo, tvStatus, tvName, tvCount, tvPaid, tvTime;
        ImageView ivCover;

        OrderViewHolder(View itemView) {
            super(itemView);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvStatus = itemView.findViewById(R.id.tv_status);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvPaid = itemView.findViewById(R.id.tv_paid);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
