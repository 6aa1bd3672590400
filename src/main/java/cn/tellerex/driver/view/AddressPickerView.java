/*
 * Passes each province, city and district pick from the base picker to one listener, first as
 * onSureClick and then as onMiss. With no listener set, a pick is dropped. setIfShow writes the
 * base's ifShow flag, while ifShowQu is only stored here for subclasses to read.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import cn.tellerex.driver.bean.AddressBean;

/**
 * 省市区选择器: reports each completed pick, then onMiss (its dialog closes there).
 */
public class AddressPickerView extends AddressPickerBase {

    /**
     * Single listener: a later setOnAddressPickerSure replaces the earlier one, and null stops all
     * reporting.
     */
    private OnAddressPickerSureListener listener;
    /**
     * Off by default, and not read in this class; AddressPickerViewOil's showDistrict returns it
     * to decide whether the district level is offered.
     */
    protected boolean ifShowQu = false;

    public AddressPickerView(Context context) {
        this(context, null);
    }

    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether a whole province ("全省") or city ("全市") may be picked. */
    public void setIfShow(boolean ifShow) {
        this.ifShow = ifShow;
    }

    public void setIfShowQu(boolean ifShowQu) {
        this.ifShowQu = ifShowQu;
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPicked(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district) {
        if (listener != null) {
            listener.onSureClick(province, city, district);
            // onMiss follows onSureClick in the same call, so the listener has the pick before it
            // closes its dialog.
            listener.onMiss();
        }
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district);

        void onMiss();
    }
}
