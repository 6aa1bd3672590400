/*
 * Shows a bottom-anchored dialog for choosing one province/city/district route, which can be
 * pre-filled with a RouteBean passed to the constructor. onCreate sizes the window, wires the
 * buttons and the embedded AddressPickerView2, and shows the current route's name row and OK
 * button only when that route has a non-blank province. A pick confirmed in the picker becomes a
 * new RouteBean handed to the addressPick callback. The delete icon clears the held route and the
 * picker's own selection, and OK reports whatever route is held at that moment.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.utils.StringUtils;

/**
 * routeBean is the state shared by onCreate, the picker callback and onClick; each of them may
 * read or replace it.
 */
public class RouteDialog2 extends AlertDialog implements View.OnClickListener{

    private Button ok, cancle;
    private RouteBean routeBean;
    private TextView nameText;
    /**
     * Null when the one-argument constructor is used, so every use checks it first.
     */
    private addressPick listener;
    private AddressPickerView2 addressPickerView;
    private LinearLayout nameLayout;

    /**
     * Leaves routeBean and listener null, so the dialog opens with the name row hidden and
     * confirmed picks are neither reported nor followed by a dismiss.
     */
    public RouteDialog2(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteDialog2(@NonNull Context context, RouteBean routeBean, addressPick listener) {
        super(context, R.style.dialog);
        this.routeBean = routeBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout2);

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.setCancelable(true);
        Rect dialogW = new Rect();
        dialogWindow.getDecorView().getWindowVisibleDisplayFrame(dialogW);
        // Wrap-content height, match-parent width and bottom gravity make the dialog a full-width
        // sheet along the bottom edge.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setAttributes(lp);

        cancle = findViewById(R.id.btn_cancle);
        cancle.setOnClickListener(this);
        ok = findViewById(R.id.btn_ok);
        ok.setOnClickListener(this);
        nameLayout = findViewById(R.id.ll_name);
        nameText = findViewById(R.id.tv_name);
        ((ImageView)findViewById(R.id.iv_delete)).setOnClickListener(this);
        addressPickerView = findViewById(R.id.apvAddress);
        addressPickerView.setOnAddressPickerSure(new AddressPickerView2.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String province, String city, String district) {
                // The new route replaces the held one before the callback runs; with no listener
                // the dialog stays open and only routeBean changes.
                routeBean = new RouteBean(province, city, district);
                if(listener != null){
                    listener.onSureClick(routeBean);
                    dismiss();
                }
            }

            @Override
            public void onMiss() {
                dismiss();
            }
        });

        // The name is province, city and district joined with no separator, so "X", "Y" and "Z"
        // display as "XYZ".
        if(routeBean != null && !StringUtils.isBlank(routeBean.getProvince())){
            ok.setVisibility(View.VISIBLE);
            nameLayout.setVisibility(View.VISIBLE);
            nameText.setText(routeBean.getProvince() + routeBean.getCity() + routeBean.getDistrict());
        }else {
            // INVISIBLE keeps the name row's space in the layout, while GONE removes the OK button
            // entirely.
            nameLayout.setVisibility(View.INVISIBLE);
            ok.setVisibility(View.GONE);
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
                    // OK reports the route currently held by this dialog, or null after a delete.
                    listener.onSureClick(routeBean);
                }
                dismiss();
                break;
            // OK keeps its visibility here, so pressing it after a delete reports the null route.
            case R.id.iv_delete:
                this.routeBean = null;
                nameText.setText("");
                nameLayout.setVisibility(View.INVISIBLE);
                addressPickerView.clearRouteBean();
                break;
        }
    }

    /**
     * Receives the chosen route, or null when OK is pressed after a delete.
     */
    public interface addressPick {
        void onSureClick(RouteBean routeBean);
    }
}
