/*
 * Shows a list of gas station entries in a RecyclerView. The constructor or setData supplies the
 * list, and onCreateViewHolder inflates item_oil_list into a ViewHolder that looks up its six
 * views once. onBindViewHolder then fills those views from the entry at the position. Each bind
 * loads the station picture with Glide, using the small default oil image both while loading and
 * on error. It also sets a fresh click listener on the row that passes that entry to
 * OperitonListener.operiteDetail.
 */
package cn.tellerex.driver.my.oilcard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GasListBean;

/**
 * Gas station rows of the oil-card screen: picture, name, company, address, distance and price.
 * A row tap goes to the listener.
 */
public class OilListAdapter extends RecyclerView.Adapter<OilListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied; it may be null, and then the list shows no rows.
     */
    private List<GasListBean.ListEntity> items;
    private OperitonListener listener;

    public OilListAdapter(Context context, List<GasListBean.ListEntity> items, OperitonListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Swaps in the new list and asks for a full rebind of every row; null is allowed and empties
     * the list through getItemCount.
     */
    public void setData(List<GasListBean.ListEntity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GasListBean.ListEntity item = items.get(position);
        Glide.with(context).load(item.getStationPicture())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_oil_small)
                        .placeholder(R.mipmap.default_oil_small))
                .into(holder.ivHead);
        holder.tvName.setText(item.getStationName());
        holder.tvBrand.setText(item.getCompanyName());
        holder.tvAddress.setText(item.getAddress());
        holder.tvDistance.setText(item.getDistance());
        // The price is appended as given, with no number formatting, after the sign_money string.
        holder.tvPrice.setText(context.getString(R.string.sign_money) + item.getPrice());
        // Set again on every bind because the holder may be reused for another entry, and the
        // final item captured here must be the one now shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is not null-checked here, so the constructor must receive a
                // non-null listener before any row can be tapped.
                listener.operiteDetail(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvBrand;
        TextView tvAddress;
        TextView tvDistance;
        TextView tvPrice;

        ViewHolder(View view) {
            super(view);
            ivHead = view.findViewById(R.id.iv_head_oil);
            tvName = view.findViewById(R.id.tv_name);
            tvBrand = view.findViewById(R.id.tv_brand);
            tvAddress = view.findViewById(R.id.tv_address);
            tvDistance = view.findViewById(R.id.tv_distance);
            tvPrice = view.findViewById(R.id.tv_price);
        }
    }

    public interface OperitonListener {
        void operiteDetail(GasListBean.ListEntity listEntity);
    }
}
