/*
 * Bottom dialog that hosts an AddressPickerView for choosing a province, city and district.
 * onCreate passes the two display flags to the picker. When the picker confirms, the chosen names
 * are packed into a RouteBean and sent to the addressPick listener, and the picker's onMiss closes
 * the dialog. Unlike the other bottom dialogs here, back presses close it.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.utils.StringUtils;

/**
 * 添加新路线
 */
public class RouteDialog extends AlertDialog {
    private AddressPickerView addressPicker;
    private addressPick listener;
    /**
     * Both flags are only forwarded to the picker through setIfShow and setIfShowQu, and both
     * default to false.
     */
    private boolean ifShow = false;
    private boolean ifShowQu = false;

    public RouteDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public RouteDialog(@NonNull Context context, addressPick listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    public RouteDialog(@NonNull Context context, addressPick listener, boolean ifShow) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
    }

    public RouteDialog(@NonNull Context context, addressPick listener, boolean ifShow, boolean ifShowQu) {
        super(context, R.style.dialog);
        this.listener = listener;
        this.ifShow = ifShow;
        this.ifShowQu = ifShowQu;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_route_layout);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        setCancelable(true); // 点击返回键可关闭

        Rect rect = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度设置为屏幕
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(lp);
        addressPicker = findViewById(R.id.apvAddress);
        addressPicker.setIfShow(ifShow);
        addressPicker.setIfShowQu(ifShowQu);
        addressPicker.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
             @Override
            public void onSureClick(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district) {
                //"全省"  "全市"
                if (city!=null&&!StringUtils.isBlank(city.getName())&&city.getName().equals("全省")){
                    // The placeholder entries "全省" for city and "全市" for district are renamed to
                    // "" on the picker's own item objects, so the RouteBean carries an empty name
                    // at that level.
                    city.setName("");
                }
                if (district!=null&&!StringUtils.isBlank(district.getName())&&district.getName().equals("全市")){
                    district.setName("");
                }
                // Province is read without a null check, so the picker must supply one; a null
                // city or district becomes "", so a province alone gives RouteBean(name, "", "").
                RouteBean bean = new RouteBean(province.getName(),city==null?"":city.getName(),district==null?"":district.getName());
                if (listener != null) {
                    // Confirming does not close the dialog; that is left to the listener or to
                    // onMiss.
                    listener.onSureClick(bean);

                }
            }

            @Override
            public void onMiss() {
               dismiss();
            }


        });
    }


    public interface addressPick {
        /**
         * Receives the confirmed route, whose city and district may be empty strings.
         */
        void onSureClick(RouteBean address);
    }
}
