/*
 * Renders RouteNeedAdapterBean options as tappable tiles that act as a selection grid or, in
 * delete mode, as a deletion list. In selection mode the first item is exclusive: tapping it
 * clears every other check, while tapping any other item unchecks the first and toggles itself,
 * with at most three items checked. In delete mode, tiles with a nonzero paramId are tinted and
 * show a delete icon, and a tap hands that id and the other checked values to the onRouteDelete
 * listener. All selection state lives in each bean's check flag.
 */
package cn.tellerex.driver.my.route.adapter;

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
import cn.tellerex.driver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RouteNeedAdapter extends RecyclerView.Adapter<RouteNeedAdapter.RouteNeedViewHolder> {
    private Context context;
    private List<RouteNeedAdapterBean> data;
    private int selectedIndex = 0;
    private onRouteDelete deleteListener;
    private boolean deleteMode = false;

    public RouteNeedAdapter(Context context, List<RouteNeedAdapterBean> mData) {
        this.context = context;
        this.data = mData;
    }

    public void addData(RouteNeedAdapterBean routeBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(routeBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the list; a null argument becomes an empty list, so getItemCount and clearCheck
     * still have a list to iterate.
     */
    public void addData(List<RouteNeedAdapterBean> splashList) {
        if (splashList == null) {
            splashList = new ArrayList<>();
        }
        data = splashList;
        notifyDataSetChanged();
    }

    /**
     * Switching modes leaves each bean's check flag alone, so the selection reappears when delete
     * mode is turned off.
     */
    public void setDeleted(boolean flag) {
        this.deleteMode = flag;
        notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete deleteListener) {
        this.deleteListener = deleteListener;
    }

    public List<RouteNeedAdapterBean> getData() {
        return data;
    }


    /**
     * Resets the selection to the first item only, the same state a tap on it produces; on an
     * empty list nothing is checked and only the rebind runs.
     */
    public void clearCheck() {
        for (int i = 0; i < data.size(); i++) {
            if(i==0){
                data.get(i).setCheck(true);
            }else{
                data.get(i).setCheck(false);
            }

        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RouteNeedViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_need_layout, viewGroup, false);
        return new RouteNeedViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RouteNeedViewHolder viewHolder, final int position) {
        final RouteNeedAdapterBean bean = data.get(position);
        viewHolder.pointText.setText(bean.getParamValue());

        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //删除可运行通道
                if (deleteMode && bean.getParamId() != 0) {
                    if (deleteListener != null) {
                        // The second argument lists the checked values without the tapped item;
                        // for example, with A, B and C checked and B tapped, it is "A/C".
                        deleteListener.onDelete(bean.getParamId(), joinCheckedValues(data, position));
                    }
                }

                //选择要运行的通道
                if (!deleteMode) {
                    if (position == 0) {
                        //不限;全部
                        uncheckAll();
                        bean.setCheck(true);
                    } else {
                        //打开1-n个
                        data.get(0).setCheck(false);

                        if (bean.getCheck()) {
                            bean.setCheck(false);
                        } else {
                            // Example: with items 1, 2 and 3 checked, a tap on item 4 counts three
                            // and leaves it unchecked; unchecking one of them first makes room.
                            if (!isCheckLimitReached()) {
                                bean.setCheck(true);
                            }
                        }
                    }

                }

                notifyDataSetChanged();
            }
        });


        // Each branch sets both text colour and background because tiles are recycled and would
        // otherwise keep the look of an earlier item.
        if (deleteMode && bean.getParamId() != 0) {
            viewHolder.deleteIcon.setVisibility(View.VISIBLE);
            viewHolder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_FFDBDB));
        } else {
            viewHolder.deleteIcon.setVisibility(View.GONE);
            if (bean.getCheck()) {
                viewHolder.pointText.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                viewHolder.itemLayout.setBackgroundColor(context.getResources().getColor(R.color.color_15D075));
            } else {
                viewHolder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_nosolid_dd));
                viewHolder.pointText.setTextColor(context.getResources().getColor(R.color.color_666666));
            }
        }
    }

    private void uncheckAll() {
        for (RouteNeedAdapterBean route : data) {
            route.setCheck(false);
        }
    }

    /**
     * 拼接已选中项的值（以/分隔），不包括当前项
     */
    private String joinCheckedValues(List<RouteNeedAdapterBean> list, int position) {
        // A null or empty list, or one with no other checked item, yields an empty string.
        StringBuffer values = new StringBuffer();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getCheck() && position != i) {
                    if (!StringUtils.isBlank(values.toString())) {
                        values.append("/");
                    }

                    values.append(list.get(i).getParamValue());
                }
            }
        }

        return values.toString();
    }

    /**
     * Counts every checked bean in the list, including ones scrolled out of view, and returns true
     * at three or more.
     */
    private boolean isCheckLimitReached() {
        boolean isCheckLimit = false;
        int checkNum = 0;
        for (RouteNeedAdapterBean route : data) {
            if (route.getCheck()) {
                checkNum++;
            }
        }

        //最多选3个
        if (checkNum >= 3) {
            isCheckLimit = true;
        }

        return isCheckLimit;
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    class RouteNeedViewHolder extends RecyclerView.ViewHolder {

        LinearLayout itemLayout;
        TextView pointText;
        ImageView deleteIcon;

        RouteNeedViewHolder(View itemView) {
            super(itemView);
            pointText = itemView.findViewById(R.id.tv_point);
            itemLayout = itemView.findViewById(R.id.ll_layout);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Receives the tapped item's nonzero paramId and the "/"-joined values of the other checked
     * items.
     */
    public interface onRouteDelete {
        void onDelete(int id, String check);
    }
}
