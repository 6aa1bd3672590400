/*
 * Binds points-mall goods to grid cells with cover, name and price, and a state label that shows
 * sold out, a live countdown, or nothing. onBindViewHolder first stops any timer left on the
 * reused cell and then picks the label state. The owner reports taps through setOnClick and stops
 * every countdown with cancelAllTimers.
 */
package cn.tellerex.driver.my.shop.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ShopListBean;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.TimeTools;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Points-mall grid cells: cover, name, price in points (plus cash), and a sale countdown or a sold-out
 * mark. Each counting cell runs its own timer; cancelAllTimers stops them all.
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private List<ShopListBean.Goods> dataList;
    private OnClicked onClicked;
    /** Running timers keyed by the cell's view hash, so a recycled cell stops its old timer. */
    private SparseArray<CountDownTimer> timers = new SparseArray<>();

    /**
     * The list may be null; getItemCount treats null as empty.
     */
    public GoodsAdapter(Context context, List<ShopListBean.Goods> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public void setOnClick(OnClicked onClicked) {
        this.onClicked = onClicked;
    }

    public void setData(List<ShopListBean.Goods> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_goods, parent, false);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GoodsViewHolder holder, int position) {
        final ShopListBean.Goods goods = dataList.get(position);
        Glide.with(context)
                .load(goods.getCoverImageUrl())
                .apply(new RequestOptions().error(R.mipmap.bg_goods).placeholder(R.mipmap.bg_goods))
                .into(holder.ivCover);
        holder.tvName.setText(goods.getName());
        String price = goods.getScore() + "积分";
        // For example, score 300 with money "9.9" gives "300积分+9.9元", while money "0" leaves only
        // the points.
        if (DoubleUtil.compare(goods.getMoney(), "0") > 0) {
            price = price + "+" + goods.getMoney() + "元";
        }
        holder.tvPrice.setText(price);

        // A recycled cell may still have a timer for its old goods. Without this cancel, that
        // timer's onTick would keep writing the old countdown into the reused view.
        CountDownTimer old = timers.get(holder.itemView.hashCode());
        if (old != null) {
            old.cancel();
            timers.remove(holder.itemView.hashCode());
        }
        // Sold out is checked first, so an item with nothing left shows "已兑完" even if it has a
        // countdown. Otherwise a countdown of zero or less hides the label, and a positive one
        // starts a timer.
        if (DoubleUtil.compare(goods.getLeftCount(), "0") < 1) {
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已兑完");
        } else if (DoubleUtil.compare(goods.getCountdown(), "0") < 1) {
            holder.tvState.setVisibility(View.GONE);
        } else {
            holder.tvState.setVisibility(View.VISIBLE);
            // Integer.valueOf needs the countdown as a whole number of seconds, and multiplying by
            // 1000L gives a long number of milliseconds. For example, "90" runs for 90000 ms and
            // ticks once a second.
            CountDownTimer timer = new CountDownTimer(Integer.valueOf(goods.getCountdown()) * 1000L, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.tvState.setText("抢购倒计时" + TimeTools.getCountTimeByLong(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // The finished timer stays in the map until the cell is rebound or
                    // cancelAllTimers runs; cancelling it then does nothing.
                    holder.tvState.setVisibility(View.GONE);
                }
            }.start();
            timers.put(holder.itemView.hashCode(), timer);
        }

        // The listener is set again on every bind so a tap reports the goods now in the cell. Taps
        // are ignored while onClicked is null.
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClicked != null) {
                    onClicked.onClick(goods);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Stops every running countdown so none keeps updating a cell, then empties the map. Cells are
     * not rebound, so labels keep their last text.
     */
    public void cancelAllTimers() {
        // SparseArray is walked by index with valueAt, which visits each stored timer once.
        for (int i = 0; i < timers.size(); i++) {
            timers.valueAt(i).cancel();
        }
        timers.clear();
    }

    public interface OnClicked {
        void onClick(ShopListBean.Goods item);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llLayout;
        ImageView ivCover;
        TextView tvName;
        TextView tvPrice;
        TextView tvState;

        GoodsViewHolder(View itemView) {
            super(itemView);
            llLayout = itemView.findViewById(R.id.ll_layout);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
