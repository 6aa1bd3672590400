/*
 * Lists saved routes as rows showing each route's most specific area name, and reports delete-icon
 * taps to a listener by row position.
 */
package cn.tellerex.driver.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.utils.StringUtils;

import java.util.List;

/**
 * 路线管理
 */

public class RouteSelectAdapter extends BaseRecyclerAdapter<RouteBean, RouteSelectAdapter.DataHolder> {



    /**
     * Assigned only by the three-argument constructor.
     */
    OperateClickListener operateClickListener;

    public RouteSelectAdapter(Context context, List<RouteBean> listData, OperateClickListener operateClickListener) {
        super(context, listData);
        this.operateClickListener = operateClickListener;
    }

    public RouteSelectAdapter(Context context, List<RouteBean> listData) {
        super(context, listData);
    }

    @Override
    protected DataHolder getViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_route, parent, false);
        return new DataHolder(view);
    }

    @Override
    protected void bindData(DataHolder holder, final RouteBean data, final int position) {
        holder.tvName.setText(getAreaName(data));
        // Rebinding a recycled row replaces its previous click listener, so the listener receives
        // the position captured at this bind.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                operateClickListener.operateDetail(position);
            }
        });
    }


    /**
     * Picks the narrowest real level: district unless blank or "全市", else city unless blank or
     * "全省", else province; e.g. district "全市" with city "A" gives "A", and blank district and city
     * give the province.
     */
    private String getAreaName(RouteBean mRouteBean) {
        if (StringUtils.isBlank(mRouteBean.getDistrict()) || mRouteBean.getDistrict().equals("全市")) {
            if (StringUtils.isBlank(mRouteBean.getCity()) || mRouteBean.getCity().equals("全省")) {
                return mRouteBean.getProvince();
            } else {
                return mRouteBean.getCity();
            }
        } else {
            return mRouteBean.getDistrict();
        }
    }


    class DataHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;


        public DataHolder(View view) {
            super(view);
        }
    }

    /**
     * Receives the adapter position of the row whose delete icon was tapped.
     */
    public interface OperateClickListener {
        public void operateDetail(int position);
    }



}
