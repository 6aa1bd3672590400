/*
 * Shows a bottom-anchored, full-width dialog holding an AddressPickerViewOil2 and forwards the
 * picker's confirmed OilRouteBean and OilRouteItemBean pair to an addressPick callback. Two
 * display flags and an optional list of routes come from the constructors and are applied to the
 * picker in onCreate. The routes are passed to the picker with initData only when the list is
 * non-empty. Confirming does not close the dialog here; only the picker's miss callback dismisses
 * it.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OilRouteBean;
import cn.tellerex.driver.bean.OilRouteItemBean;

import java.util.List;

public class RouteOilDialog2 extends AlertDialog {

    /**
     * Null with the one-argument constructor, in which case confirmed picks are ignored.
     */
    private addressPick listener;
    private AddressPickerViewOil2 oilPickerView;
    private boolean ifShow = false;
    private boolean ifShowQu = false;
    /**
     * Set only by the five-argument constructor; the other constructors leave it null.
     */
    private List<OilRouteBean> routes;

    public RouteOilDialog2(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteOilDialog2(@NonNull Context context, addressPick listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    public RouteOilDialog2(@NonNull Context context, addressPick listener, boolean ifShow) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
    }

    public RouteOilDialog2(@NonNull Context context, addressPick listener, boolean ifShow, boolean ifShowQu) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
        this.ifShowQu = ifShowQu;
    }

    public RouteOilDialog2(@NonNull Context context, addressPick listener, boolean ifShow, boolean ifShowQu, List<OilRouteBean> routes) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
        this.ifShowQu = ifShowQu;
        this.routes = routes;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_oil2_layout);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
        Rect dialogW = new Rect();
        dialogWindow.getDecorView().getWindowVisibleDisplayFrame(dialogW);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);
        oilPickerView = findViewById(R.id.apvAddress);
        oilPickerView.setIfShow(ifShow);
        oilPickerView.setIfShowQu(ifShowQu);
        // A null list and an empty list both skip initData, so the picker receives no routes from
        // this dialog.
        if (routes != null && routes.size() > 0) {
            oilPickerView.initData(routes);
        }
        // The listener is registered after initData.
        oilPickerView.setOnAddressPickerSure(new AddressPickerViewOil2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(OilRouteBean oilRouteBean, OilRouteItemBean oilRouteItemBean) {
                if (listener != null) {
                    listener.onSureClick(oilRouteBean, oilRouteItemBean);
                }
            }

            @Override
            public void onMiss() {
                dismiss();
            }
        });
    }


    /**
     * Adds nothing to AlertDialog.show; the dialog's onCreate runs when it is first shown.
     */
    @Override
    public void show() {
        super.show();
    }

    /**
     * oilRouteBeanQ receives the picker's OilRouteBean and oilRouteBeanS its OilRouteItemBean.
     */
    public interface addressPick {
        void onSureClick(OilRouteBean oilRouteBeanQ, OilRouteItemBean oilRouteBeanS);
    }
}
