/*
 * Region picker for callers that want names rather than beans: the base picker's choice is passed
 * on as three strings. ifShow is switched on in the constructor, so whole provinces and cities can
 * be chosen. clearRouteBean hands over to the base's reset.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import cn.tellerex.driver.bean.AddressBean;

/**
 * Region picker reporting names; a whole province or city may be picked, its lower levels then reported as "".
 */
public class AddressPickerView2 extends AddressPickerBase {

    private OnAddressPickerSureListener listener;

    public AddressPickerView2(Context context) {
        this(context, null);
    }

    public AddressPickerView2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it overrides whatever value the base constructor leaves in ifShow.
        ifShow = true;
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    /** Drops the half-made pick. */
    public void clearRouteBean() {
        reset();
    }

    @Override
    protected void onPicked(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district) {
        if (listener != null) {
            // A level counts as unpicked when its bean or its id is null, e.g. a whole-province
            // pick (P, city with null id, null) reports ("P", "", ""). province is read with no
            // null check, so it must be set.
            listener.onSureClick(province.getName(), city == null || city.getId() == null ? "" : city.getName(),
                    district == null || district.getId() == null ? "" : district.getName());
        }
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(String province, String city, String district);

        void onMiss();
    }
}
