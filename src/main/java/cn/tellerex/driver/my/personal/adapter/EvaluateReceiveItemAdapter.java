/*
 * Inflates item_evaluate_receive_item for each EvaluateItemBean and shows its name beside a rating
 * bar. The constructor replaces a null list with an empty one, so getItemCount and binding never
 * see null. Row taps call operateDetail with no argument, so the listener learns only that some
 * row was tapped.
 */
package cn.tellerex.driver.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.EvaluateItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rated items of one evaluation, each with its stars (evaluation / 2), read only.
 */
public class EvaluateReceiveItemAdapter extends RecyclerView.Adapter<EvaluateReceiveItemAdapter.DataHolder> {
    private Context context;
    private List<EvaluateItemBean> items;
    private OperateClickListener listener;

    public EvaluateReceiveItemAdapter(Context context, List<EvaluateItemBean> items, OperateClickListener listener) {
        this.context = context;
        // A null argument becomes a new empty list that the caller does not hold, so that adapter
        // stays empty.
        this.items = items == null ? new ArrayList<EvaluateItemBean>() : items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_receive_item, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        // Not final, because the click listener below does not need the bean.
        EvaluateItemBean bean = items.get(position);
        holder.nameView.setText(bean.getName());
        // Dividing by 2f keeps halves: an evaluation of 7 gives 3.5 stars, not 3.
        holder.ratingBar.setRating(bean.getEvaluation() / 2f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null before a tap; neither the position nor the bean is
                // passed.
                listener.operateDetail();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Never null here, thanks to the constructor's replacement.
        return items.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RatingBar ratingBar;

        DataHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            ratingBar = itemView.findViewById(R.id.rb_1);
        }
    }

    public interface OperateClickListener {
        void operateDetail();
    }
}
