/*
 * Binds each UserOilListBean to one item_oil_card_select row, switching between two blocks in the
 * same view. A bean whose isOpen is false shows only the open prompt, whose tap calls KT. Any
 * other bean shows the card block with company, card number, balance and the default label.
 * Because holders are reused, each branch sets both visibilities and its own click listeners, so a
 * row never keeps the other kind's state. Row taps report the bound position, and the default
 * label reports the card number.
 */
package cn.tellerex.driver.my.oilcard.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UserOilListBean;

/**
 * Rows of the card selection list, in the order of the oil-card pager: the "open a card" row (a
 * bean with open false) and the user's cards. A card row is picked by a tap and can be made the
 * default card.
 */
public class OriCardAdapter extends RecyclerView.Adapter<OriCardAdapter.ViewHolder> {

    private Context context;
    private List<UserOilListBean> items;
    private OperateClickListener listener;

    public OriCardAdapter(Context context, List<UserOilListBean> items, OperateClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_oil_card_select, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserOilListBean item = items.get(position);
        // Copied into a final local so the click listener can report the position the row was
        // bound at; it changes only when the row is bound again.
        final int index = position;
        if (!item.isOpen()) {
            holder.llCard.setVisibility(View.GONE);
            holder.tvOpen.setVisibility(View.VISIBLE);
            holder.tvOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.KT();
                }
            });
            // Clears a row-tap listener that a reused holder may still carry from a card row, so
            // tapping the prompt row picks nothing.
            holder.itemView.setOnClickListener(null);
            return;
        }
        holder.llCard.setVisibility(View.VISIBLE);
        holder.tvOpen.setVisibility(View.GONE);
        holder.tvCompany.setText(item.getCompanyName());
        holder.tvCardNo.setText(item.getCardNo());
        // The balance is passed as the format argument of the oil_card_balance string resource.
        holder.tvBalance.setText(context.getString(R.string.oil_card_balance, item.getBalance()));
        // setText gets a string resource id here, so the label comes from resources:
        // oil_card_default on the default card, oil_card_set_default on the others.
        holder.tvDefault.setText(item.isIsDefault() ? R.string.oil_card_default : R.string.oil_card_set_default);
        // The current default card's label is disabled, so the click listener below does not fire
        // for it, and a card can't be made default twice.
        holder.tvDefault.setEnabled(!item.isIsDefault());
        holder.tvDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.setDefault(item.getCardNo());
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.operateDetail(index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items == null ? 0 : items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        View llCard;
        TextView tvCompany;
        TextView tvCardNo;
        TextView tvBalance;
        TextView tvDefault;
        TextView tvOpen;

        ViewHolder(View view) {
            super(view);
            llCard = view.findViewById(R.id.ll_card);
            tvCompany = view.findViewById(R.id.tv_company);
            tvCardNo = view.findViewById(R.id.tv_card_no);
            tvBalance = view.findViewById(R.id.tv_balance);
            tvDefault = view.findViewById(R.id.tv_default);
            tvOpen = view.findViewById(R.id.tv_open);
        }
    }

    public interface OperateClickListener {
        /**
         * The row at this position was picked.
         */
        void operateDetail(int position);

        /**
         * The adapter does not change isDefault itself, so the row labels change only after the
         * caller updates the beans and notifies the adapter.
         */
        void setDefault(String cardNo);

        /**
         * Open a card.
         */
        void KT();
    }
}
