/*
 * Shows a product's detail as one list, where position 0 is a header bound from the
 * ProductDetailBean and positions after it show the detail photos offset by one. The list stays
 * empty until setHeaderData has been given a bean. setHeaderData and setList only store their
 * argument, so the caller must notify the adapter afterwards.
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
import cn.tellerex.driver.bean.ProductDetailBean;
import cn.tellerex.driver.utils.DoubleUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * Product detail as one list: a header row (cover, name, price, stock) followed by the detail images.
 */
public class GoodPhotosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view types are returned by getItemViewType and chosen between in onCreateViewHolder.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PHOTO = 1;

    private Context context;
    private List<String> photos;
    private ProductDetailBean header;

    public GoodPhotosAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    /**
     * Nothing is redrawn here; rows change only after the caller notifies the adapter.
     */
    public void setHeaderData(ProductDetailBean header) {
        this.header = header;
    }

    public void setList(List<String> photos) {
        this.photos = photos;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. This holds because getItemCount returns 0 whenever
        // there is no header.
        return position == 0 ? TYPE_HEADER : TYPE_PHOTO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_good_photo_header, parent, false));
        }
        return new PhotoViewHolder(inflater.inflate(R.layout.item_good_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both rows use one image for the placeholder and the error case, so a failed or slow load
        // still fills the space.
        RequestOptions options = new RequestOptions().error(R.mipmap.bg_goods).placeholder(R.mipmap.bg_goods);
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder h = (HeaderViewHolder) holder;
            Glide.with(context).load(header.getCoverImageUrl()).apply(options).into(h.ivCover);
            h.tvName.setText(header.getName());
            String price = header.getScore() + "积分";
            // For example, score 200 with money "5" gives "200积分+5元", while money "0" leaves
            // "200积分".
            if (DoubleUtil.compare(header.getMoney(), "0") > 0) {
                price = price + "+" + header.getMoney() + "元";
            }
            h.tvPrice.setText(price);
            h.tvLeft.setText("剩余" + header.getLeftCount() + "件");
        } else {
            // The header takes position 0, so position 1 shows the first photo.
            Glide.with(context).load(photos.get(position - 1)).apply(options).into(((PhotoViewHolder) holder).ivPhoto);
        }
    }

    @Override
    public int getItemCount() {
        // Without a header the list is empty even if photos exist. A null photo list shows only
        // the header.
        if (header == null) {
            return 0;
        }
        return 1 + (photos == null ? 0 : photos.size());
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvName, tvPrice, tvLeft;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ivCover = itemView.findViewById(R.id.iv_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvLeft = itemView.findViewById(R.id.tv_left);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        PhotoViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
        }
    }
}
