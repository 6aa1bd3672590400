/*
 * Displays credit change records in a RecyclerView, one inflated row per record. The list comes
 * from the constructor or from setData, and getItemCount and onBindViewHolder both read that one
 * stored reference, so a caller that later changes its own list changes what is shown. Each bind
 * hides empty fields and, for change types 0, 1 and -1, formats the change value with a sign and a
 * colour chosen by that type.
 */
package cn.tellerex.driver.my.credit.adapter;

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

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.ChangeLogViewHolder>{
    private Context context;
    private List<ChangeLogListBean.ListEntity> logs;
    /**
     * Stores the list reference as given; setData is the path that replaces a null list with an
     * empty one.
     */
    public CreditAdapter(Context context, List<ChangeLogListBean.ListEntity> logs){
        this.context = context;
        this.logs = logs;
    }

    public void setData(List<ChangeLogListBean.ListEntity> logs){
        // A null list becomes a new empty list, so getItemCount returns 0 instead of failing on a
        // null reference.
        if (logs == null){
            this.logs = new ArrayList<>();
        }else {
            this.logs = logs;
        }
        // Every row is redrawn because the whole list reference may have changed, not just single
        // items.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChangeLogViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_credit_log_layout, viewGroup, false);
        return new ChangeLogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChangeLogViewHolder changeLogViewHolder, int i) {
        ChangeLogListBean.ListEntity log = logs.get(i);
        // TextUtils.isEmpty treats null and "" alike, so the type name and the time are hidden in
        // either case and shown again when a reused row gets a record that has them.
        if (TextUtils.isEmpty(log.getBusinessTypeName())){
            changeLogViewHolder.changeText.setVisibility(View.GONE);
        }else {
            changeLogViewHolder.changeText.setVisibility(View.VISIBLE);
            changeLogViewHolder.changeText.setText(log.getBusinessTypeName());
        }

        if (TextUtils.isEmpty(log.getCreateTime())){
            changeLogViewHolder.timeText.setVisibility(View.GONE);
        }else {
            changeLogViewHolder.timeText.setVisibility(View.VISIBLE);
            changeLogViewHolder.timeText.setText(log.getCreateTime());
        }

        if (StringUtils.isBlank(log.getRemark())){
            changeLogViewHolder.descriptionText.setVisibility(View.GONE);
        }else {
            changeLogViewHolder.descriptionText.setVisibility(View.VISIBLE);
        }

        // The text is always set, to "" when the remark is blank, so a reused row never keeps the
        // previous record's remark even while hidden.
        changeLogViewHolder.descriptionText.setText(StringUtils.isBlank(log.getRemark()) ? "" : log.getRemark());

        // Type 1 shows "+" before the value and type -1 shows "-" before it, so a value "5" shows
        // as "+5" or "-5", while type 0 shows "5" unchanged; any other type leaves messageText
        // with the text and colour from whatever record this reused row showed before.
        switch (log.getChangeType()){
            case 0:
                changeLogViewHolder.messageText.setText(log.getChangeValue());
                changeLogViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.color_F5F5F5));
                break;
            case 1:
                changeLogViewHolder.messageText.setText("+" + log.getChangeValue());
                changeLogViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
            case -1:
                changeLogViewHolder.messageText.setText("-" + log.getChangeValue());
                changeLogViewHolder.messageText.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding only sets their content and
     * visibility.
     */
    class ChangeLogViewHolder extends RecyclerView.ViewHolder{
        TextView messageText, timeText, changeText, descriptionText;

        ChangeLogViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.tv_message_content);
            timeText = itemView.findViewById(R.id.tv_time);
            changeText = itemView.findViewById(R.id.tv_change_content);
            descriptionText = itemView.findViewById(R.id.tv_description);
        }
    }
}
