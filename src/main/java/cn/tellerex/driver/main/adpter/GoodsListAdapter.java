/*
 * Shows freight listings in a RecyclerView, with an optional empty-message row at the top. When
 * setEmptyMessage turns the message on, getItemCount sets headerCount to 1 and adds one row,
 * getItemViewType gives position 0 the empty view type, and onCreateViewHolder inflates the empty
 * layout for it. Every other position maps to goodsList index position minus headerCount. Row taps
 * and phone taps go to an onItemClicks listener, while notifi and setSelete change list state and
 * ask the view to redraw.
 */
package cn.tellerex.driver.main.adpter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GoodsListBean;
import cn.tellerex.driver.utils.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 货源列表
 */

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context context;
    private List<GoodsListBean.Goods> goodsList;
    private onItemClicks itemClickListener;
    private int selectedPosition = 0;
    private String emptyMessage;
    private boolean hasEmptyMessage = false;
    /**
     * Recomputed on every getItemCount call: 1 while the empty message is on, else 0. notifi and
     * onBindViewHolder use it to convert between list indexes and adapter positions, so it is
     * current only after the RecyclerView has asked for the count.
     */
    private int headerCount = 0;
    /**
     * Marks the empty-message row. It differs from the default type 0 returned by the superclass,
     * which keeps the two row kinds apart.
     */
    private int emptyViewType = 1001;


    /**
     * Callbacks for a tap on a row, which passes the goods and its list index, and for a tap on an
     * enabled phone icon.
     */
    public interface onItemClicks {
        void onItemClick(GoodsListBean.Goods gg,int position);

        void onPhoneClick(GoodsListBean.Goods gg);
    }


    public void setOnItemClick(onItemClicks onItemClicks) {
        this.itemClickListener = onItemClicks;
    }

    public void setSelete(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Marks the goods at list index position as looked at and stores the shipper phone, then
     * redraws its row. With the empty row on, list index 2 is adapter position 3. The next bind
     * enables the phone icon for that row.
     */
    public void notifi(int position,String telephone){
        goodsList.get(position).setLookStatus(true);
        goodsList.get(position).setShipperTelephone(telephone);
        notifyItemChanged(position+headerCount);
    }

    public GoodsListAdapter(Context context, List<GoodsListBean.Goods> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // EmptyViewHolder extends GoodsViewHolder, so the empty layout can be returned from this
        // method with the same holder type.
        if (viewType == emptyViewType){
            View view = LayoutInflater.from(context).inflate(R.layout.empty_message, parent, false);
            return new EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_goods_list_layout, parent, false);
            return new GoodsViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder1, int position) {
        // The empty row fills its own views and returns early, so no goods is read for position 0
        // while the header is on.
        if(holder1 instanceof EmptyViewHolder){
            ((EmptyViewHolder) holder1).emptyLayout.setVisibility(View.VISIBLE);
            ((EmptyViewHolder) holder1).emptyText.setText(emptyMessage);
            ((EmptyViewHolder) holder1).emptyIcon.setImageResource(R.mipmap.null_order);
            ((EmptyViewHolder) holder1).messageText.setText(context.getResources().getString(R.string.tip_findgood));
            return;
        }
        // With headerCount 1, adapter position 1 shows goodsList index 0.
        final GoodsListBean.Goods goods = goodsList.get(position-headerCount);
        // Type 1 listings get the waybill icon and the listing's background color. The icon comes
        // from the listing's icon URL, or the bundled default when none is given, and the color
        // falls back to white. Every other row resets to white with the icon hidden, so recycled
        // rows do not keep another listing's styling.
        if (1==goods.getWaybillInfoType()){
            holder1.waybillIcon.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(goods.getBackgroundIcon())) {
                Glide.with(context).load(R.mipmap.icon_waybill_info).into(holder1.waybillIcon);
            } else {
                Glide.with(context).load(goods.getBackgroundIcon()).into(holder1.waybillIcon);
            }
            if(TextUtils.isEmpty(goods.getBackgroundColor())){
                holder1.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            }else {
                // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                // IllegalArgumentException for any other string.
                holder1.itemLayout.setBackgroundColor(Color.parseColor(goods.getBackgroundColor()));
            }
        }else {
            holder1.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder1.waybillIcon.setVisibility(View.GONE);
        }

        Glide.with(context).load(goods.getShipperImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(holder1.faceImage);
        holder1.nameText.setText(goods.getShipperName());
        holder1.fromPlaceText.setText(goods.getFromPlace() + " \u2192 " + goods.getTargetPlace());
        holder1.loadingTimeText.setText("装货时间:" + goods.getLoadingTime());
        holder1.endTimeText.setText(goods.getRefreshTime());
        holder1.carInfoText.setText(goods.getCarLength() + " " + goods.getCarModel());

        // The trade count is shown unless addFrom is exactly "1". A blank or null addFrom also
        // shows it.
        if (StringUtils.isBlank(goods.getAddFrom())|| !goods.getAddFrom().equals("1")){
            holder1.orderCountText.setVisibility(View.VISIBLE);
        }else {
            holder1.orderCountText.setVisibility(View.GONE);
        }
        holder1.orderCountText.setText("交易" + goods.getOrderTotal() + "次");
        // A blank or "0" ratio hides the rating row. Otherwise the numeric string is halved before
        // it goes to the rating bar, so "8" gives a rating of 4. Float.valueOf throws
        // NumberFormatException for a non-numeric string.
        if (StringUtils.isBlank(goods.getExcellentRatio()) || goods.getExcellentRatio().equals("0")) {
            holder1.excellentLayout.setVisibility(View.GONE);
        } else {
            holder1.excellentLayout.setVisibility(View.VISIBLE);
            holder1.ratingBar.setRating(Float.valueOf(goods.getExcellentRatio()) / 2f);
        }
        if (1 == goods.getAssignedToDriver()){
            holder1.assignedIcon.setVisibility(View.VISIBLE);
        }else {
            holder1.assignedIcon.setVisibility(View.GONE);
        }
        // The phone icon is active when the listing is assigned to this driver or its phone was
        // already fetched through notifi. Otherwise the gray icon is shown and the click listener
        // is removed, so taps do nothing.
        if (1 == goods.getAssignedToMe() ||goods.isLookStatus()) {
            holder1.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_15));
            holder1.phoneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The condition is checked again at tap time against the same goods object
                    // that notifi updates.
                    if(itemClickListener!=null&&( 1 == goods.getAssignedToMe()||goods.isLookStatus())){
                        itemClickListener.onPhoneClick(goods);
                    }
                }
            });
        }else{
            holder1.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_gray));
            holder1.phoneButton.setOnClickListener(null);
        }

        holder1.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // position is the adapter position captured at bind time. Subtracting
                    // headerCount gives the list index passed to the listener.
                    itemClickListener.onItemClick(goods, position - headerCount);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Besides counting rows, this sets headerCount, which the bind and notifi paths rely on.
        if (hasEmptyMessage) {
            headerCount = 1;
            return goodsList.size() + 1;
        } else {
            headerCount = 0;
            return goodsList.size();
        }
    }

    /**
     * Does not notify the RecyclerView, so the caller must trigger a redraw for the header row to
     * appear or disappear.
     */
    public void setEmptyMessage(boolean hasMessage, String message) {
        this.hasEmptyMessage = hasMessage;
        this.emptyMessage = message;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the empty row, and only while the flag is on.
        if (position == 0 && hasEmptyMessage) {
            return emptyViewType;
        } else {
            return super.getItemViewType(position);
        }
    }

    private class EmptyViewHolder extends GoodsViewHolder {
        LinearLayout emptyLayout;
        ImageView emptyIcon;
        TextView emptyText;
        TextView messageText;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            emptyLayout = itemView.findViewById(R.id.empty_message);
            emptyIcon = itemView.findViewById(R.id.iv_empty_message);
            emptyText = itemView.findViewById(R.id.tv_empty_message);
            messageText = itemView.findViewById(R.id.tv_message);

        }
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        RatingBar ratingBar;
        LinearLayout excellentLayout;
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView fromPlaceText;
        TextView loadingTimeText;
        TextView carInfoText;
        TextView orderCountText;
        TextView endTimeText;
        ImageView phoneButton;
        RelativeLayout itemLayout;
        ImageView assignedIcon;
        ImageView waybillIcon;
        ImageView oilIcon;

        GoodsViewHolder(View view) {
            super(view);
            ratingBar = view.findViewById(R.id.rb_1);
            excellentLayout = view.findViewById(R.id.ll_yll);
            faceImage = view.findViewById(R.id.iv_face);
            nameText = view.findViewById(R.id.tv_name);
            fromPlaceText = view.findViewById(R.id.tv_chufadi);
            loadingTimeText = view.findViewById(R.id.tv_time);
            carInfoText = view.findViewById(R.id.tv_long);
            orderCountText = view.findViewById(R.id.tv_num);
            endTimeText = view.findViewById(R.id.tv_end_time);
            phoneButton = view.findViewById(R.id.iv_phone);
            itemLayout = view.findViewById(R.id.ll_layout);
            assignedIcon = view.findViewById(R.id.iv_driver_assign);
            waybillIcon = view.findViewById(R.id.iv_waybillInfo);
            oilIcon = view.findViewById(R.id.iv_oil);
        }
    }

}
