/*
 * Lists dock-type options by name. An option whose description is exactly "default" is highlighted
 * with a green background and white text, and a tap on any row is passed to the listener as its
 * position. Unlike a selection-style list, a tap changes nothing here; the highlight follows the
 * data alone.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class DockTypeAdapter extends RecyclerView.Adapter<DockTypeAdapter.DockTypeViewHolder> {

    private List<ConfigDataBean> data;
    private Context context;
    private int  selectedPosition = 0;
    public interface onItemClicks {
        void onItemClick(int position);
    }
    public DockTypeAdapter(Context context, List<ConfigDataBean> data) {
        this.context = context;
        this.data = data;
    }

    private onItemClicks itemClickListener;

    /**
     * Replaces null with an empty list so that getItemCount never reads a null list. The
     * constructor stores its list as given.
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
    public DockTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_dock_type_layout, parent, false);
        DockTypeViewHolder viewHolder = new DockTypeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull DockTypeViewHolder holder, final int position) {
        ConfigDataBean configData = data.get(position);
        holder.tvPoint.setText(configData.getName());
        // isBlank is checked first so that a null description never reaches equals. For example,
        // "default" gives green with white text, while "Default", "" or null fall through to the
        // plain style.
        if(!StringUtils.isBlank(configData.getDescription()) && configData.getDescription().equals("default") ){
            holder.tvPoint.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
            holder.tvPoint.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        }else{
            // Both the background and the text color are reset because holders are recycled;
            // without this, a reused row could keep the green highlight.
            holder.tvPoint.setBackground(null);
            holder.tvPoint.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        holder.llLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the listener is notified; the listener must have been set with
                // setOnItemClick before a tap.
                itemClickListener.onItemClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class DockTypeViewHolder extends RecyclerView.ViewHolder {
        TextView tvPoint;
        LinearLayout llLayout;


        DockTypeViewHolder(View itemView) {
            super(itemView);
            tvPoint = itemView.findViewById(R.id.tv_point);
            llLayout = itemView.findViewById(R.id.ll_layout);
        }
    }
}
