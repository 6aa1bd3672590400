/*
 * Shows bank cards from BankCardBean.DataBean with a logo, bank name, card number text and a
 * checkbox, ticking the box of the card that matches the initially selected card. The match is by
 * id. A tap on the row or on the box ticks that row's box and reports the row position to the
 * listener, which decides what the selection means.
 */
package cn.tellerex.driver.my.transport.adapter;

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
import cn.tellerex.driver.bean.BankCardBean;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.PhotoUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * 转账卡
 */

public class TransportCardsAdapter extends BaseRecyclerAdapter<BankCardBean.DataBean, TransportCardsAdapter.DriverDataHolder> {

    OperateClickListener operateClickListener;

    /**
     * Card to show as chosen, compared by id; when null, every box starts unticked.
     */
    private BankCardBean.DataBean selectedBean;

    public interface OperateClickListener {
        void operateDetail(int position);
    }

    public TransportCardsAdapter(Context context, BankCardBean.DataBean selectedBean, List<BankCardBean.DataBean> list, OperateClickListener operateClickListener) {
        super(context, list);
        this.selectedBean = selectedBean;
        this.operateClickListener = operateClickListener;
    }

    public TransportCardsAdapter(Context context, List<BankCardBean.DataBean> list) {
        super(context, list);
    }


    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater Inflater, ViewGroup parent) {
        View view = Inflater.inflate(R.layout.item_bank_card, parent, false);
        return new DriverDataHolder(view);
    }


    @Override
    protected void bindData(DriverDataHolder holder, BankCardBean.DataBean bean, int position) {
        // The bank logo icon is the placeholder while loading and the fallback when the load
        // fails. Glide ties the request to mContext's lifecycle and replaces any earlier request
        // on the same recycled ImageView.
        Glide.with(mContext).load(PhotoUtil.getImageUrl(bean.getLogoUrl())).apply(new RequestOptions().error(R.mipmap.logo_bank_nomal).placeholder(R.mipmap.logo_bank_nomal)).into(holder.ivBank);
        holder.tvBankName.setText(bean.getBankName());
        // The raw number is passed with mContext to MyStringUtil.subBankCardLast4, and its result
        // is shown as is.
        holder.tvBankNum.setText(MyStringUtil.subBankCardLast4(mContext, bean.getBankCardNumber()));

        // TextUtils.equals treats two null ids as equal, and both branches set the box, so a
        // recycled holder never keeps the previous row's tick.
        if(selectedBean != null && TextUtils.equals(selectedBean.getId(), bean.getId())){
            holder.checkBank.setChecked(true);
        }else{
            holder.checkBank.setChecked(false);
        }


        // Only this row's box is ticked here; other rows keep their state until they are bound
        // again, and the position reported is the one captured at bind time.
        holder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBank.setChecked(true);
                operateClickListener.operateDetail(position);
            }
        });

        // The box gets the same handler as the row, so tapping either gives the same result.
        holder.checkBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.checkBank.setChecked(true);
                operateClickListener.operateDetail(position);
            }
        });

    }


    class DriverDataHolder extends BaseViewHolder {
        @BindView(R.id.iv_bank)
        ImageView ivBank;
        @BindView(R.id.tv_bank_name)
        TextView tvBankName;
        @BindView(R.id.tv_bank_num)
        TextView tvBankNum;
        @BindView(R.id.check_bank)
        CheckBox checkBank;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.iv_tip)
        ImageView ivTip;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        public DriverDataHolder(View itemView) {
            super(itemView);
        }
    }
}
