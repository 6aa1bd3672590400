/*
 * Shows saved freight notes as rows with shipper, route, vehicle, goods and time, and passes taps
 * to an onItemClicks listener. Each row's state comes from three string flags: isDeleted "1",
 * onlineStatus "0" and subStatus "100". Binding styles the phone icon and grab button from these
 * flags. The three click listeners check the same flags before calling onPhoneClick or jiedan, and
 * row taps on listings that cannot be taken show a TipDialog instead.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GoodsNotesBean;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.view.TipDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.List;

/**
 * 货源笔记
 */
public class GoodsNotesAdapter extends RecyclerView.Adapter<GoodsNotesAdapter.NotesViewHolder> {

    private Context context;
    private List<GoodsNotesBean.ListEntity> notesList;
    /**
     * Read without a null check in all three click handlers, so setOnItemClick must be called
     * before the user can tap a row.
     */
    private GoodsNotesAdapter.onItemClicks itemClickListener;


    public interface onItemClicks {
        void onItemClick(String paidCode);

        void onPhoneClick(String phone);

        void jiedan(String id);

    }


    public void setOnItemClick(GoodsNotesAdapter.onItemClicks onItemClicks) {
        this.itemClickListener = onItemClicks;
    }




    public GoodsNotesAdapter(Context context, List<GoodsNotesBean.ListEntity> notesList) {
        this.context = context;
        this.notesList = notesList;
    }

    @NonNull
    @Override
    public NotesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_find_notes_item_layout, parent, false);
        return new NotesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final NotesViewHolder holder, int position) {
        final GoodsNotesBean.ListEntity notes = notesList.get(position);
        Glide.with(context).load(notes.getShipperImageUrl())
                .apply(new RequestOptions().error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(holder.faceImage);
        holder.nameText.setText(notes.getShipperName());
        holder.routeText.setText(notes.getFromPlace() + " \u2192 " + notes.getTargetPlace());
        holder.carInfoText.setText( notes.getCarLength()+"/" + notes.getCarModel());
        // The goods text is the type followed by the weight, or by volume/weight when a volume is
        // present. For example, volume "10" and weight "5" give the type plus "10/5".
        holder.goodsInfoText.setText( notes.getGoodsType()+" "+(StringUtils.isBlank(notes.getGoodsVolume())?(notes.getGoodsWeight()):(notes.getGoodsVolume()+"/" + notes.getGoodsWeight())));
        holder. timeText.setText(notes.getTime());
        if ("1".equals(notes.getWaybillInfoType())) {
            holder.waybillIcon.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(notes.getBackgroundIcon())) {
                Glide.with(context).load(R.mipmap.icon_waybill_info).into(holder.waybillIcon);
            } else {
                Glide.with(context).load(notes.getBackgroundIcon()).into(holder.waybillIcon);
            }
            if(TextUtils.isEmpty(notes.getBackgroundColor())){
                holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            }else {
                holder.itemLayout.setBackgroundColor(Color.parseColor(notes.getBackgroundColor()));
            }
        }else {
            holder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.waybillIcon.setVisibility(View.GONE);
        }

        // Styling is applied in priority order. The subStatus branch runs first, then an offline
        // listing overrides it, then a deleted listing overrides both, so a deleted row always
        // ends with the deleted label.
        if ("100".equals(notes.getSubStatus())){
            holder.grabButton.setText("立即接单");
            holder.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_15));
            holder.grabButton.setBackground(context.getResources().getDrawable(R.drawable.code_btn_15));
        }else {
            holder.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_gray));
            holder.grabButton.setText("货源被接单");
            holder.grabButton.setBackground(context.getResources().getDrawable(R.drawable.code_btn_dc));
        }

         // An offline listing gets the gray icon and the disabled button even when subStatus is
         // "100".
         if("0".equals(notes.getOnlineStatus())) {
             holder.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_gray));
             holder.grabButton.setBackground(context.getResources().getDrawable(R.drawable.code_btn_dc));
             holder.grabButton.setText("货源已下架");
         }
        if("1".equals(notes.getIsDeleted())) {
            holder.phoneButton.setBackground(context.getResources().getDrawable(R.mipmap.phone_gray));
            holder.grabButton.setBackground(context.getResources().getDrawable(R.drawable.code_btn_dc));
            holder.grabButton.setText("货源已删除");
        }


        // A phone tap reaches the listener only for a listing that is not deleted, has subStatus
        // "100" and has onlineStatus exactly "1". An onlineStatus other than "0" or "1" keeps the
        // icon styled as active, but a tap on it does nothing.
        holder.phoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (!"1".equals(notes.getIsDeleted())){
                    if ("100".equals(notes.getSubStatus())
                            &&"1".equals(notes.getOnlineStatus())) {
                        itemClickListener.onPhoneClick( notes.getShipperTelephone());
                    } }
            }
        });
        // Row taps test the flags in the same priority as the styling: deleted, then offline, then
        // already taken. Each blocked case shows a tip dialog instead of calling the listener.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    if ("1".equals(notes.getIsDeleted())){
                        new TipDialog(context,"提示","该货源已删除").show();
                    }else {
                        if ("0".equals(notes.getOnlineStatus())){
                            new TipDialog(context,"提示","该货源已下架").show();
                        }else {
                            // This path accepts any onlineStatus other than "0", so a row tap can
                            // call jiedan where the grab button would not.
                            if ("100".equals(notes.getSubStatus())) {
                                itemClickListener.jiedan(notes.getId());
                            } else {
                                new TipDialog(context,"提示","该货源已被接单").show();
                            }
                        }
                    }
            }
        });

        // Grab taps that fail the checks are ignored without feedback, whereas a row tap explains
        // the reason in a dialog.
        holder.grabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!"1".equals(notes.getIsDeleted())){
                if ("100".equals(notes.getSubStatus())
                        &&"1".equals(notes.getOnlineStatus())) {
                        itemClickListener.jiedan(notes.getId());
                }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notesList.size();
    }

    /**
     * R.id.tv_time holds the vehicle text and R.id.tv_long holds the goods text, while the time
     * goes to R.id.tv_time2.
     */
    class NotesViewHolder extends RecyclerView.ViewHolder {
        ImageView phoneButton;
        QMUIRadiusImageView faceImage;
        TextView nameText;
        TextView routeText;
        TextView carInfoText;
        TextView goodsInfoText;
        TextView timeText;
        ImageView waybillIcon;
        Button grabButton;
        RelativeLayout itemLayout;

        NotesViewHolder(View view) {
            super(view);
            faceImage = view.findViewById(R.id.iv_face);
            nameText = view.findViewById(R.id.tv_name);
            routeText = view.findViewById(R.id.tv_chufadi);
            carInfoText = view.findViewById(R.id.tv_time);
            goodsInfoText = view.findViewById(R.id.tv_long);
            timeText = view.findViewById(R.id.tv_time2);
            phoneButton = view.findViewById(R.id.iv_phone);
            itemLayout = view.findViewById(R.id.ll_layout);
            waybillIcon = view.findViewById(R.id.iv_waybillInfo);
            grabButton = view.findViewById(R.id.bt_jiedan);
        }
    }

}
