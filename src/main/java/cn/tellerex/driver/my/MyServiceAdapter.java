/*
 * Shows the profile screen's service menu as a RecyclerView list of LayoutBean items. Each row has
 * a title, an icon loaded from its URL or picked by title from local drawables, and an optional
 * corner badge image. setData swaps the whole list, and a click on a row passes its LayoutBean to
 * the listener set with setOnItemClick.
 */
package cn.tellerex.driver.my;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.StringUtils;

import com.bumptech.glide.Glide;

import greendao.bean.LayoutBean;

import java.util.List;

public class MyServiceAdapter extends RecyclerView.Adapter<MyServiceAdapter.ServiceViewHolder> {

    private Context context;
    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    private List<LayoutBean> items;
    private onItemClicks itemClickListener;

    public MyServiceAdapter(Context context,List<LayoutBean> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Replaces the reference without copying the list, and refreshes every row.
     */
    public void setData(List<LayoutBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * The listener is read when a row is bound, so rows bound before this call get it only once
     * they are bound again.
     */
    public void setOnItemClick(onItemClicks itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MyServiceAdapter.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recyclerview, parent,false);
        return new ServiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        final LayoutBean layoutBean = items.get(position);
        // A blank icon URL switches to the local icons, chosen by title.
        if (!StringUtils.isBlank(layoutBean.getIcon())){
            Glide.with(context).load(layoutBean.getIcon()).into(holder.iconView);
        }else {
            // Loading null cancels any pending network load on this recycled view, which could
            // otherwise finish later and overwrite the local icon set below.
            Glide.with(context).load((String) null).into(holder.iconView);
            // Switching on a String throws if the title is null. A title with no matching case
            // keeps whatever Glide left after the null load.
            switch (layoutBean.getTitle()){
                case "钱包":
                    holder.iconView.setImageResource(R.mipmap.qianbao);
                    break;
                case "保险":
                    holder.iconView.setImageResource(R.mipmap.baoxian);
                    break;
                case "商城":
                    holder.iconView.setImageResource(R.mipmap.shangcheng);
                    break;
                case "二维码":
                    holder.iconView.setImageResource(R.mipmap.erweima);
                    break;
                case "常用路线":
                    holder.iconView.setImageResource(R.mipmap.luxian);
                    break;
                case "邀请":
                    holder.iconView.setImageResource(R.mipmap.yaoqing);
                    break;
                case "每日签到":
                    holder.iconView.setImageResource(R.mipmap.icon_checkin);
                    break;
                case "货车定位":
                    holder.iconView.setImageResource(R.mipmap.icon_truck_location);
                    break;
            }

        }
        holder.titleText.setText(layoutBean.getTitle());
        // With no listener set, the row gets no click listener at all.
        if (itemClickListener != null) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(layoutBean);
                }
            });
        }
        // An empty badge still loads the local shape and then uses INVISIBLE rather than GONE, so
        // the row keeps its layout space.
        if (TextUtils.isEmpty(layoutBean.getCornor())) {
            //没有角标时加载本地图标并隐藏
            Glide.with(context).load(R.mipmap.shape_recommend).into(holder.cornorView);
            holder.cornorView.setVisibility(View.INVISIBLE);
        } else {
            //有角标时加载网络图片
            holder.cornorView.setVisibility(View.VISIBLE);
            Glide.with(context).load(layoutBean.getCornor()).into(holder.cornorView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up its child views once, when the row is created, and onBindViewHolder reuses them.
     */
    class ServiceViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ImageView iconView;
        ImageView cornorView;
        LinearLayout itemLayout;

        ServiceViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_item);
            iconView = view.findViewById(R.id.iv_item_mix);
            itemLayout = view.findViewById(R.id.ll_item);
            cornorView = view.findViewById(R.id.tv_recommend);
        }
    }

    public interface onItemClicks {
        void onItemClick(LayoutBean item);
    }
}
