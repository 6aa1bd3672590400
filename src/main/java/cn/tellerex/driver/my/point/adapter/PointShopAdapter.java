/*
 * Binds each MyPointShop to an item_point_shop cell: Glide loads the cover image, and the name and
 * score go into text views. setData replaces the list and rebinds everything. Taps go to the
 * toShop callback, which is set apart from the constructor; until it is set, taps do nothing.
 */
package cn.tellerex.driver.my.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.MyPointShop;

/**
 * The hot exchange products of the points page: cover, name and points; a tap opens the product.
 */
public class PointShopAdapter extends RecyclerView.Adapter<PointShopAdapter.ViewHolder> {

    private Context context;
    private List<MyPointShop> items;
    /**
     * Null until setToShop is called; the click handler checks for that.
     */
    private toShop toShop;

    public PointShopAdapter(Context context, List<MyPointShop> items) {
        this.context = context;
        this.items = items;
    }

    public void setToShop(toShop toShop) {
        this.toShop = toShop;
    }

    /**
     * Replaces the list by reference and rebinds all cells; null is allowed.
     */
    public void setData(List<MyPointShop> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_point_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyPointShop item = items.get(position);
        // Glide into on a reused ImageView replaces that view's earlier request, so a recycled
        // cell does not end up with the previous product's cover.
        Glide.with(context).load(item.getCoverImageUrl()).into(holder.ivCover);
        holder.tvName.setText(item.getName());
        // The score is passed as the format argument of the point_score string resource.
        holder.tvScore.setText(context.getString(R.string.point_score, item.getScore()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (toShop != null) {
                    toShop.onClicked(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName;
        TextView tvScore;

        ViewHolder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_cover);
            tvName = view.findViewById(R.id.tv_name);
            tvScore = view.findViewById(R.id.tv_score);
        }
    }

    public interface toShop {
        void onClicked(MyPointShop shop);
    }
}
