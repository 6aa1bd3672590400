/*
 * Inflates item_evaluate_publish for each row and binds it from the EvaluatePublishItemBean at
 * that position. The bean's evaluation string is turned into a star rating. Each bind replaces the
 * row's click listener, so a reused holder reports the bean it now shows to operateDetail.
 */
package cn.tellerex.driver.my.personal.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.EvaluatePublishItemBean;

import java.util.List;

/**
 * Rows of evaluations I published: the comment and the overall stars (evaluation / 2). The list is
 * held by reference; a row tap goes to the listener.
 */
public class EvaluatePubulishAdapter extends RecyclerView.Adapter<EvaluatePubulishAdapter.DataHolder> {
    private Context context;
    private List<EvaluatePublishItemBean> items;
    private OperateClickListener listener;

    public EvaluatePubulishAdapter(Context context, List<EvaluatePublishItemBean> items, OperateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public DataHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_evaluate_publish, parent, false);
        return new DataHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataHolder holder, int position) {
        final EvaluatePublishItemBean bean = items.get(position);
        holder.contentView.setText(bean.getContent());
        // TextUtils.isEmpty covers null and "", both giving 0 stars. Otherwise the string is
        // parsed with Float.valueOf and halved, so "7" gives 3.5. A non-numeric string makes
        // Float.valueOf throw NumberFormatException.
        holder.ratingBar.setRating(TextUtils.isEmpty(bean.getEvaluation()) ? 0 : Float.valueOf(bean.getEvaluation()) / 2);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be non-null by the time a row is tapped, as it is called
                // without a check.
                listener.operateDetail(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The size is read directly, so the constructor needs a non-null list. Changes to that
        // shared list show only after the owner calls a notify method.
        return items.size();
    }

    /**
     * Looks up the content text and the overall rating bar once per inflated row.
     */
    class DataHolder extends RecyclerView.ViewHolder {
        TextView contentView;
        RatingBar ratingBar;

        DataHolder(@NonNull View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            ratingBar = itemView.findViewById(R.id.rb_composite);
        }
    }

    public interface OperateClickListener {
        void operateDetail(EvaluatePublishItemBean bean);
    }
}
