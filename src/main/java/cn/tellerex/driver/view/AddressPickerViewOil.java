package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * Province / city / district picker of RouteOilDialog: the same picker as AddressPickerView.
 */
public class AddressPickerViewOil extends AddressPickerView {

    public AddressPickerViewOil(Context context) {
        this(context, null);
    }

    public AddressPickerViewOil(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
