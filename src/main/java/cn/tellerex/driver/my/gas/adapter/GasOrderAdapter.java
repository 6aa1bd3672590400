/*
 * Shows fuel orders as rows of item_gas_order, one order per row: station name, oil SKU name,
 * litres, unit price, total, order number and creation time. bindData copies these values straight
 * into text views and wires the row layout to the listener. The listener is optional and comes
 * only from the three-argument constructor; without it taps are ignored.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.GasOrderBean;

import java.util.List;

public class GasOrderAdapter extends BaseRecyclerAdapter<GasOrderBean.DataBean, GasOrderAdapter.DriverDataHolder> {

    private GasOrderAdapter.OperateClickListener listener;

    public GasOrderAdapter(Context context, List<GasOrderBean.DataBean> items) {
        super(context, items);
    }

    public GasOrderAdapter(Context context, List<GasOrderBean.DataBean> items, GasOrderAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_gas_order, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(GasOrderAdapter.DriverDataHolder viewHolder, GasOrderBean.DataBean camp, int position) {

        // Rebound on every bind with this call's order captured, so a reused row always reports
        // the order it currently shows.
        viewHolder.rlLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null unless the three-argument constructor was used.
                if (listener != null)
                    listener.operateDetail(camp);
            }
        });


        viewHolder.tvName.setText(camp.getStationName());
        viewHolder.tvType.setText(camp.getOilSkuName());
        // Litres, price and total are shown exactly as the entry gives them; no units, currency
        // sign or rounding are added here.
        viewHolder.tvNum.setText(camp.getLitre());
        viewHolder.tvPrice.setText(camp.getPrice());
        viewHolder.tvMoney.setText(camp.getTotal());
        viewHolder.tvOrderNum.setText(camp.getOrderSN());
        viewHolder.tvTime.setText(camp.getCreateTime());


    }

    class DriverDataHolder extends BaseViewHolder {

        /**
         * Whole-row layout that serves as the click target.
         */
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_order_num)
        TextView tvOrderNum;
        @BindView(R.id.tv_time)
        TextView tvTime;


        public DriverDataHolder(View view) {
            super(view);

        }

    }

    public interface OperateClickListener {

        void operateDetail(GasOrderBean.DataBean bean);


    }


}
