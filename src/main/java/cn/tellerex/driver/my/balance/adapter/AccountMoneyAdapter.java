/*
 * Lists account balances as single-choice rows and tracks which row is selected by position.
 * Tapping a row passes that item to the optional listener, records the row's position and redraws
 * every row, so only the selected checkbox stays checked. getSelete returns the item at the
 * selected position.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.AccountMoneyBean;

import java.util.List;

public class AccountMoneyAdapter extends BaseRecyclerAdapter<AccountMoneyBean, AccountMoneyAdapter.DriverDataHolder> {
    private OperateClickListener clickListener;
    /**
     * Starts at the first row, so a row counts as selected before any tap. It holds a position,
     * not an item.
     */
    private int selectedPosition = 0;

    public AccountMoneyAdapter(Context mContext, List<AccountMoneyBean> dataLists) {
        super(mContext, dataLists);
    }

    public AccountMoneyAdapter(Context context, List<AccountMoneyBean> beanList, OperateClickListener listener) {
        super(context, beanList);
        clickListener = listener;
    }

    /**
     * Replaces the whole list. selectedPosition is kept as it is, so it now refers to whatever
     * item sits at that index in the new list.
     */
    public void setData(List<AccountMoneyBean> dataLists) {
        this.dataLists = dataLists;
        this.notifyDataSetChanged();
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_account_money, parent, false);
        return new DriverDataHolder(view);
    }

    /**
     * Reads by index, so the list must hold an entry at selectedPosition.
     */
    public AccountMoneyBean getSelete() {
        return dataLists.get(selectedPosition);
    }

    @Override
    protected void bindData(final DriverDataHolder holder, final AccountMoneyBean item, final int position) {
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null when the two-argument constructor was used, hence the
                // check.
                if (clickListener != null) {
                    clickListener.operateDetail(item);
                }
                selectedPosition = position;
                // A full redraw is needed so the previously checked row is bound again and shown
                // unchecked.
                notifyDataSetChanged();
            }
        });
        // The checkbox only reflects selectedPosition; selection changes go through taps on the
        // row layout.
        holder.checkBank.setClickable(false);
        holder.tvBankName.setText(item.getDisplayName() + "(" + item.getMoney() + ")");
        holder.checkBank.setChecked((selectedPosition == position));
    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OperateClickListener {
        void operateDetail(AccountMoneyBean cardBean);
    }
}
