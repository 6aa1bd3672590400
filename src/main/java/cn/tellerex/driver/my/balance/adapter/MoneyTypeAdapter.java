/*
 * Feeds AccountMoneyBean items to a RecyclerView, one item_money_type row each. Every row but the
 * last shows a name and an amount, while the last row shows only a tip whose click goes to the
 * optional OperateClickListener. setData swaps the list and redraws it, and getSelete reads the
 * item at the stored selection index.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.AccountMoneyBean;

import java.util.List;

public class MoneyTypeAdapter extends BaseRecyclerAdapter<AccountMoneyBean, MoneyTypeAdapter.DriverDataHolder> {
    private OperateClickListener operateClickListener;
    /**
     * Index read by getSelete; it starts at 0, the first item.
     */
    private int selectedPosition = 0;

    public MoneyTypeAdapter(Context mContext, List<AccountMoneyBean> dataLists) {
        super(mContext, dataLists);
    }

    public MoneyTypeAdapter(Context mContext, List<AccountMoneyBean> dataLists, OperateClickListener operateClickListener) {
        super(mContext, dataLists);
        this.operateClickListener = operateClickListener;
    }

    public void setData(List<AccountMoneyBean> dataLists) {
        this.dataLists = dataLists;
        notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater mLayoutInflater, ViewGroup viewGroup) {
        View view = mLayoutInflater.inflate(R.layout.item_money_type, viewGroup, false);
        return new DriverDataHolder(view);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, because index 0 does not exist there.
     */
    public AccountMoneyBean getSelete() {
        return dataLists.get(selectedPosition);
    }


    @Override
    protected void bindData(DriverDataHolder holder, AccountMoneyBean data, final int position) {
        // The last position becomes the tip row whatever its data holds. With one item, position 0
        // equals size - 1, so that item shows only the tip.
        if (position == dataLists.size() - 1) {
            holder.tvBankName.setVisibility(View.GONE);
            holder.checkBank.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.VISIBLE);
            holder.tvTip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The two-argument constructor leaves the listener null, and a tap then does
                    // nothing.
                    if (operateClickListener != null) {
                        operateClickListener.operateDetail();
                    }
                }
            });
        } else {
            // Both branches set all three visibilities because rows are recycled, and a view last
            // used as the tip row must show the name and amount again.
            holder.tvTip.setVisibility(View.GONE);
            holder.tvBankName.setText(data.getDisplayName());
            // An amount of 100 is shown as 100元.
            holder.checkBank.setText(data.getMoney() + "元");
            holder.tvBankName.setVisibility(View.VISIBLE);
            holder.checkBank.setVisibility(View.VISIBLE);
        }
    }

    public interface OperateClickListener {

        void operateDetail();
    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.check_bank)
        TextView checkBank;

        @BindView(R.id.tv_tip)
        TextView tvTip;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }


    }
}
