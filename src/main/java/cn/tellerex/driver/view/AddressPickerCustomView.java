/*
 * Each completed pick becomes a RouteBean of names, with an empty string for a level ended by a
 * whole item or not reached. The listener receives a copy with the new pick appended;
 * routeBeanList itself is never changed here, so the caller must pass the updated list back
 * through setRouteBeanList for the limit and duplicate checks to see it.
 */
package cn.tellerex.driver.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks up to three regions (whole provinces and cities allowed). Each new pick is reported with the whole
 * selection; a pick already in it is ignored.
 */
public class AddressPickerCustomView extends AddressPickerBase {

    private static final int MAX = 3;
    private OnAddressPickerSureListener listener;
    private List<RouteBean> routeBeanList = new ArrayList<>();

    public AddressPickerCustomView(Context context) {
        this(context, null);
    }

    public AddressPickerCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Set after the base constructor has drawn the provinces, which never carry a whole item;
        // the flag is read when the city and district levels are drawn.
        ifShow = true;
    }

    /** The current selection (the caller's list, read when a pick completes). */
    public void setRouteBeanList(List<RouteBean> routeBeanList) {
        this.routeBeanList = routeBeanList;
    }

    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPicked(AddressBean.AddressItemBean province, AddressBean.AddressItemBean city, AddressBean.AddressItemBean district) {
        // "全省" gives (province, "", ""), and a city followed by "全市" gives (province, city, "").
        RouteBean route = new RouteBean(province.getName(), city == null || city.getId() == null ? "" : city.getName(),
                district == null || district.getId() == null ? "" : district.getName());
        for (RouteBean r : routeBeanList) {
            // Compared field by field, with null treated the same as "".
            if (same(r.getProvince(), route.getProvince()) && same(r.getCity(), route.getCity()) && same(r.getDistrict(), route.getDistrict())) {
                return;
            }
        }
        // Checked after the duplicate test, so picking a route already listed at the limit is
        // silently ignored instead of showing the toast.
        if (routeBeanList.size() >= MAX) {
            ToastUtil.showShortToastCenter(getContext().getString(R.string.area_max_three));
            return;
        }
        List<RouteBean> picked = new ArrayList<>(routeBeanList);
        picked.add(route);
        if (listener != null) {
            listener.onSureClick(picked);
        }
    }

    private static boolean same(String a, String b) {
        return (a == null ? "" : a).equals(b == null ? "" : b);
    }

    public interface OnAddressPickerSureListener {
        void onSureClick(List<RouteBean> routeBeanList);

        void onMiss();
    }
}
