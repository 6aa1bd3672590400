/*
 * Bottom-docked dialog for entering a deposit amount and for picking or deleting entries shown in
 * a four-column grid. onCreate sets up the window, builds a PayTypeAdapter over the routes list
 * and wires the buttons. Typed amounts, delete requests and grid picks all go out through the
 * addressPick listener. The edit button toggles a delete mode that both the adapter and the add
 * button follow, and back presses and outside taps do not close the dialog.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteNeedAdapterBean;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.waybill.adapter.PayTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加保证金dialog
 */
public class PayTypeDialog extends AlertDialog {
    private TextView tvDismiss;
    private RecyclerView rvList;
    private Context context;
    /**
     * Flipped by the edit button; true means the grid is in delete mode and the add button is
     * disabled.
     */
    private boolean deleteMode = false;//删除模式
    private Button btAdd;
    private Button btEdit;
    private PayTypeAdapter adapter;
    private addressPick listener;
    /**
     * Starts as an empty list, so the adapter has data even when the one-argument constructor is
     * used.
     */
    private List<RouteNeedAdapterBean> routes = new ArrayList<>();
    private EditText etMoney;


    public PayTypeDialog(@NonNull Context context) {
        super(context, R.style.dialog);
        this.context = context;
    }

    public PayTypeDialog(@NonNull Context context, addressPick listener, List<RouteNeedAdapterBean> data) {
        super(context, R.style.dialog);
        this.routes = data;
        this.listener = listener;
        this.context = context;
    }

    /**
     * The adapter is created in onCreate, so this must only be called after the dialog has been
     * created; the new list replaces the field and is passed to adapter.addData.
     */
    public void setData(List<RouteNeedAdapterBean> data) {
        this.routes = data;
        adapter.addData(routes);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_type_layout);
        Window window = getWindow();
        setCancelable(false); // 点击空白处和返回键都不消失
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        // Clearing this flag lets the amount field bring up the soft keyboard inside the dialog.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        tvDismiss = findViewById(R.id.tv_dismiss);
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayTypeDialog.this.dismiss();
            }
        });
        rvList = findViewById(R.id.rv_list);
        rvList.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new PayTypeAdapter(context, routes);
        rvList.setAdapter(adapter);
        btAdd = findViewById(R.id.bt_add);
        btEdit = findViewById(R.id.bt_bianji);
        etMoney = findViewById(R.id.et_money);
        btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String money = etMoney.getText().toString().trim();
                // The amount is trimmed first, so whitespace-only input counts as empty and shows
                // a toast instead of reaching the listener.
                if (!StringUtils.isBlank(money)) {
                    listener.onSureClick(money);
                }else{
                    ToastUtil.showShortToastCenter("请输入保证金");
                }
            }
        });
        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteMode = !deleteMode;
                adapter.setDeleted(deleteMode);
                // In delete mode the add button is made unclickable and gets a different
                // background, and the edit button's label changes; leaving the mode restores both.
                if (deleteMode == true) {
                    btAdd.setClickable(false);
                    btAdd.setBackground(context.getResources().getDrawable(R.drawable.code_19_dd));
                    btEdit.setText("完成");
                } else {
                    btAdd.setClickable(true);
                    btAdd.setBackground(context.getResources().getDrawable(R.drawable.shape_15d075_19));
                    btEdit.setText("编辑");
                }
            }
        });
        adapter.setSelete(new PayTypeAdapter.onRouteDelete() {//添加移除路线事件
            @Override
            public void onDelete(int position) {
                if (listener != null) {
                    // The grid position is sent as a string, so position 2 arrives as "2".
                    listener.onDeleteClick("" + position);
                }
            }

            @Override
            public void onCheck(String amount) {
                // A pick closes the dialog only when a listener is set.
                if (listener != null) {
                    listener.onOKClick(amount);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Callbacks of the dialog: the entered amount, a delete request by grid position, and the
     * amount of the picked entry.
     */
    public interface addressPick {
        /**
         * 添加保证金
         *
         * @param money
         */
        void onSureClick(String money);

        /**
         * 删除路线
         *
         * @param pos
         */
        void onDeleteClick(String pos);

        /**
         * 选中route
         *
         * @param routeName
         */
        void onOKClick(String routeName);
    }
}
