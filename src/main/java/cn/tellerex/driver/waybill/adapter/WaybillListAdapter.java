/*
 * Binds a list of waybill beans into RecyclerView rows, choosing by list type (1, 2 or 3) which
 * texts, images and buttons each row shows and which OnClicked callback each tap reaches. setData
 * swaps the list and type and redraws everything, refresh rewrites one row's create time, and
 * onBindViewHolder reads the current list type on every bind. Because holders are recycled, each
 * bind resets the visibility, backgrounds, images and listeners it may have changed for an earlier
 * row. Glide loads the images, and an icon load into the route text is kept on the holder so the
 * next bind can cancel it.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.WaybillListBean;
import cn.tellerex.driver.utils.CodeUtil;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.view.TextViewImageTarget;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the caller's list by reference rather than a copy, so changes made to it elsewhere appear
 * only after a notify call such as the ones in setData or refresh.
 */
public class WaybillListAdapter extends RecyclerView.Adapter<WaybillListAdapter.WaybillViewHolder> {

    private Context context;
    private List<WaybillListBean.WaybillBean> waybills;
    /**
     * Starts as a no-op implementation so taps before setOnClicked do nothing instead of reaching
     * a null listener; every click handler calls it without a null check, so passing null to
     * setOnClicked would make later taps throw.
     */
    private OnClicked listener = new OnClicked() {
        @Override
        public void change(WaybillListBean.WaybillBean order) {

        }

        @Override
        public void checkOrder(int position) {

        }

        @Override
        public void launch(int position) {

        }

        @Override
        public void ok(WaybillListBean.WaybillBean order) {

        }

        @Override
        public void ignoreOrAccept(WaybillListBean.WaybillBean order, int type) {

        }

        @Override
        public void phone(String phone) {

        }
    };
    /**
     * Selects the switch branch in onBindViewHolder; only 1, 2 and 3 are handled, and any other
     * value skips every type-specific setting, so those views keep what the layout or an earlier
     * bind left.
     */
    private int listType = 1;

    /**
     * Keeps the list exactly as given; unlike setData it does not replace null, so the list must
     * not be null once the adapter is attached or getItemCount throws.
     */
    public WaybillListAdapter(Context context, List<WaybillListBean.WaybillBean> waybills) {
        this.context = context;
        this.waybills = waybills;
    }

    public void setData(List<WaybillListBean.WaybillBean> waybills, int listType) {
        // A null list becomes an empty one, so getItemCount returns 0 rather than throwing.
        if (waybills == null){
            this.waybills = new ArrayList<>();
        }else {
            this.waybills = waybills;
        }
        this.listType = listType;
        // A full redraw is needed because a new listType can change every row's layout, not only
        // the items that differ.
        notifyDataSetChanged();
    }

    public void setOnClicked(OnClicked listener) {
        this.listener = listener;
    }

    /**
     * Writes the time into the bean itself, so it survives rebinding; only list types 2 and 3 show
     * createTime, while type 1 shows refreshTime, so a type 1 row looks unchanged. An out-of-range
     * position throws IndexOutOfBoundsException.
     */
    public void refresh(int position, String fullTime) {
        waybills.get(position).setCreateTime(fullTime);
        notifyItemChanged(position);
    }

    public WaybillListBean.WaybillBean getItem(int position) {
        return waybills.get(position);
    }

    /**
     * Row actions reported to the host: phone from the phone icon in every type; ignoreOrAccept
     * from type 1, with 1 for the row or main button and 0 for the second button; launch from the
     * type 2 main button; checkOrder from a row tap in types 2 and 3; ok and change from the type
     * 3 main and second buttons.
     */
    public interface OnClicked {
        void phone(String phone);

        void launch(int position);

        void change(WaybillListBean.WaybillBean order);

        void ok(WaybillListBean.WaybillBean order);

        void ignoreOrAccept(WaybillListBean.WaybillBean order, int type);

        void checkOrder(int position);
    }

