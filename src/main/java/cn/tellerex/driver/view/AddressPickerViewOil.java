package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Province / city picker of RouteOilDialog: the picker of AddressPickerView, going on to the district only when
 * setIfShowQu(true).
 */
public class AddressPickerViewOil extends AddressPickerView {

    public AddressPickerViewOil(Context context) {
        this(context, null);
    }

    public AddressPickerViewOil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean showDistrict() {
        return ifShowQu;
    }
}
