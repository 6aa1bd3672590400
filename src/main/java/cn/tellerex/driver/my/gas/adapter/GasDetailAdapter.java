/*
 * Shows gas-station oil types as rows, each with its own nested vertical list of oils drawn by
 * GasDetailSonAdapter. Every holder builds its nested adapter once, over a list the holder owns,
 * and bindData only refills that list and notifies the nested adapter.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.GasDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GasDetailAdapter extends BaseRecyclerAdapter<GasDetailBean.OilTypeListBean, GasDetailAdapter.DriverDataHolder> {

    private GasDetailAdapter.OperateClickListener listener;

    public GasDetailAdapter(Context context, List<GasDetailBean.OilTypeListBean> items) {
        super(context, items);
    }

    public GasDetailAdapter(Context context, List<GasDetailBean.OilTypeListBean> items, GasDetailAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_gas_detail_type, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(GasDetailAdapter.DriverDataHolder viewHolder, GasDetailBean.OilTypeListBean camp, int position) {

        viewHolder.tvType.setText(camp.getOilType());


        // The list is emptied and refilled in place because it is the same object handed to
        // sonAdapter; addAll throws NullPointerException if the entry's oil list is null.
        viewHolder.items.clear();
        viewHolder.items.addAll(camp.getOilList());

        // Redraws all nested rows, since any number of oils may have been added or removed.
        viewHolder.sonAdapter.notifyDataSetChanged();

    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rv_data_son)
        RecyclerView rvDataSon;

        private GasDetailSonAdapter sonAdapter;
        /**
         * Backing list owned by this holder; reused across binds, so it mirrors the entry bound
         * last.
         */
        private List<GasDetailBean.OilTypeListBean.OilListBean> items = new ArrayList<>();

        public DriverDataHolder(View view) {
            super(view);

            // Done once when the holder is created, not on each bind; it relies on rvDataSon being
            // assigned by super(view) and uses the outer adapter's context.
            rvDataSon.setLayoutManager(new LinearLayoutManager(GasDetailAdapter.this.mContext, LinearLayoutManager.VERTICAL, false));
            sonAdapter = new GasDetailSonAdapter(GasDetailAdapter.this.mContext, items);
            rvDataSon.setAdapter(sonAdapter);

        }

    }

    public interface OperateClickListener {

        void operateDetail(GasDetailBean.OilTypeListBean bean);


    }


}
