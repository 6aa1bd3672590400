/*
 * Fuel-type chooser shown as a full-width sheet at the bottom of the screen. The constructor
 * flattens the groups into one mixed list, rows. Both the grid's span lookup and the adapter tell
 * headers from types by checking whether a row is a String. A tapped type dismisses the dialog and
 * goes to the listener, while the dismiss text only closes it.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OilTypeBean;
import cn.tellerex.driver.bean.OilTypeItemBean;

/**
 * Bottom dialog of the fuel types: each group's name over a grid of its types, the current code
 * marked. Tapping a type reports it and closes the dialog.
 */
public class OilTypeDialog extends AlertDialog {

    private Context context;
    /**
     * Called without a null check when a type is tapped, so it must not be null.
     */
    private addressPick listener;
    /**
     * Matched against each type's code to choose the highlight; a null value marks nothing.
     */
    private String selectedCode;
    /**
     * Group names (String) and their types (OilTypeItemBean), in order.
     */
    private List<Object> rows = new ArrayList<>();

    public OilTypeDialog(@NonNull Context context, addressPick listener, List<OilTypeBean> list, String selectedCode) {
        super(context, R.style.dialog);
        this.context = context;
        this.listener = listener;
        this.selectedCode = selectedCode;
        // Each group adds its name, then its types. For example, group A with two types and group
        // B with one give [A, a1, a2, B, b1]. A group with a null list still adds its header, and
        // a null list argument throws here.
        for (OilTypeBean group : list) {
            rows.add(group.getName());
            if (group.getList() != null) {
                rows.addAll(group.getList());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_oil_type);
        Window window = getWindow();
        // The window's attributes are edited and set back, so the bottom gravity, full width and
        // wrapped height apply, with only the layout's own background visible.
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        findViewById(R.id.tv_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView rvList = findViewById(R.id.rv_list);
        // Four columns: a header takes all four and so starts its own line, and each type takes
        // one. For example, a group of five types fills one line of four and then a line of one.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return rows.get(position) instanceof String ? 4 : 1;
            }
        });
        rvList.setLayoutManager(manager);
        rvList.setAdapter(new TypeAdapter());
    }

    private class TypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // 0 marks a header and 1 a type; onCreateViewHolder picks the layout from this value,
            // so the two kinds are never recycled into each other.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.item_oil_type_group : R.layout.item_oil_type, parent, false);
            // An empty anonymous holder is enough, because onBindViewHolder reads itemView
            // directly; both layouts must therefore have a TextView as their root.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            Object row = rows.get(position);
            if (row instanceof String) {
                text.setText((String) row);
                return;
            }
            final OilTypeItemBean item = (OilTypeItemBean) row;
            text.setText(item.getName());
            // The item's code is compared with equals, so a null item code is never marked and a
            // null selectedCode matches nothing.
            boolean chosen = item.getCode() != null && item.getCode().equals(selectedCode);
            text.setTextColor(chosen ? Color.parseColor("#15D075") : Color.parseColor("#666666"));
            // Set again on every bind, so a recycled view always reports the item it now shows.
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.onSureClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }

    public interface addressPick {
        void onSureClick(OilTypeItemBean bean);
    }
}
