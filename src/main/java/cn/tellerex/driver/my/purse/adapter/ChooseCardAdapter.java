/*
 * Shows each bank as a logo and a name, marks the bank whose code equals the code given at
 * construction, and passes a tapped bank's whole bean to the listener. selectedCode has no setter,
 * so setData changes the banks but never moves the mark.
 */
package cn.tellerex.driver.my.purse.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The banks to choose from; the current choice (matched by code) is checked.
 */
public class ChooseCardAdapter extends RecyclerView.Adapter<ChooseCardAdapter.BankViewHolder> {

    private Context context;
    private List<ConfigDataBean> banks;
    /**
     * This is compared with each bank's code through TextUtils.equals, so a null here marks any
     * bank whose code is also null.
     */
    private String selectedCode;
    private onItemClicks listener;

    public ChooseCardAdapter(Context context, List<ConfigDataBean> banks, String selectedCode, onItemClicks listener) {
        this.context = context;
        this.banks = banks;
        this.selectedCode = selectedCode;
        this.listener = listener;
    }

    /**
     * The list is used as given; a null list would fail in getItemCount.
     */
    public void setData(List<ConfigDataBean> banks) {
        this.banks = banks;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_card, viewGroup, false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int i) {
        final ConfigDataBean bank = banks.get(i);
        // A null or empty logo URL loads the bundled default image instead. Because one of the two
        // loads always runs, a recycled row never keeps the previous bank's logo.
        if (TextUtils.isEmpty(bank.getLogoUrl()))
            Glide.with(context).load(R.mipmap.logo_bank_nomal).into(holder.logo);
        else Glide.with(context).load(bank.getLogoUrl()).into(holder.logo);
        holder.name.setText(bank.getName());
        // INVISIBLE rather than GONE keeps the check icon's space, so checked and unchecked rows
        // line up.
        holder.check.setVisibility(TextUtils.equals(bank.getCode(), selectedCode) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bank is final so the anonymous listener can capture it. The listener is called
                // without a null check, so the constructor must be given one.
                listener.onItemClick(bank);
            }
        });
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    class BankViewHolder extends RecyclerView.ViewHolder {
        ImageView logo, check;
        TextView name;

        BankViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_card);
            name = itemView.findViewById(R.id.tv_card_name);
            check = itemView.findViewById(R.id.iv_check);
        }
    }

    /**
     * Receives the full ConfigDataBean of the tapped row, so the caller can read both its code and
     * its name.
     */
    public interface onItemClicks {
        void onItemClick(ConfigDataBean bean);
    }
}
