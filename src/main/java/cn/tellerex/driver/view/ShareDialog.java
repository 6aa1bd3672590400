/*
 * Shows a bottom-anchored dialog that lists share items in a two-column vertical grid and reports
 * the tapped item's position to an OperateClickListener. The cancel button dismisses the dialog.
 * Tapping an item does not close it by itself; closing is left to the listener's owner.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.ShareItemAdapter;
import cn.tellerex.driver.bean.ShareItemBean;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends AlertDialog {

    private Context context;
    OperateClickListener listener;
    /**
     * Filled from the caller's list by the three-argument constructor, so later changes to the
     * caller's list do not reach the grid.
     */
    private List<ShareItemBean> items = new ArrayList<>();

    /**
     * Leaves items empty and listener null, so the grid shows nothing.
     */
    public ShareDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public ShareDialog(@NonNull Context context, List<ShareItemBean> items, OperateClickListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Unlike the route dialogs, no transparent background is set, so the window keeps the
        // background its theme gives it.
        dialogWindow.setAttributes(lp);
        RecyclerView rvData = findViewById(R.id.rv_data);
        Button btn_cancle = findViewById(R.id.btn_cancle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvData.setLayoutManager(gridLayoutManager);
        ShareItemAdapter itemAdapter = new ShareItemAdapter(context, items, new ShareItemAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // Called without a null check, so a listener is required whenever the grid has
                // items to tap.
                listener.operateDetail(position);
            }
        });
        rvData.setAdapter(itemAdapter);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * position is the index ShareItemAdapter reports for the tapped item.
     */
    public interface OperateClickListener {
        public void operateDetail(int position);
    }
}
