/*
 * Shows recently used routes as selectable place chips, each labelled with its district, else its
 * city, else its province. A tap reports the route, its position and the opposite of its current
 * check state to OperateClickListener. The adapter does not flip the state itself, so the caller
 * applies the change through setSelete or setSeletes, which mark routes and redraw the list.
 */
package cn.tellerex.driver.main.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近运营路线
 */

public class RouteHistoryAdapter extends RecyclerView.Adapter<RouteHistoryAdapter.RouteViewHolder> {

    private Context context;
    private List<RouteBean> routeList;
    private OperateClickListener clickListener;

    public interface OperateClickListener{
        void onclickItem(RouteBean routeBean,int postion,boolean isCheck);
    }

    public RouteHistoryAdapter(Context context, List<RouteBean> list, OperateClickListener clickListener) {
        this.context = context;
        this.routeList = list;
        this.clickListener = clickListener;
    }
    public void addData(RouteBean routeBean){
        if (routeList==null){
            routeList = new ArrayList<>();
        }
        routeList.add(routeBean);
        notifyDataSetChanged();

    }
    /**
     * Replaces the whole list by reference and uses an empty list for null, so getItemCount does
     * not fail after this call.
     */
    public void addData(List<RouteBean> list){
        routeList = list ==null?new ArrayList<RouteBean>(): list;
        notifyDataSetChanged();
    }
    public List<RouteBean> getData(){
        return routeList;
    }
    public void setSelete(int postion,boolean isCheck){
        routeList.get(postion).setCheck(isCheck);
        notifyDataSetChanged();
    }
    /**
     * A route counts as selected when some entry in data has equal province, city and district,
     * and every route without a match is unchecked. The comparisons call equals on the fields from
     * data, so a null province, city or district in data throws NullPointerException.
     */
    public void setSeletes(List<RouteBean> data){
        for(RouteBean routeBean :routeList){
            boolean isCheck = false;
            for(RouteBean fb:data){
                if (fb.getProvince().equals(routeBean.getProvince()) &&
                        fb.getCity().equals(routeBean.getCity())&&
                        fb.getDistrict().equals(routeBean.getDistrict())){
                    isCheck = true;
                    break;
                }
            }
            routeBean.setCheck(isCheck);
        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_history_layout, parent, false);
        return new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, final int position) {
        final RouteBean route = routeList.get(position);
        // The label falls back from district to city to province, so a route with a blank district
        // shows its city.
        holder.pointText.setText(StringUtils.isBlank(route.getDistrict())?
                (StringUtils.isBlank(route.getCity())?route.getProvince():route.getCity()):route.getDistrict());
        // Only the background differs between checked and unchecked rows; the text color is the
        // same in both.
        if (route.isCheck()){
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_f2_58_k));
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_15D075));
        }else {
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_15D075));
            holder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_solid_f2_58));

        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener !=null){
                    // Passes the toggled value without changing the route, so the row stays as it
                    // is until the caller updates it.
                    clickListener.onclickItem(route,position,!route.isCheck());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return routeList.size();
    }

    class RouteViewHolder extends RecyclerView.ViewHolder
    {
        TextView pointText;
        LinearLayout itemLayout;

        RouteViewHolder(View view) {
            super(view);
            pointText = view.findViewById(R.id.tv_point);
            itemLayout = view.findViewById(R.id.ll_layout);
        }
    }

}
