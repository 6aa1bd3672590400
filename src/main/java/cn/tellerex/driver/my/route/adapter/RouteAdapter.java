/*
 * Shows a list of RouteBean places, one row each, labelled with the most specific place name
 * available, and removes a row as soon as it is tapped. After each removal the optional
 * onRouteDelete listener is told, with no arguments, and the caller reads the remaining list
 * through getData.
 */
package cn.tellerex.driver.my.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteBean;

import java.util.ArrayList;
import java.util.List;

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.RouteViewHolder> {
    private Context context;
    private List<RouteBean> data;
    private int selectedIndex = 0;
    private onRouteDelete deleteListener;

    public RouteAdapter(Context context, List<RouteBean> mData) {
        this.context = context;
        this.data = mData;
    }

    /**
     * Appends one place and rebinds, creating the list first if the constructor was given null.
     */
    public void addData(RouteBean routeBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(routeBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list; a null argument becomes an empty list so getItemCount can still call
     * size().
     */
    public void addData(List<RouteBean> splashList) {
        if (splashList == null) {
            splashList = new ArrayList<>();
        }
        data = splashList;
        notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Returns the adapter's own list object, so the caller sees removals made by row taps, and any
     * changes it makes show after the next notify.
     */
    public List<RouteBean> getData(){
        return data;
    }

    @NonNull
    @Override
    public cn.tellerex.driver.my.route.adapter.RouteAdapter.RouteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_layout, viewGroup, false);
        return new RouteAdapter.RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final cn.tellerex.driver.my.route.adapter.RouteAdapter.RouteViewHolder viewHolder, final int position) {
        RouteBean bean = data.get(position);

        // TextUtils.isEmpty treats null and "" alike, so district wins if set, then city, then
        // province; for example an empty district and city "X" show "X". Province is shown even
        // when it is itself empty.
        if(!TextUtils.isEmpty(bean.getDistrict())){
            viewHolder.routeText.setText(bean.getDistrict());
        }else if(!TextUtils.isEmpty(bean.getCity())){
            viewHolder.routeText.setText(bean.getCity());
        }else{
            viewHolder.routeText.setText(bean.getProvince());
        }

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is removed before the listener runs, so getData() already shows the
                // shorter list. The position is read at tap time, so a pending rebind cannot
                // make it stale.
                int current = viewHolder.getAdapterPosition();
                if (current == RecyclerView.NO_POSITION) {
                    return;
                }
                data.remove(current);
                if(deleteListener != null){
                    deleteListener.onDelete();
                }
                // Rebinds all rows so the removed place disappears and the rows after it move up.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class RouteViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout ;
        TextView routeText;

        RouteViewHolder(View itemView) {
            super(itemView);
            routeText = itemView.findViewById(R.id.tv_point);
            itemLayout = itemView.findViewById(R.id.ll_layout);
        }
    }

    /**
     * Called after the tapped row has already been removed; it carries no index, so a listener
     * that needs the list reads it through getData.
     */
    public interface onRouteDelete{
        void onDelete();
    }
}
