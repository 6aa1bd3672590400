/*
 * Lists bank cards with an icon, the name, the number as formatted by MyStringUtil, a checkbox and
 * a tip shown when a card needs completing. A row is checked when its id matches selectedCard,
 * which this adapter never changes. A tap checks only the tapped box and passes its position to
 * the listener, so any change of selection is left to the caller.
 */
package cn.tellerex.driver.my.balance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.utils.MyStringUtil;

import com.bumptech.glide.Glide;

import java.util.List;

public class CardsAdapter extends BaseRecyclerAdapter<MyCardBean.ListCard, CardsAdapter.DriverDataHolder> {
    OperateClickListener clickListener;
    /**
     * Matched by id rather than by reference, so a card object taken from another list still
     * matches.
     */
    MyCardBean.ListCard selectedCard;


    public CardsAdapter(Context mContext, MyCardBean.ListCard selectedCard, List<MyCardBean.ListCard> dataLists, OperateClickListener clickListener) {
        super(mContext, dataLists);
        this.selectedCard = selectedCard;
        this.clickListener = clickListener;
    }

    /**
     * Leaves the listener and selectedCard unset, so no row starts out checked.
     */
    public CardsAdapter(Context mContext, List<MyCardBean.ListCard> dataLists) {
        super(mContext, dataLists);
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bank_card, parent, false);
        return new DriverDataHolder(view);
    }

    @Override
    protected void bindData(final DriverDataHolder holder, final MyCardBean.ListCard item, final int position) {
        // Uses the bundled bank logo when the card has no icon.
        if (TextUtils.isEmpty(item.getIcon())) {
            Glide.with(mContext).load(R.mipmap.logo_bank_nomal).into(holder.ivBank);
        } else {
            Glide.with(mContext).load(item.getIcon()).into(holder.ivBank);
        }
        holder.tvBankName.setText(item.getBankName());
        holder.tvBankNum.setText(MyStringUtil.subBankCardLast4(mContext, item.getBankCardNumber()));
        // Both branches set the checked state, because holders are reused across rows.
        if (selectedCard != null && TextUtils.equals(selectedCard.getId(), item.getId())) {
            holder.checkBank.setChecked(true);
        } else {
            holder.checkBank.setChecked(false);
        }
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the tapped box at once. Other rows keep their state until they are bound
                // again and compared with selectedCard.
                holder.checkBank.setChecked(true);
                clickListener.operateDetail(position);
            }
        });
        // A click on the checkbox would otherwise toggle it; this handler forces it back to
        // checked and reports the same position.
        holder.checkBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBank.setChecked(true);
                clickListener.operateDetail(position);
            }
        });
        // Only the exact string "1" shows the tip; any other value hides both tip views.
        if (item.getNeedComplete().equals("1")) {
            holder.ivTip.setVisibility(View.VISIBLE);
            holder.tvTip.setVisibility(View.VISIBLE);
        } else {
            holder.ivTip.setVisibility(View.GONE);
            holder.tvTip.setVisibility(View.GONE);
        }
    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        TextView tvBankNum;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OperateClickListener {
        void operateDetail(int position);
    }
}
