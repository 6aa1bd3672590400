/*
 * Lists DataBean accounts, one row each, showing the display name and the withdrawable amount
 * followed by the yuan sign. getViewHolder inflates the row layout and wraps it in a holder, and
 * bindData writes the two texts for the item at each position.
 */
package cn.tellerex.driver.my.transport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.DataBean;

import java.util.List;

/**
 * 运费账户
 */

public class AcountAdapter extends BaseRecyclerAdapter<DataBean, AcountAdapter.DriverDataHolder> {

    private OperateClickListener operateClickListener;

    public interface OperateClickListener {
        void operateDetail(DataBean bean);
    }

    public AcountAdapter(Context context, List<DataBean> list) {
        super(context, list);
    }

    public AcountAdapter(Context context, List<DataBean> list, OperateClickListener operateClickListener) {
        super(context, list);
        this.operateClickListener = operateClickListener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater Inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false applies the parent's layout params without adding
        // the view, which the list adds itself.
        View view = Inflater.inflate(R.layout.item_account, parent, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(DriverDataHolder holder, DataBean bean, int position) {
        holder.tvContent1.setText(bean.getDisplayName());
        // Concatenation turns the value into text, so an amount of 100 shows as 100元.
        holder.tvContent2.setText(bean.getMoneyWithdraw()+"元");

    }


    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.tv_content_1)
        TextView tvContent1;
        @BindView(R.id.tv_content_2)
        TextView tvContent2;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }
}
