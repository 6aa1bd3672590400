/*
 * Turns a list of saved gas-station entries into rows: getViewHolder inflates item_gas_collect and
 * wraps it in a holder, and bindData fills that holder from one entry. Rows show the station
 * picture, name, a fixed brand string and the distance. An optional listener, supplied only
 * through the three-argument constructor, receives the entry whose row layout was tapped.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.GasCollectBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class GasCollectAdapter extends BaseRecyclerAdapter<GasCollectBean.DataBean, GasCollectAdapter.DriverDataHolder> {

    /**
     * Stays null with the two-argument constructor, in which case row taps do nothing.
     */
    private GasCollectAdapter.OperateClickListener listener;

    public GasCollectAdapter(Context context, List<GasCollectBean.DataBean> items) {
        super(context, items);
    }

    public GasCollectAdapter(Context context, List<GasCollectBean.DataBean> items, GasCollectAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_gas_collect, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(GasCollectAdapter.DriverDataHolder viewHolder, GasCollectBean.DataBean camp, int position) {

        // The default_oil_small image is shown while the picture loads and again if loading fails.
        Glide.with(mContext).load(camp.getStationPicture())
                .apply(new RequestOptions()
                        .error(R.mipmap.default_oil_small)
                        .placeholder(R.mipmap.default_oil_small))
                .into(viewHolder.ivHeadOil);
        viewHolder.tvName.setText(camp.getStationName());
        // Same resource string for every row; nothing from the entry is used here.
        viewHolder.tvBrand.setText(mContext.getResources().getString(R.string.lv_oil));
        viewHolder.tvDistance.setText(camp.getDistance());

        // A new listener is attached on each bind and captures this call's entry, so a reused row
        // reports the entry it shows now, not one from an earlier bind.
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.operateDetail(camp);
            }
        });
    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.iv_head_oil)
        ImageView ivHeadOil;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_brand)
        TextView tvBrand;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public DriverDataHolder(View view) {
            super(view);
        }

    }

    public interface OperateClickListener {

        void operateDetail(GasCollectBean.DataBean bean);


    }


}
