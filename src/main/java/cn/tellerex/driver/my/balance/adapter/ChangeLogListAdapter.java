/*
 * Shows balance change log entries, one per row in a single layout. Each row shows the business
 * type, the time, the description and the amount. The sign and colour of the amount come from the
 * entry's change type.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.BaseHolderAdapter;
import cn.tellerex.driver.bean.ChangeLogListBean;

import java.util.List;

public class ChangeLogListAdapter extends BaseHolderAdapter<ChangeLogListBean.ListEntity> {

    //选中的索引
    private int selectIndex;

    public ChangeLogListAdapter(Context context, List<ChangeLogListBean.ListEntity> dataList) {
        super(context, dataList);
    }

    //region set方法
    /**
     * 设置选中的索引
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
    //endregion

    @Override
    public void onInitView(View convertView, int position) {

        // The local names do not follow the ids: ivIcon shows the amount, tvOrderNo the time,
        // tvAddress the business type and tvTime the description.
        TextView ivIcon = get(convertView, R.id.tv_message_content);
        TextView tvOrderNo = get(convertView, R.id.tv_time);
        TextView tvAddress = get(convertView, R.id.tv_change_content);
        TextView tvTime = get(convertView, R.id.tv_description);


        ChangeLogListBean.ListEntity data = getItem(position);
        tvAddress.setText(data.getBusinessTypeName());

        tvOrderNo.setText(data.getCreateTime());

        tvTime.setText(data.getDescription());

        // A change type of -1 shows "-" plus the value in red, 0 shows the bare value, and 1 shows
        // "+" plus the value, so a value of 20 with type 1 reads "+20". Any other type leaves the
        // text and colour from the recycled row.
        switch (data.getChangeType()) {
            case -1:
                ivIcon.setText("-" + data.getChangeValue());
                ivIcon.setTextColor(context.getResources().getColor(R.color.qmui_config_color_red));
                break;
            case 0:
                ivIcon.setText(data.getChangeValue());
                ivIcon.setTextColor(context.getResources().getColor(R.color.color_F5F5F5));
                break;
            case 1:
                ivIcon.setText("+" + data.getChangeValue());
                ivIcon.setTextColor(context.getResources().getColor(R.color.color_15D075));
                break;
        }


    }

    @Override
    public int getContentView(int i) {
        // Every position uses this layout, which matches the base adapter's reuse of recycled
        // rows.
        return R.layout.adapter_change_log_layout;
    }
}
