/*
 * Fills nested oil rows for one oil type: each row shows the oil name, its price and its base
 * price, both prefixed with the sign_money string, with the base price struck through. The holder
 * only receives views; all text and paint changes happen in bindData on every bind.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.GasDetailBean;

import java.util.List;

public class GasDetailSonAdapter extends BaseRecyclerAdapter<GasDetailBean.OilTypeListBean.OilListBean, GasDetailSonAdapter.DriverDataHolder> {

    private GasDetailSonAdapter.OperateClickListener listener;

    public GasDetailSonAdapter(Context context, List<GasDetailBean.OilTypeListBean.OilListBean> items) {
        super(context, items);
    }

    public GasDetailSonAdapter(Context context, List<GasDetailBean.OilTypeListBean.OilListBean> items, GasDetailSonAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_gas_detail, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(GasDetailSonAdapter.DriverDataHolder viewHolder, GasDetailBean.OilTypeListBean.OilListBean camp, int position) {

        viewHolder.tvName.setText(camp.getOilName());
        // The text is the sign_money string directly followed by the value through string
        // concatenation, e.g. a price of 7.20 becomes that string plus 7.20 with no space; a null
        // price shows as null.
        viewHolder.tvPrice.setText(mContext.getResources().getString(R.string.sign_money)+camp.getPrice());
        viewHolder.tvPrice2.setText(mContext.getResources().getString(R.string.sign_money)+camp.getBasePrice());
        // The strike-through flag is ORed onto the current flags so any other paint flags remain;
        // repeating this on a reused row changes nothing further.
        viewHolder.tvPrice2.setPaintFlags(viewHolder.tvPrice2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_2)
        TextView tvPrice2;

        public DriverDataHolder(View view) {
            super(view);

        }

    }

    public interface OperateClickListener {

        void operateDetail(GasDetailBean.OilTypeListBean.OilListBean bean);


    }


}
