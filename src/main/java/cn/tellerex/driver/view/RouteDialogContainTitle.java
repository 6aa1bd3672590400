/*
 * Lets the user build a list of routes, shown as removable chips in a horizontal list, from two
 * sources: an AddressPickerCustomView and a four-column grid of history routes loaded from
 * RouteBizImpl by queryKey. selectedBeans is the one list shared by the chip adapter, the picker
 * and the history adapter. Every change to it is pushed to the picker with setRouteBeanList, to
 * the chips with notifyDataSetChanged and to the history grid with setSeletes, so their highlights
 * stay in step. History taps add a route only while fewer than three are selected. OK hands the
 * list to the addressPick callback and dismisses; cancel and the picker's miss only dismiss.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.RouteSelectAdapter;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.main.adpter.RouteHistoryAdapter;

import greendao.impl.RouteBizImpl;

import java.util.ArrayList;
import java.util.List;

public class RouteDialogContainTitle extends AlertDialog implements View.OnClickListener {

    /**
     * Filled by ButterKnife.bind in onCreate and null before that call.
     */
    @BindView(R.id.apvAddress)
    AddressPickerCustomView view;
    private Button ok, cancle;
    /**
     * The constructor copies the caller's routes into this list, so later adds and removes here
     * leave the caller's list untouched.
     */
    private List<RouteBean> selectedBeans = new ArrayList<>();
    private RouteSelectAdapter selectAdapter;
    private RouteHistoryAdapter historyAdapter;
    private addressPick listener;
    private String queryKey;

    public RouteDialogContainTitle(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    /**
     * routeBeanList must not be null, since ArrayList.addAll throws on a null collection.
     */
    public RouteDialogContainTitle(@NonNull Context context, List<RouteBean> routeBeanList, addressPick listener, String queryKey) {
        super(context, R.style.dialog);
        selectedBeans.clear();
        selectedBeans.addAll(routeBeanList);
        this.listener = listener;
        this.queryKey = queryKey;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout_contain_title);
        // Binding must follow setContentView so that the apvAddress view exists to be found.
        ButterKnife.bind(this);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Rect dialogW = new Rect();
        this.setCancelable(true);
        dialogWindow.getDecorView().getWindowVisibleDisplayFrame(dialogW);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        cancle = findViewById(R.id.btn_cancle);
        cancle.setOnClickListener(this);
        ok = findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);

        RecyclerView rvName = findViewById(R.id.rv_name);
        RecyclerView rvHistory = findViewById(R.id.rv);
        rvHistory.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvName.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // A chip tap removes that position, then refreshes the picker, the chips and, when history
        // loaded, the grid highlights.
        selectAdapter = new RouteSelectAdapter(getContext(), selectedBeans, new RouteSelectAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                selectedBeans.remove(position);
                view.setRouteBeanList(selectedBeans);
                selectAdapter.notifyDataSetChanged();
                // historyAdapter stays null when the history query returns null or throws.
                if (historyAdapter != null) {
                    historyAdapter.setSeletes(selectedBeans);
                }
            }
        });
        rvName.setAdapter(selectAdapter);
        view.setRouteBeanList(selectedBeans);
        view.setOnAddressPickerSure(new AddressPickerCustomView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(List<RouteBean> routeBeanList) {
                // The contents are replaced in place, so the list object handed to selectAdapter
                // stays the same one the adapter refreshes from.
                selectedBeans.clear();
                selectedBeans.addAll(routeBeanList);
                selectAdapter.notifyDataSetChanged();
                if (historyAdapter != null) {
                    historyAdapter.setSeletes(selectedBeans);
                }
            }

            @Override
            public void onMiss() {
                dismiss();
            }
        });

        // Any exception from the query or from setting up the adapter is printed, and the history
        // grid is then left without an adapter.
        try {
            List<RouteBean> routes = RouteBizImpl.getInstanse().find(queryKey);
            if (routes != null) {
                historyAdapter = new RouteHistoryAdapter(getContext(), routes, new RouteHistoryAdapter.OperateClickListener() {
                    @Override
                    public void onclickItem(RouteBean routeBean, int position, boolean addOrdel) {
                        // addOrdel false means deselect: the cell's highlight is cleared and the
                        // route is removed by equals().
                        if (!addOrdel) {
                            historyAdapter.setSelete(position, false);
                            selectedBeans.remove(routeBean);
                            view.setRouteBeanList(selectedBeans);
                            selectAdapter.notifyDataSetChanged();
                        } else {
                            // at most three routes can be selected
                            if (selectedBeans.size() < 3) {
                                // With three already selected, a fourth tap changes nothing, and
                                // that cell's highlight is not set.
                                selectedBeans.add(routeBean);
                                view.setRouteBeanList(selectedBeans);
                                selectAdapter.notifyDataSetChanged();
                                historyAdapter.setSelete(position, true);
                            }
                        }
                    }
                });
                rvHistory.setAdapter(historyAdapter);
                // Marks the history cells that match routes already selected when the dialog
                // opens.
                historyAdapter.setSeletes(selectedBeans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_ok:
                if (listener != null) {
                    // Passes the live list rather than a copy.
                    listener.onSureClick(selectedBeans);
                }
                dismiss();
                break;
        }
    }

    public interface addressPick {
        void onSureClick(List<RouteBean> routeBeanList);
    }
}
