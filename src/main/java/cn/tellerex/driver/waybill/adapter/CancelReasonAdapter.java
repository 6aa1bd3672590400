/*
 * Shows cancel reasons as a single-choice list, drawing a checked icon on the selected row and an
 * unchecked icon on the others. selectedPosition is shared state: onBindViewHolder reads it to
 * draw icons, and a row tap or setSelete writes it and then redraws every row. A tap also reports
 * the position to the listener set through setOnItemClick.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;

import java.util.ArrayList;
import java.util.List;

public class CancelReasonAdapter extends RecyclerView.Adapter<CancelReasonAdapter.CancelReasonViewHolder> {

    private List<ConfigDataBean> data;
    private Context context;
    /**
     * Starts at 0, so the first reason shows as checked before any tap.
     */
    private int  selectedPosition = 0;
    public interface onItemClicks {
        void onItemClick(int position);
    }
    public CancelReasonAdapter(Context context, List<ConfigDataBean> data) {
        this.context = context;
        this.data = data;
    }

    private onItemClicks itemClickListener;

    /**
     * Replaces null with an empty list so that getItemCount never reads a null list. The
     * constructor, by contrast, stores its list as given.
     */
    public void setData(List<ConfigDataBean> data){
        if(data == null){
            this.data = new ArrayList<>();
        }else{
            this.data = data;
        }
        notifyDataSetChanged();
    }
    public void setOnItemClick(onItemClicks itemClick){
        itemClickListener = itemClick;
    }

    public void setSelete(int pos){
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CancelReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_cancel_reason_layout, parent, false);
        CancelReasonViewHolder viewHolder = new CancelReasonViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CancelReasonViewHolder holder, final int position) {
        ConfigDataBean configData = data.get(position);
        holder.tvPoint.setText(configData.getName());
        // Rows that are not selected are given check_no explicitly, because a recycled holder may
        // still show check_ok from an earlier row.
        if(selectedPosition == position){
            holder.ivIcon.setBackground(context.getResources().getDrawable(R.mipmap.check_ok));
        }else{
            holder.ivIcon.setBackground(context.getResources().getDrawable(R.mipmap.check_no));
        }
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is updated before the full refresh so that every visible row
                // redraws its icon, and only then is the listener told. setOnItemClick must have
                // been called before any row is tapped.
                selectedPosition = position;
                notifyDataSetChanged();
                itemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class CancelReasonViewHolder extends RecyclerView.ViewHolder {
        TextView tvPoint;
        RelativeLayout llLayout;
        ImageView ivIcon;

        CancelReasonViewHolder(View itemView) {
            super(itemView);
            // The ids are looked up once per holder, so binds reuse these references.
            tvPoint = itemView.findViewById(R.id.tv_point);
            llLayout = itemView.findViewById(R.id.ll_layout);
            ivIcon = itemView.findViewById(R.id.iv);
        }
    }
}
