/*
 * Shows RouteNeedAdapterBean entries as tappable chips, each labelled with its paramValue. The
 * deleted flag switches between two modes. In normal mode a tap reports the value through onCheck.
 * In delete mode a tap on an entry with a non-zero paramId reports that id through onDelete. Each
 * row is styled first from its check flag and then from the delete mode. Every change of data or
 * mode calls notifyDataSetChanged, so all rows are bound again.
 */
package cn.tellerex.driver.waybill.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付类型
 */

public class PayTypeAdapter extends RecyclerView.Adapter<PayTypeAdapter.RouteViewHolder> {
    private Context context;
    private List<RouteNeedAdapterBean> routes;
    private int selectedIndex = 0;
    private boolean deleted = false;//是否处于删除状态
    /**
     * Set through setSelete. It may stay null, and both click paths check it before use.
     */
    private onRouteDelete routeDeleteListener;

    public PayTypeAdapter(Context context, List<RouteNeedAdapterBean> routes) {
        this.context = context;
        this.routes = routes;
    }
    /**
     * Appends one item, creating the list first if none was given.
     */
    public void addData(RouteNeedAdapterBean data){
        if (routes==null){
            routes=new ArrayList<>();
        }
        routes.add(data);
        notifyDataSetChanged();
    }
    /**
     * Replaces the whole list rather than appending to it. A null argument leaves an empty list.
     * Otherwise the caller's own list object is held, so later edits to it show on the next
     * refresh.
     */
    public void addData(List<RouteNeedAdapterBean> data){
        if (data==null){
            routes=new ArrayList<>();
        }else {
            routes=data;
        }

        notifyDataSetChanged();
    }
    public void setDeleted(boolean deleted){
        this.deleted = deleted;
        notifyDataSetChanged();
    }
    public void setSelete(onRouteDelete routeDelete){
        this.routeDeleteListener = routeDelete;
    }

    /**
     * Returns the list the adapter holds, so edits made through it change what is shown.
     */
    public  List<RouteNeedAdapterBean> getData(){
        return  routes;
    }

    /**
     * Marks the first item checked and every other item unchecked. With three items the flags
     * become true, false, false. An empty list only triggers a refresh.
     */
    public void clearCheck(){
        for (int i = 0; i < routes.size(); i++) {
            if (i==0){
                routes.get(i).setCheck(true);
            }else {
                routes.get(i).setCheck(false);
            }

        }
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RouteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_need_layout,parent,false);
        return   new RouteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteViewHolder holder, int position) {
        RouteNeedAdapterBean route = routes.get(position);
        holder.pointText.setText(route.getParamValue());

        // The handler captures the bean rather than the position, so it acts on the item bound
        // here. It reads deleted at tap time.
        holder.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An entry whose paramId is 0 is never offered for deletion. In delete mode,
                // tapping it only refreshes the list.
                if (deleted && route.getParamId()!=0){//处理删除
                    if (routeDeleteListener!=null){
                        routeDeleteListener.onDelete(route.getParamId());
                    }
                }
                if (!deleted){//处理选择
                    if (routeDeleteListener!=null){
                        routeDeleteListener.onCheck(route.getParamValue());
                    }
                }
                notifyDataSetChanged();
            }
        });

        // Checked rows get white text on a solid colour. Unchecked rows get grey text on the
        // bg_nosolid_dd drawable.
        if (route.getCheck()) {
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.layoutContainer.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
        }else{
            holder.layoutContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
        // This block runs after the check styling. In delete mode its colours and background
        // therefore override the ones set above in both branches.
        if (deleted && route.getParamId()!=0){
            holder.deleteIcon.setVisibility(View.VISIBLE);

            holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.layoutContainer.setBackgroundColor(context.getResources().getColor(R.color.color_FFDBDB));
        }else {
            // In delete mode an entry that cannot be deleted is reset to the unchecked style, even
            // if it is checked.
            if (deleted) {
                holder.layoutContainer.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
                holder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
            holder.deleteIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return routes.size();
    }

    /**
     * Looks up its three views once by id in adapter_route_need_layout, so each later bind reuses
     * them.
     */
    class RouteViewHolder extends RecyclerView.ViewHolder {
        TextView pointText;
        LinearLayout layoutContainer;
        ImageView deleteIcon;
        RouteViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            layoutContainer = itemView.findViewById(R.id.ll_layout);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * The caller implements this and registers it with setSelete. onDelete receives the tapped
     * entry's paramId, and onCheck receives its paramValue.
     */
    public interface onRouteDelete{
        void onDelete(int routeId);
        void onCheck(String value );
    }
}
