/*
 * Shows a list of check-in history entries, one row per entry, through the shared base adapter.
 * The base adapter calls getViewHolder to inflate a row and bindData to fill it. Each row shows a
 * check-in or check-out icon, chosen from the entry's flag, next to the entry's date text.
 */
package cn.tellerex.driver.main.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.CheckInHistoryBean;

import java.util.List;

/**
 *  签到
 *
 */
public class CheckInAdapter extends BaseRecyclerAdapter<CheckInHistoryBean, CheckInAdapter.DataHolder>{

    OperateClickListener clickListener;
    public CheckInAdapter(Context context, List<CheckInHistoryBean> data, OperateClickListener clickListener) {

        super(context, data);

        this.clickListener = clickListener;
    }
    public CheckInAdapter(Context context, List<CheckInHistoryBean> data) {
        super(context, data);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_in, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder driverHolder, final CheckInHistoryBean checkInHistoryBean, int position) {

        // The background is set in both branches on every bind, so a recycled row never keeps the
        // icon of the entry it showed before.
        if(checkInHistoryBean.isCheckIn()){
            driverHolder.ivDate.setBackgroundResource(R.mipmap.icon_check_in);
        }else {
            driverHolder.ivDate.setBackgroundResource(R.mipmap.icon_check_out);
        }
        driverHolder.tv_date.setText(checkInHistoryBean.getDate());
    }

    /**
     * Row holder whose icon and date fields are assigned by CheckInAdapter$DataHolder_ViewBinding
     * from the R.id.iv_date and R.id.tv_date views.
     */
    class DataHolder extends BaseViewHolder{
        @BindView(R.id.iv_date)
        ImageView ivDate;
        @BindView(R.id.tv_date)
        TextView tv_date;

        public DataHolder(View itemView) {
            super(itemView);

        }
    }

    public interface OperateClickListener{
        void operateDetail(String paidCode);
    }
}
