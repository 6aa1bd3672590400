/*
 * Binds a list of UsualLineLIstBean routes into RecyclerView rows that show the from → to text,
 * car length and model, and a listen switch with a red or gray voice icon. Each row action goes to
 * the one onRouteDelete listener set through setSelete. Deletion, editing and listen toggles are
 * reported by row index, and row selection by the bean's id. A deleteMode flag, flipped by
 * setDeleted, shows the row's container and switch and turns off row selection while it is on.
 */
package cn.tellerex.driver.my.route.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UsualLineLIstBean;

import java.util.ArrayList;
import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.CommonViewHolder> {
    private Context context;
    private List<UsualLineLIstBean> data;
    private int selectedIndex = 0;
    private boolean deleteMode = false;
    private onRouteDelete deleteListener;

    public CommonAdapter(Context context, List<UsualLineLIstBean> mData) {
        this.context = context;
        this.data = mData;
    }

    /**
     * Appends one route and rebinds all rows, creating the list first if the constructor was given
     * null.
     */
    public void addData(UsualLineLIstBean routeBean) {
        if (data == null) {
            data = new ArrayList<>();
        }
        data.add(routeBean);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole list rather than appending; a null argument becomes an empty list, so
     * getItemCount, which calls data.size() directly, still has a list to read.
     */
    public void addData(List<UsualLineLIstBean> splashList) {
        if (splashList == null) {
            splashList = new ArrayList<>();
        }
        data = splashList;
        notifyDataSetChanged();
    }

    public void setDeleted(boolean flag) {
        this.deleteMode = flag;
        this.notifyDataSetChanged();
    }

    public void setSelete(onRouteDelete deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * Returns the bean at a row index, which must lie between 0 and getItemCount() - 1 or List.get
     * throws.
     */
    public UsualLineLIstBean getData(int i) {
        return data.get(i);
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_route_common_layout, viewGroup, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder viewHolder, final int i) {
        final UsualLineLIstBean bean = data.get(i);
        // Only a listen value of exactly "1" counts as on; any other string shows the switch
        // unchecked and the gray icon below.
        viewHolder.openCheckBox.setChecked(bean.getListen().equals("1"));

        if (bean.getListen().equals("1")) {
            viewHolder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_red));
        } else {
            viewHolder.voiceIcon.setBackground(context.getResources().getDrawable(R.mipmap.voice_gray));
        }

        viewHolder.routeText.setText(bean.getFromPlace() + " → " + bean.getTargetPlace());
        viewHolder.carTypeText.setText(bean.getCarLength() + " " + bean.getCarModel());

        // The index i is fixed at bind time, and each list change made through this adapter's own
        // methods calls notifyDataSetChanged, which rebinds every row with fresh indexes.
        viewHolder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteListener.onDelete(i);
            }
        });

        viewHolder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteListener != null) {
                    deleteListener.onBianji(i);
                }
            }
        });

                viewHolder.openCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    }
                });

        //听单开关设置
        viewHolder.openCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean isCheck = viewHolder.openCheckBox.isChecked(); //点击屏幕后checkBox的状态
                // The two-argument onDelete reports the listen toggle and is separate from the
                // one-argument onDelete that the delete layout uses.
                deleteListener.onDelete(i, isCheck);
            }
        });

        //重选线路
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While deleteMode is on, row taps are ignored, so a route cannot be selected
                // while rows are offered for deletion.
                if (!deleteMode) {
                    deleteListener.onCheck(bean.getId());
                }
            }
        });

        // Visibility is set in both branches because holders are recycled; otherwise a row bound
        // in delete mode would keep its switch visible after the mode is turned off.
        if (deleteMode) {
            viewHolder.containerLayout.setVisibility(View.VISIBLE);
            viewHolder.openCheckBox.setVisibility(View.VISIBLE);
        } else {
            viewHolder.containerLayout.setVisibility(View.GONE);
            viewHolder.openCheckBox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's child views from adapter_route_common_layout so that binding does not search
     * the layout again.
     */
    class CommonViewHolder extends RecyclerView.ViewHolder {

        LinearLayout deleteLayout, containerLayout, itemLayout;
        TextView targetPlaceText, routeText, carTypeText;
        ImageView voiceIcon;
        CheckBox openCheckBox;
        Button editButton;

        CommonViewHolder(View itemView) {
            super(itemView);

            targetPlaceText = itemView.findViewById(R.id.tv_target_place);
            routeText = itemView.findViewById(R.id.tv_route);
            carTypeText = itemView.findViewById(R.id.tv_car_type);

            voiceIcon = itemView.findViewById(R.id.iv_voice);
            openCheckBox = itemView.findViewById(R.id.cb_open);
            deleteLayout = itemView.findViewById(R.id.ll_delete);
            containerLayout = itemView.findViewById(R.id.ll);
            itemLayout = itemView.findViewById(R.id.ll_layout);
            editButton = itemView.findViewById(R.id.bt_bianji);
        }
    }

    /**
     * onDelete(position, check) carries the switch state after the click, onDelete(position) comes
     * from the delete layout, onBianji(position) from the edit button, and onCheck(id) from a row
     * tap outside delete mode.
     */
    public interface onRouteDelete {
        void onDelete(int position, boolean check);

        void onDelete(int position);

        void onBianji(int position);

        void onCheck(String id);
    }
}
