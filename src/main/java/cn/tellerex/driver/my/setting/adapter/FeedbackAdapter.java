/*
 * Shows ConfigDataBean entries as a single-choice list of labels and reports the chosen one
 * through getFeedback. Binding and clicks share selectedPosition. A click stores the tapped
 * position and calls notifyDataSetChanged, so every row is rebound, the old highlight is cleared
 * and the new one is drawn. The first entry counts as selected until a tap changes it.
 */
package cn.tellerex.driver.my.setting.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<FeedbackAdapter.FeedbackViewHolder> {
    private Context context;
    private List<ConfigDataBean> dataList;
    /**
     * Index into dataList of the chosen entry; it starts at 0 and setData leaves it unchanged.
     */
    private int selectedPosition = 0;

    public FeedbackAdapter(Context context, List<ConfigDataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    /**
     * A null list becomes an empty one, so getItemCount and getFeedback always have a list to
     * read.
     */
    public void setData(List<ConfigDataBean> dataList) {
        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else
            this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Returns null for an empty list. Otherwise it returns the code of the selected entry; for
     * example, with three entries and the second one tapped, it returns the code of
     * dataList.get(1).
     */
    public String getFeedback() {
        if (dataList.size() == 0)
            return null;
        else return dataList.get(selectedPosition).getCode();
    }

    @NonNull
    @Override
    public FeedbackViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_feedback_layout, viewGroup, false);
        return new FeedbackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackViewHolder feedbackViewHolder, int i) {
        ConfigDataBean bean = dataList.get(i);
        feedbackViewHolder.label.setText(bean.getName());
        // Each bind sets both the background and the text color, so a recycled label never keeps
        // the selected style of an earlier row.
        if (selectedPosition == i) {
            feedbackViewHolder.label.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_feedback_item_bg2));
            feedbackViewHolder.label.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
        } else {
            feedbackViewHolder.label.setBackground(context.getResources().getDrawable(R.drawable.btn_solid_feedback_item_bg));
            feedbackViewHolder.label.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The listener keeps the position i from bind time; the full rebind after each tap gives
        // every row a current position again.
        feedbackViewHolder.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = i;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Holds the label found by id in the row layout; the label is both the displayed text and the
     * click target.
     */
    class FeedbackViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        FeedbackViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv);
        }
    }
}
