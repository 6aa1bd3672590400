/*
 * Binds each finished waybill in a RecyclerView to one inflated row: route text, vehicle and goods
 * summary, end time, shipper name and status, plus badge icons chosen from the entry's flag
 * fields. Row, phone, evaluate and cancel taps go to a single OnClicked callback with the bound
 * entry or its id. That callback is a no-op until setOnClicked replaces it. The data list is held
 * by reference and swapped wholesale through setData, which redraws every row. The oil icon is
 * loaded with Glide either into its own ImageView or onto the route text, depending on the same
 * flags that drive the badges.
 */
package cn.tellerex.driver.my.finished.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.FinishedListBean;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.view.TextViewImageTarget;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class FinishedListAdapter extends RecyclerView.Adapter<FinishedListAdapter.FinishedListViewHolder> {

    /**
     * The constructor and setData store the given list itself, not a copy, and getItemCount and
     * onBindViewHolder read it directly.
     */
    private List<FinishedListBean.ListEntity> dataList;
    private Context context;
    /**
     * A no-op default, so taps made before setOnClicked is called do nothing instead of failing on
     * a null listener.
     */
    private OnClicked clickListener = new OnClicked() {
        @Override
        public void phone(String telephone) {
        }

        @Override
        public void pingjia(FinishedListBean.ListEntity bean) {
        }

        @Override
        public void delete(String id) {
        }

        @Override
        public void checkOrder(String id) {
        }
    };

    public FinishedListAdapter(Context context, List<FinishedListBean.ListEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * Unlike the constructor, this swaps null for an empty list so getItemCount returns 0.
     * notifyDataSetChanged then rebinds every visible row, since no finer change information is
     * known.
     */
    public void setData(List<FinishedListBean.ListEntity> newData) {
        if (newData == null) {
            this.dataList = new ArrayList<>();
        } else {
            this.dataList = newData;
        }
        notifyDataSetChanged();
    }

    public void setOnClicked(OnClicked clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public FinishedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself; parent is
        // still passed so the root's layout params are resolved.
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_finished_list_layout, parent, false);
        return new FinishedListViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull FinishedListViewHolder holder, final int position) {
        // bean is final so the click listeners created below capture the entry bound now; a
        // recycled holder gets fresh listeners on its next bind.
        final FinishedListBean.ListEntity bean = dataList.get(position);
        holder.fromPlaceText.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        holder.carInfoText.setText(this.buildCarDescription(bean));
        holder.upTimeText.setText(bean.getEndTime());
        holder.shipperNameText.setText(bean.getShipperName());
        holder.typeText.setText(bean.getStatus());

        // Every badge is set to either VISIBLE or GONE on each bind, because holders are recycled
        // and a previous row's state would otherwise persist.
        if (1 == bean.getIsAllocate()) {
            holder.directDeliverIcon.setVisibility(View.VISIBLE);
        } else {
            holder.directDeliverIcon.setVisibility(View.GONE);
        }

        // The assign badge shows only for the exact value "1"; blank, "0" or any other value hides
        // it.
        if (!StringUtils.isBlank(bean.getAssignedToDriver()) && bean.getAssignedToDriver().equals("1")) {
            holder.assignIcon.setVisibility(View.VISIBLE);
        } else {
            holder.assignIcon.setVisibility(View.GONE);
        }

        if (!StringUtils.isBlank(bean.getWaybillInfoType()) && bean.getWaybillInfoType().equals("1")) {
            holder.transportIcon.setVisibility(View.VISIBLE);
        } else {
            holder.transportIcon.setVisibility(View.GONE);
        }

        // 当是由货主指派的运单或者是本平台接的运单时，显示标签
        if ((!StringUtils.isBlank(bean.getAssignedToDriver()) && !bean.getAssignedToDriver().equals("0")
                || !StringUtils.isBlank(bean.getWaybillInfoType()) && !bean.getWaybillInfoType().equals("0"))) {
            // Any non-blank value other than "0" counts here, while the icons above need exactly
            // "1". For example, assignedToDriver "2" with waybillInfoType "0" shows this layout
            // with both icons hidden.
            holder.typeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.typeLayout.setVisibility(View.GONE);
        }

        holder.phoneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.phone(bean.getShipperTelephone());
            }
        });

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.checkOrder(bean.getId());
            }
        });

        // The evaluate button is shown only while driverEvaluated is "0", but its click listener
        // is attached either way.
        if (bean.getDriverEvaluated().equals("0")) {
            holder.evaluateButton.setVisibility(View.VISIBLE);
        } else {
            holder.evaluateButton.setVisibility(View.GONE);
        }
        holder.evaluateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.pingjia(bean);
            }
        });
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.delete(bean.getId());
            }
        });


        // 加油标志显示
        Glide.with(context).clear(holder.routeOilTarget);
        // The clear just above cancels any route-text load left from an earlier bind of this
        // recycled holder, so another entry's oil icon cannot land on this row's route.
        if (!StringUtils.isBlank(bean.getOilIcon())) {
            // 既不是指派、不是本平台接的运单、也不是直派时，不显示加油图标，改为显示在路线文字上
            if (!(!StringUtils.isBlank(bean.getAssignedToDriver()) && bean.getAssignedToDriver().equals("1")
                    || !StringUtils.isBlank(bean.getWaybillInfoType()) && bean.getWaybillInfoType().equals("1")
                    || 1 == bean.getIsAllocate())) {

                // When none of the three flags equals 1, the icon is drawn into the route TextView
                // through TextViewImageTarget. The target is kept on the holder so the next bind
                // can clear it.
                holder.routeOilTarget = Glide.with(context).load(bean.getOilIcon()).into(new TextViewImageTarget(holder.fromPlaceText));

                holder.oilIcon.setVisibility(View.GONE);
            } else {
                // With any badge flag at 1, the icon goes into its own ImageView instead; Glide's
                // into(ImageView) cancels that view's previous request by itself.
                Glide.with(context).load(bean.getOilIcon()).into(holder.oilIcon);
                holder.oilIcon.setVisibility(View.VISIBLE);
            }
        } else {
            holder.oilIcon.setVisibility(View.GONE);
        }
    }
    /**
     * Joins the non-blank values of car length, car model, goods type, volume and weight, in that
     * order, with single spaces. A space is added only when text already exists, so no leading or
     * double spaces appear. For example, length "9.6m", blank model, type "steel", blank volume
     * and weight "20t" give "9.6m steel 20t"; all blank gives "".
     */
    private String buildCarDescription(FinishedListBean.ListEntity bean) {
        StringBuffer carDescription = new StringBuffer();

        // 当 车长 不为空时
        if (!StringUtils.isBlank(bean.getCarLength())) {
            carDescription.append(bean.getCarLength());
        }
        // 当 车型 不为空时
        if (!StringUtils.isBlank(bean.getCarModel())) {
            if (!StringUtils.isBlank(carDescription.toString())) {
                carDescription.append(" ");
            }
            carDescription.append(bean.getCarModel());
        }
        // 当 货物类型 不为空时
        if (!StringUtils.isBlank(bean.getGoodsType())) {
            if (!StringUtils.isBlank(carDescription.toString())) {
                carDescription.append(" ");
            }
            carDescription.append(bean.getGoodsType());
        }
        // 当 货物体积 不为空时
        if (!StringUtils.isBlank(bean.getGoodsVolume())) {
            if (!StringUtils.isBlank(carDescription.toString())) {
                carDescription.append(" ");
            }
            carDescription.append(bean.getGoodsVolume());
        }
        // 当 货物重量 不为空时
        if (!StringUtils.isBlank(bean.getGoodsWeight())) {
            if (!StringUtils.isBlank(carDescription.toString())) {
                carDescription.append(" ");
            }
            carDescription.append(bean.getGoodsWeight());
        }

        return carDescription.toString();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every row view once per holder so binds reuse the references. routeOilTarget is set
     * only in onBindViewHolder and stays null until an oil icon is first drawn on the route text.
     */
    class FinishedListViewHolder extends RecyclerView.ViewHolder {
        TextView typeText;
        TextView upTimeText;
        TextView fromPlaceText;
        TextView carInfoText;
        TextView shipperNameText;
        TextView numText;
        ImageView phoneIcon;
        ImageView oilIcon;
        TextView cancelButton;
        TextView evaluateButton;
        LinearLayout itemLayout;
        LinearLayout typeLayout;
        ImageView assignIcon;
        ImageView transportIcon;
        private final ImageView directDeliverIcon;
        TextViewImageTarget routeOilTarget;

        FinishedListViewHolder(View itemView) {
            super(itemView);
            typeText = itemView.findViewById(R.id.tv_type);
            upTimeText = itemView.findViewById(R.id.tv_up_time);
            fromPlaceText = itemView.findViewById(R.id.tv_chufadi);
            carInfoText = itemView.findViewById(R.id.tv_long);
            shipperNameText = itemView.findViewById(R.id.tv_name);
            numText = itemView.findViewById(R.id.tv_num);
            cancelButton = itemView.findViewById(R.id.bt_cancel);
            evaluateButton = itemView.findViewById(R.id.bt_waybill);
            phoneIcon = itemView.findViewById(R.id.iv_phone);
            oilIcon = itemView.findViewById(R.id.iv_oil);
            assignIcon = itemView.findViewById(R.id.iv_zhipai);
            transportIcon = itemView.findViewById(R.id.iv_chengyun);
            itemLayout = itemView.findViewById(R.id.rl_layout);
            typeLayout = itemView.findViewById(R.id.ll_type);
            directDeliverIcon = itemView.findViewById(R.id.iv_direct_deliver);
        }
    }

    /**
     * Callback for row actions: phone receives the shipper telephone, pingjia the whole entry, and
     * delete and checkOrder the entry id.
     */
    public interface OnClicked {
        void phone(String phoneNum);

        void pingjia(FinishedListBean.ListEntity bean);

        void delete(String id);

        void checkOrder(String id);
    }
}
