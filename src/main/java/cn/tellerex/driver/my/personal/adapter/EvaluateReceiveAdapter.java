/*
 * Inflates item_evaluate_receive for each row and shows only the content text of each
 * EvaluateReceiveBean.ListBean. The list is kept by reference, so the owner changes rows by
 * editing that list and calling a notify method. Each bind sets a new click listener that sends
 * the shown bean to operateDetail.
 */
package cn.tellerex.driver.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.EvaluateReceiveBean;

import java.util.List;

/**
 * Rows of evaluations received. The list is held by reference; a row tap goes to the listener.
 */
public class EvaluateReceiveAdapter extends RecyclerView.Adapter<EvaluateReceiveAdapter.DataHolder> {
    private Context context;
    private List<EvaluateReceiveBean.ListBean> items;
    private OperateClickListener listener;

    public EvaluateReceiveAdapter(Context context, List<EvaluateReceiveBean.ListBean> items, OperateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_receive, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        final EvaluateReceiveBean.ListBean bean = items.get(position);
        holder.contentView.setText(bean.getContent());
        // Set on every bind, because a recycled holder would otherwise keep the listener, and so
        // the bean, of the row it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null before a tap, as it is called without a check.
                listener.operateDetail(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null, as its size is read directly here.
        return items.size();
    }

    class DataHolder extends RecyclerView.ViewHolder {
        TextView contentView;

        DataHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OperateClickListener {
        void operateDetail(EvaluateReceiveBean.ListBean bean);
    }
}
