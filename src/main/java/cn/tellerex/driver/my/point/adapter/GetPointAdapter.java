/*
 * Shows each GetPointBean as a cell with its score and price, and tracks one selected position. A
 * tap stores the position and rebinds every cell, so only that cell has the selected state. The
 * tap then reports the position and package id to the optional onItemClicks listener. getMoney
 * later reads the package at the stored position. setData clears the selection, because positions
 * in a new list don't refer to the old packages.
 */
package cn.tellerex.driver.my.point.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.GetPointBean;

/**
 * The points packages to buy, one cell each; a tap selects one package.
 */
public class GetPointAdapter extends RecyclerView.Adapter<GetPointAdapter.ViewHolder> {

    private Context context;
    private List<GetPointBean> items;
    private onItemClicks onItemClick;
    /**
     * -1 while nothing is selected.
     */
    private int selected = -1;

    public GetPointAdapter(Context context, List<GetPointBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClick(onItemClicks onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * The selected package, or null.
     */
    public GetPointBean getMoney() {
        // The range check also covers a selection left past the end of a shorter list; for
        // example, selected 3 with 2 items gives null.
        return selected < 0 || selected >= items.size() ? null : items.get(selected);
    }

    public void setData(List<GetPointBean> items) {
        this.items = items;
        selected = -1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_get_point, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetPointBean item = items.get(position);
        final int index = position;
        // The score is passed as the format argument of the point_score string resource.
        holder.tvScore.setText(context.getString(R.string.point_score, item.getScore()));
        // The money value is appended unformatted after the sign_money string.
        holder.tvMoney.setText(context.getString(R.string.sign_money) + item.getMoney());
        // Set to true or false on every bind, so a recycled cell drops a highlight left from the
        // position it showed before.
        holder.itemView.setSelected(position == selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final index captured at bind time is stored, not the holder's current
                // adapter position.
                selected = index;
                // A full rebind is needed because the previously selected cell, wherever it is,
                // must be redrawn as unselected.
                notifyDataSetChanged();
                // The listener is optional; without one, a tap still changes the selection.
                if (onItemClick != null) {
                    onItemClick.onItemClick(index, item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero cells, so setData(null) empties the grid.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvScore;
        TextView tvMoney;

        ViewHolder(View view) {
            super(view);
            tvScore = view.findViewById(R.id.tv_score);
            tvMoney = view.findViewById(R.id.tv_money);
        }
    }

    public interface onItemClicks {
        void onItemClick(int position, String id);
    }
}
