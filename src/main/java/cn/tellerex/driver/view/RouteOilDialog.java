/*
 * Shows a bottom-anchored, full-width dialog holding an AddressPickerViewOil and forwards that
 * picker's confirmed choice to an addressPick callback. The two display flags come from the
 * constructors and are passed to the picker in onCreate. Only the province and city items reach
 * the callback; the district item the picker supplies is dropped. Confirming does not close the
 * dialog here; only the picker's miss callback dismisses it.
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
import cn.tellerex.driver.bean.AddressBean;

public class RouteOilDialog extends AlertDialog {

    /**
     * Null with the one-argument constructor, in which case confirmed picks are ignored.
     */
    private addressPick listener;
    private AddressPickerViewOil oilPickerView;
    /**
     * Both flags default to false and are set only through the constructors, then copied to the
     * picker in onCreate.
     */
    private boolean ifShow = false;
    private boolean ifShowQu = false;

    public RouteOilDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener, boolean ifShow) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
    }

    public RouteOilDialog(@NonNull Context context, addressPick listener, boolean ifShow, boolean ifShowQu) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
        this.ifShowQu = ifShowQu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_oil_layout);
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
        oilPickerView.setOnAddressPickerSure(new AddressPickerViewOil.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district) {
                if (listener != null) {
                    // The picker's first two items go to the callback, in order.
                    listener.onSureClick(province, city);
                }
            }

            @Override
            public void onMiss() {
                dismiss();
            }
        });
    }

    /**
     * addressBeanQ receives the picker's province item and addressBeanS its city item.
     */
    public interface addressPick {
        void onSureClick(AddressBean.AddressItemBean addressBeanQ, AddressBean.AddressItemBean addressBeanS);
    }
}
