/*
 * Shows BalanceListBean.ListEntity entries in a RecyclerView on top of BaseRecyclerAdapter,
 * filling each row from one entity's fields. setData swaps in a whole new list and redraws every
 * row. Tapping a row's rl container passes that entity's id to the detail listener given at
 * construction, when one was given.
 */
package cn.tellerex.driver.my.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.BalanceListBean;

import java.util.List;

public class BalanceListAdapter extends BaseRecyclerAdapter<BalanceListBean.ListEntity, BalanceListAdapter.DriverDataHolder> {
    private detail detailListener;

    public BalanceListAdapter(Context context, List<BalanceListBean.ListEntity> dataLists, detail detailListener) {
        super(context, dataLists);
        this.detailListener = detailListener;
    }

    public void setData(List<BalanceListBean.ListEntity> dataLists) {
        // The list is replaced, not copied or merged, and notifyDataSetChanged rebinds every row;
        // later changes made to the passed list only show after another notify.
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.adapter_balance_log_layout, parent, false);
        DriverDataHolder viewHolder = new DriverDataHolder(view);
        return viewHolder;
    }

    @Override
    protected void bindData(DriverDataHolder holder, BalanceListBean.ListEntity bean, int position) {
        // tvName gets the content, tvPhone the creation time, tvTime the feedback type and tvType
        // the status text.
        holder.tvName.setText(bean.getContent());
        holder.tvPhone.setText(bean.getCreateTime());
        holder.tvTime.setText(bean.getFeedbackType());
        holder.tvType.setText(bean.getStatusDesc());
        // A new listener is set on each bind and replaces the one from the row's previous item, so
        // a recycled row reports the id of the entity it now shows.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null, and taps then do nothing.
                if (null != detailListener) {
                    detailListener.toDetail(bean.getId());
                }
            }
        });
    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_type)
        TextView tvType;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called with the id of the tapped entity.
     */
    public interface detail {
        void toDetail(String id);
    }
}
