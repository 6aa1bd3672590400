/*
 * Shows usual-route beans as list rows. getViewHolder inflates the row layout and wraps it in a
 * DataHolder, and bindData fills that holder's texts from one bean. A tap on the row passes that
 * bean's id to the OperateClickListener. The list and context go to the base adapter, which
 * supplies mContext.
 */
package cn.tellerex.driver.main.adpter;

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
import cn.tellerex.driver.bean.UsualLineLIstBean;

import java.util.List;

public class UsualLineAdapter extends BaseRecyclerAdapter<UsualLineLIstBean, UsualLineAdapter.DataHolder> {

    /**
     * Set only by the three-argument constructor; with the two-argument one it stays null.
     */
    OperateClickListener operateClickListener;

    public UsualLineAdapter(Context context, List<UsualLineLIstBean> datas, OperateClickListener operateClickListener) {
        super(context, datas);
        this.operateClickListener = operateClickListener;
    }

    public UsualLineAdapter(Context context, List<UsualLineLIstBean> datas) {
        super(context, datas);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout params, and the row is attached
        // later by the list itself.
        View view = inflater.inflate(R.layout.item_waybill_line, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final UsualLineLIstBean bean, int position) {

        //路线
        holder.tvFromPlace.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        // tvFromPlace already shows the whole route, for example "A → B", while this view shows
        // only B.
        holder.tvTargetPlace.setText(bean.getTargetPlace());
        // The string resource is a format pattern that takes the car model first and the car
        // length second.
        String content = String.format(mContext.getResources().getString(R.string.waybill_conten), bean.getCarModel(), bean.getCarLength());
        holder.tvContent.setText(content);
        // The listener is set again on every bind because holders are reused. The final bean is
        // captured, so a tap reports the bean bound most recently to that row.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                operateClickListener.operateDetail(bean.getId());
            }
        });
    }

    /**
     * 定义数据ViewHolder
     */
    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_fromPlace)
        TextView tvFromPlace;
        @BindView(R.id.tv_targetPlace)
        TextView tvTargetPlace;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public DataHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the id of the bean whose row was tapped.
     */
    public interface OperateClickListener {
        void operateDetail(String id);
    }
}