    @Override
    @NonNull
    public WaybillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //填充布局
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_waybill_list_layout, parent, false);
        //实例化ViewHolder
        return new WaybillViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WaybillViewHolder holder, int position) {
        // Declared final so the anonymous click listeners below can capture the bean bound to this
        // row.
        final WaybillListBean.WaybillBean bean = waybills.get(position);
        String isLongText = MyStringUtil.getLong(bean);
        holder.longText.setText(isLongText);
        holder.numberText.setText("运单号:" + bean.getWaybillNo());
        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.phone(bean.getShipperTelephone());
            }
        });
        // Reset first because a recycled holder may carry a hidden line from an earlier row; later
        // branches hide it again where needed.
        holder.lineView.setVisibility(View.VISIBLE);
        // getWaybillInfoType must not be null here, or equals throws; type 3 calls it again below.
        if (bean.getWaybillInfoType().equals("1")) {
            //判断显示哪个图片
            holder.backgroundIcon.setVisibility(View.VISIBLE);
            //加载图片
            if (!StringUtils.isBlank(bean.getBackgroundIcon())) {
                Glide.with(context)
                        .load(bean.getBackgroundIcon())
                        .into(holder.backgroundIcon);
            } else {
                // Clearing cancels any load still pending on a recycled holder and removes the
                // previous row's picture.
                Glide.with(context).clear(holder.backgroundIcon);
            }

            if (!StringUtils.isBlank(bean.getBackgroundColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so the bean must hold a valid colour string such as the #RRGGBB form.
                holder.layout.setBackgroundColor(Color.parseColor(bean.getBackgroundColor()));
            } else {
                holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
            }
        } else {
            holder.backgroundIcon.setVisibility(View.GONE);
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_FFFFFF));
        }

        //判断是否显示指派运单图标
        if (!StringUtils.isBlank(bean.getAssignedToDriver()) && bean.getAssignedToDriver().equals("1")) {
            // Reached only when assignedToDriver is exactly "1"; the blank check before equals
            // lets a null value fall to GONE without throwing.
            holder.assignIcon.setVisibility(View.VISIBLE);
        } else {
            holder.assignIcon.setVisibility(View.GONE);
        }

        //按列表类型设置内容
        switch (listType) {
            // Both the row tap and the main button accept with type 1, the second button ignores
            // with type 0; the route uses the whole place names and the time shown is refreshTime.
            case 1: {
                holder.directIcon.setVisibility(View.GONE);
                //设置点击事件
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ignoreOrAccept(bean, 1);
                    }
                });
                holder.departureText.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
                holder.typeText.setText(context.getResources().getString(R.string.type_assigned));
                holder.nameText.setText(bean.getShipperName());
                //加载图片
                RequestOptions options1 = new RequestOptions()
                        .error(R.mipmap.user_face)
                        .placeholder(R.mipmap.user_face);//url为空或请求失败时的默认图
                Glide.with(context)
                        .load(bean.getShipperImageUrl())
                        .apply(options1)
                        .into(holder.faceImage);
                holder.upTimeText.setText(bean.getRefreshTime());
                holder.waybillButton.setVisibility(View.VISIBLE);
                holder.waybillButton.setText(context.getResources().getString(R.string.take_order));
                holder.depositButton.setVisibility(View.VISIBLE);
                // Background, text colour and text are set on every bind because type 3 restyles
                // this same button, and holders move between rows.
                holder.depositButton.setBackgroundResource(R.drawable.shape_f5f5f5_dddddd_x15);
                holder.depositButton.setTextColor(context.getResources().getColor(R.color.color_999999));
                holder.depositButton.setText(context.getResources().getString(R.string.ignore));

                holder.waybillButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ignoreOrAccept(bean, 1);
                    }
                });

                holder.depositButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ignoreOrAccept(bean, 0);
                    }
                });
            }
            break;
            case 2: {
                // directIcon shows only when isAllocate is 1.
                if (1 == bean.getIsAllocate()) {
                    holder.directIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.directIcon.setVisibility(View.GONE);
                }
                //设置点击事件
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the position captured at bind time rather than the bean, so the
                        // host looks the item up again, for example through getItem.
                        listener.checkOrder(position);
                    }
                });
                // Each of the four place parts goes through StringUtils.getString before joining,
                // giving city plus district on each side of the arrow.
                holder.departureText.setText(StringUtils.getString(bean.getFromCity()) + StringUtils.getString(bean.getFromDistrict()) + " → " + StringUtils.getString(bean.getTargetCity()) + StringUtils.getString(bean.getTargetDistrict()));
                holder.depositButton.setVisibility(View.GONE);
                holder.nameText.setText(bean.getShipperName());
                //加载图片
                if (!StringUtils.isBlank(bean.getShipperImageUrl())) {
                    RequestOptions options2 = new RequestOptions()
                            .error(R.mipmap.user_face_shipper)
                            .placeholder(R.mipmap.user_face_shipper);//url为空或请求失败时的默认图
                    Glide.with(context)
                            .load(bean.getShipperImageUrl())
                            .apply(options2)
                            .into(holder.faceImage);
                } else {
                    Glide.with(context).clear(holder.faceImage);
                    holder.faceImage.setImageResource(R.mipmap.user_face_shipper);
                }
                holder.upTimeText.setText(bean.getCreateTime());
                holder.typeText.setText(CodeUtil.getType(bean.getSubStatus()));

                holder.waybillButton.setVisibility(View.VISIBLE);
                holder.waybillButton.setText("确认运单");
                holder.waybillButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.launch(position);
                    }
                });
                // Only "300" keeps the confirm button visible and leaves the line as reset above;
                // "200" and every other code hide both. For example, subStatus "250" falls to
                // default and hides them.
                switch (bean.getSubStatus()) {
                    case "200":
                        holder.lineView.setVisibility(View.GONE);
                        holder.waybillButton.setVisibility(View.GONE);
                        break;
                    case "300":
                        holder.waybillButton.setVisibility(View.VISIBLE);
                        break;
                    default:
                        holder.lineView.setVisibility(View.GONE);
                        holder.waybillButton.setVisibility(View.GONE);
                        break;
                }
            }
            break;
            // Main button, second button and line are set from the combination of subStatus and
            // waybillInfoType; later checks override earlier ones, so their order decides the
            // final state.
            case 3: {
                if (1 == bean.getIsAllocate()) {
                    holder.directIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.directIcon.setVisibility(View.GONE);
                }
                //设置点击事件
                holder.layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.checkOrder(position);
                    }
                });
                holder.departureText.setText(StringUtils.getString(bean.getFromCity()) + StringUtils.getString(bean.getFromDistrict()) + " → " + StringUtils.getString(bean.getTargetCity()) + StringUtils.getString(bean.getTargetDistrict()));

                holder.typeText.setText(CodeUtil.getType(bean.getSubStatus()));
                holder.nameText.setText(bean.getShipperName());
                //加载图片
                RequestOptions options3 = new RequestOptions()
                        .error(R.mipmap.user_face_shipper)
                        .placeholder(R.mipmap.user_face_shipper);//url为空或请求失败时的默认图
                Glide.with(context)
                        .load(bean.getShipperImageUrl())
                        .apply(options3)
                        .into(holder.faceImage);
                holder.upTimeText.setText(bean.getCreateTime());

                holder.waybillButton.setVisibility(View.VISIBLE);
                if (bean.getSubStatus().equals("500") && !bean.getWaybillInfoType().equals("1")) {
                    holder.typeText.setText("等待货主确认");
                }
                holder.waybillButton.setText("货已送达");
                // With info type "1" and status "400" the main button hides, leaving only the
                // second button, styled below.
                if (bean.getWaybillInfoType().equals("1") && bean.getSubStatus().equals("400")) {
                    holder.waybillButton.setVisibility(View.GONE);
                } else {
                    holder.waybillButton.setVisibility(View.VISIBLE);
                }
                holder.waybillButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.ok(bean);
                    }
                });
                holder.depositButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.change(bean);
                    }
                });

                // subStatus must parse as an integer or Integer.valueOf throws
                // NumberFormatException. Codes above 400, such as "500", "550" or "600", hide the
                // second button; "400" and below show it in one of two styles.
                if (Integer.valueOf(bean.getSubStatus()) > 400) {
                    holder.depositButton.setVisibility(View.GONE);
                } else {
                    if (bean.getWaybillInfoType().equals("1") && "400".equals(bean.getSubStatus())) {
                        holder.depositButton.setVisibility(View.VISIBLE);
                        holder.depositButton.setBackgroundResource(R.drawable.code_btn_15);
                        holder.depositButton.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                        holder.depositButton.setText(context.getResources().getString(R.string.title_pictureupload1));
                    } else {
                        holder.depositButton.setVisibility(View.VISIBLE);
                        holder.depositButton.setBackgroundResource(R.drawable.code_btn_4_ff_15);
                        holder.depositButton.setTextColor(context.getResources().getColor(R.color.color_15D075));
                        holder.depositButton.setText(context.getResources().getString(R.string.title_pictureupload1));
                    }
                }


                // Runs after the visibility set above and wins over it: "500" and "550" hide the
                // button and line, while "600" relabels the button and shows it, its click still
                // calling ok. Example: status "600" with info type "1" shows the button labelled
                // 确认收款 and, being above 400, hides the second button.
                if (bean.getSubStatus().equals("500")) {
                    holder.lineView.setVisibility(View.GONE);
                    holder.waybillButton.setVisibility(View.GONE);
                } else if (bean.getSubStatus().equals("550")) {
                    holder.lineView.setVisibility(View.GONE);
                    holder.waybillButton.setVisibility(View.GONE);
                } else if (bean.getSubStatus().equals("600")) {
                    holder.waybillButton.setText("确认收款");
                    holder.waybillButton.setVisibility(View.VISIBLE);
                }
            }
            break;
        }

        // Cancels an icon load this holder may have started into the route text for an earlier
        // row, so a stale icon cannot land on this row's text.
        Glide.with(context).clear(holder.departureOilTarget);
        if (!StringUtils.isBlank(bean.getOilIcon())) {
            if (!StringUtils.isBlank(bean.getAssignedToDriver()) &&
                    (bean.getAssignedToDriver().equals("1") || 1 == bean.getIsAllocate())) {
                // The isAllocate test sits inside the non-blank check, so a row with isAllocate 1
                // but a blank assignedToDriver takes the else branch and gets the icon in the
                // route text instead.
                Glide.with(context)
                        .load(bean.getOilIcon())
                        .into(holder.oilIcon);
                holder.oilIcon.setVisibility(View.VISIBLE);
            } else {
                // Glide returns the target it was given; keeping it on the holder lets the next
                // bind clear it. The separate oilIcon view is hidden in this case.
                holder.departureOilTarget = Glide.with(context)
                        .load(bean.getOilIcon())
                        .into(new TextViewImageTarget(holder.departureText));
                holder.oilIcon.setVisibility(View.GONE);
            }
        } else {
            holder.oilIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return waybills.size();
    }

    /**
     * Looks up each child view once per inflated row so binding does not search the view tree
     * again.
     */
    class WaybillViewHolder extends RecyclerView.ViewHolder {
        View lineView;
        TextView typeText;
        TextView upTimeText;
        TextView departureText;
        TextView longText;
        TextView nameText;
        TextView numberText;
        TextView timeText;
        Button depositButton;
        Button waybillButton;
        ImageView phoneIcon;
        ImageView backgroundIcon;
        ImageView assignIcon;
        RelativeLayout layout;
        QMUIRadiusImageView faceImage;
        ImageView oilIcon;
        ImageView directIcon;
        /**
         * Not found from the layout; set only when the oil icon is loaded into the route text, and
         * cleared at the start of every bind.
         */
        TextViewImageTarget departureOilTarget;

        WaybillViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.v_line);
            typeText = itemView.findViewById(R.id.tv_type);
            upTimeText = itemView.findViewById(R.id.tv_up_time);
            departureText = itemView.findViewById(R.id.tv_chufadi);
            longText = itemView.findViewById(R.id.tv_long);
            nameText = itemView.findViewById(R.id.tv_name);
            numberText = itemView.findViewById(R.id.tv_num);
            timeText = itemView.findViewById(R.id.tv_time);
            depositButton = itemView.findViewById(R.id.bt_baozhengjin);
            waybillButton = itemView.findViewById(R.id.bt_waybill);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            backgroundIcon = itemView.findViewById(R.id.iv_ptvy_bg);
            assignIcon = itemView.findViewById(R.id.iv_zhipai);
            layout = itemView.findViewById(R.id.rl_layout);
            faceImage = itemView.findViewById(R.id.iv_face);
            oilIcon = itemView.findViewById(R.id.iv_oil);
            directIcon = itemView.findViewById(R.id.iv_direct_deliver);
        }
    }
}
