/*
 * Shows a list of ConfigDataBean options as single-choice rows in a RecyclerView, and tracks the
 * chosen option by its value string rather than by its position. A row click, setSelete and
 * clearCheck each store a value and then redraw every row, so onBindViewHolder is the one place
 * that decides which row is highlighted. While the stored value is blank, the row at position 0 is
 * drawn as selected.
 */
package cn.tellerex.driver.my.oilcard.adapter;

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

public class ShaixuanAdapter extends RecyclerView.Adapter<ShaixuanAdapter.ShaixuanItemHolder>{
    private Context context;
    private List<ConfigDataBean> items;

    // 当前选中项的值
    private String selectedValue = "";
    public ShaixuanAdapter(Context context,List<ConfigDataBean> items){
        this.context=context;
        this.items=items;
    }
    /**
     * The value must not be null, because onBindViewHolder calls equals on it for every row.
     */
    public void setSelete(String v){
        selectedValue=v;
        notifyDataSetChanged();
    }
    /**
     * Returns the selected value string, not a ConfigDataBean.
     */
    public String getItem(){
        return selectedValue;
    }
    /**
     * Replaces the list instead of appending to it. A null argument becomes an empty list, so
     * getItemCount still has a size to read.
     */
    public void addData(List<ConfigDataBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        items = list;
        notifyDataSetChanged();
    }
    public List<ConfigDataBean> getData() {
        return items;
    }
    /**
     * Needs a non-empty list, since it reads item 0. The first option's value becomes the
     * selection.
     */
    public void clearCheck(){
        selectedValue=items.get(0).getValue();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ShaixuanItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(context).inflate(R.layout.adapter_shaixuan_layout,parent,false);
        return new ShaixuanItemHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ShaixuanItemHolder holder, int position) {
        final ConfigDataBean item=items.get(position);
        holder.pointText.setText(item.getName());
        // A click stores this row's value and redraws all rows, so the row that was highlighted
        // before loses its highlight.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedValue = item.getValue();
                notifyDataSetChanged();
            }
        });

        // 未选中任何值时默认高亮第一项
        if (selectedValue.equals(item.getValue()) || (StringUtils.isBlank(selectedValue) && position == 0)) {
            // Both branches set the text color and the background, because holders are reused and
            // would otherwise keep the style of the row they last showed.
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.layout.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
        } else {
            holder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

     class ShaixuanItemHolder extends RecyclerView.ViewHolder{
        TextView pointText;
        LinearLayout layout;

         ShaixuanItemHolder(View itemView) {
            super(itemView);
            pointText =itemView.findViewById(R.id.tv_point);
            layout =itemView.findViewById(R.id.ll_layout);
        }
    }
}
