/*
 * Lists map locations by name using item_map_select rows, and hands the tapped location to an
 * optional listener supplied through the three-argument constructor. Only the name text view is
 * clickable, not the whole row.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.base.BaseRecyclerAdapter;
import cn.tellerex.driver.base.BaseViewHolder;
import cn.tellerex.driver.bean.MapLocalBean;

import java.util.List;

public class MapSelectAdapter extends BaseRecyclerAdapter<MapLocalBean, MapSelectAdapter.DriverDataHolder> {

    private MapSelectAdapter.OperateClickListener listener;

    public MapSelectAdapter(Context context, List<MapLocalBean> items) {
        super(context, items);
    }

    public MapSelectAdapter(Context context, List<MapLocalBean> items, MapSelectAdapter.OperateClickListener listener) {
        super(context, items);
        this.listener = listener;
    }

    @Override
    protected DriverDataHolder getViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_map_select, viewGroup, false);
        return new DriverDataHolder(view);

    }

    @Override
    protected void bindData(MapSelectAdapter.DriverDataHolder viewHolder, MapLocalBean camp, int position) {

        viewHolder.tvName.setText(camp.getName());

        // The click listener is replaced on every bind and captures this call's location, so a
        // reused row reports the location it currently shows; taps outside the name view are not
        // handled here.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null with the two-argument constructor, so taps are then ignored.
                if (listener != null)
                    listener.operateDetail(camp);
            }
        });

    }

    class DriverDataHolder extends BaseViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;

        public DriverDataHolder(View view) {
            super(view);

        }

    }

    public interface OperateClickListener {

        void operateDetail(MapLocalBean bean);


    }


}
