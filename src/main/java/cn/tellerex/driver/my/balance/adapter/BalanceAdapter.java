/*
 * Shows balance change records, each row holding the account name, business type, description,
 * time and a signed amount. Optional text fields are hidden when empty rather than left blank, and
 * changeType decides the sign and colour of the amount. setData swaps in a new list and replaces
 * null with an empty list.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ChangeLogListBean;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends RecyclerView.Adapter<BalanceAdapter.BalanceViewHolder> {

    private Context context;
    private List<ChangeLogListBean.ListEntity> dataList;


    /**
     * Stores the list as given; unlike setData, it does not substitute an empty list for null.
     */
    public BalanceAdapter(Context context, List<ChangeLogListBean.ListEntity> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    public void setData( List<ChangeLogListBean.ListEntity> dataList){
        // Replacing null with an empty list lets getItemCount and onBindViewHolder work with no
        // null check.
        if(dataList==null){
            this.dataList = new ArrayList<>();
        }else {
            this.dataList = dataList;
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public BalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_change_log_layout, parent, false);
        return  new BalanceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceViewHolder holder, int position) {

        final ChangeLogListBean.ListEntity listEntity = dataList.get(position);
        // A blank name is shown as empty text, so a reused row does not keep the previous row's
        // name.
        holder.typeText.setText(StringUtils.isBlank(listEntity.getAccountDisplayName())?"":listEntity.getAccountDisplayName());
        // Each optional field sets its visibility in both branches, because a reused holder may
        // carry the visibility left by another row.
        if(TextUtils.isEmpty(listEntity.getBusinessTypeName())){
            holder.changeContent.setVisibility(View.GONE);
        }else {
            holder.changeContent.setVisibility(View.VISIBLE);
            holder.changeContent.setText(listEntity.getBusinessTypeName());
        }
        if(TextUtils.isEmpty(listEntity.getDescription())){
            holder.descriptionText.setVisibility(View.GONE);
        }else {
            holder.descriptionText.setVisibility(View.VISIBLE);
            holder.descriptionText.setText(listEntity.getDescription());
        }

        if (TextUtils.isEmpty(listEntity.getCreateTime())) {
            holder.timeText.setVisibility(View.GONE);

        } else {
            holder.timeText.setVisibility(View.VISIBLE);
            holder.timeText.setText(listEntity.getCreateTime());
        }

        // 0 shows the value with no sign in dark grey, -1 adds a "-" prefix in red, and 1 adds a
        // "+" prefix in green. For example, changeType -1 with a value of 12.00 shows "-12.00" in
        // red.
        switch (listEntity.getChangeType()){
            case 0:
                holder.messageContent.setText(listEntity.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case -1:
                holder.messageContent.setText("-"+listEntity.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 1:
                holder.messageContent.setText("+"+listEntity.getChangeValue());
                holder.messageContent.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
        }


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }


    class BalanceViewHolder extends  RecyclerView.ViewHolder{
        /**
         * Found once for each holder and reused on every bind.
         */
        TextView typeText,timeText,messageContent,descriptionText,changeContent;
        BalanceViewHolder( View itemView) {
            super(itemView);
            messageContent = itemView.findViewById(R.id.tv_message_content);
            timeText = itemView.findViewById(R.id.tv_time);
            changeContent = itemView.findViewById(R.id.tv_change_content);
            descriptionText = itemView.findViewById(R.id.tv_description);
            typeText = itemView.findViewById(R.id.tv_type);
        }
    }

}
