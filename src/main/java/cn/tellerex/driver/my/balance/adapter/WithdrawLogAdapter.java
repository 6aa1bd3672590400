/*
 * Shows withdrawal records, one item_withdraw_log row per WithdrawLogBean.ListBean. Each row holds
 * the amount, the time, the bank name, a card number cut down by MyStringUtil.subBankCardLast4,
 * and a status text and color. Status 0 and 1 each get their own text and color, and any other
 * value gets the failure text and color. Only status -1 also shows the failure icon and makes the
 * row clickable, passing the row position to OperateClickListener.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.WithdrawLogBean;
import cn.tellerex.driver.utils.MyStringUtil;

import java.util.List;

public class WithdrawLogAdapter extends BaseRecyclerAdapter<WithdrawLogBean.ListBean, WithdrawLogAdapter.DataHolder> {

    /**
     * Set only by the three-argument constructor; the two-argument one leaves it null.
     */
    OperateClickListener operateClickListener;

    public WithdrawLogAdapter(Context mContext, List<WithdrawLogBean.ListBean> dataLists, OperateClickListener operateClickListener) {
        super(mContext, dataLists);
        this.operateClickListener = operateClickListener;
    }

    public WithdrawLogAdapter(Context mContext, List<WithdrawLogBean.ListBean> dataLists) {
        super(mContext, dataLists);

    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater mLayoutInflater, ViewGroup viewGroup) {
        View view = mLayoutInflater.inflate(R.layout.item_withdraw_log, viewGroup, false);

        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final WithdrawLogBean.ListBean data, final int position) {
        holder.tvMoney.setText(data.getMoney());
        holder.tvCreateTime.setText(data.getCreateTime());
        holder.tvBankName.setText(data.getBankName());
        holder.tvBankCardNumber.setText(MyStringUtil.subBankCardLast4(mContext, data.getBankCardNumber()));
        // Status picks the text: 0 gives withdraw_ing, 1 gives withdraw_succ, and every other
        // value gives withdraw_failure, so a status of 2 also shows the failure text.
        holder.tvStatus.setText(0 == data.getStatus() ? mContext.getResources().getString(R.string.withdraw_ing) :
                (1 == data.getStatus() ? mContext.getResources().getString(R.string.withdraw_succ) : mContext.getResources().getString(R.string.withdraw_failure)));
        // Color follows the same split: 0 gives color_333333, 1 gives color_15D075, and anything
        // else gives color_FF6160.
        holder.tvStatus.setTextColor(0 == data.getStatus() ? mContext.getResources().getColor(R.color.color_333333) :
                (1 == data.getStatus() ? mContext.getResources().getColor(R.color.color_15D075) : mContext.getResources().getColor(R.color.color_FF6160)));
        if (-1 == data.getStatus()) {
            holder.tvFailure.setVisibility(View.VISIBLE);
            // The click reports the position captured when the row was last bound.
            holder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operateClickListener.operateDetail(position);
                }
            });
        } else {
            holder.tvFailure.setVisibility(View.GONE);
            // Rows are recycled, so the listener must be cleared here. Without this, a row that
            // once held a status -1 record would stay clickable while showing an in-progress or
            // successful one.
            holder.layout.setOnClickListener(null);
        }
    }

    public interface OperateClickListener {

        void operateDetail(int position);
    }

    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_bankName)
        TextView tvBankName;
        @BindView(R.id.tv_bankCardNumber)
        TextView tvBankCardNumber;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_failure)
        ImageView tvFailure;
        @BindView(R.id.layout)
        LinearLayout layout;

        public DataHolder(View itemView) {
            super(itemView);
        }


    }
}
