/*
 * Connects ShopActivity's seven view fields to the inflated layout and sends clicks on the login
 * title and the back arrow to the activity's onViewClicked. The constructor uses Butter Knife's
 * required-view helpers, which throw when an id is missing or has the wrong type. unbind clears
 * the fields and removes both listeners.
 */
package cn.tellerex.driver.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;

public class ShopActivity_ViewBinding implements Unbinder {
    private ShopActivity target;

    private View viewTitleLogin;
    private View viewTitleBack;

    @UiThread
    public ShopActivity_ViewBinding(ShopActivity target) {
        // The lookup starts at the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShopActivity_ViewBinding(final ShopActivity target, View source) {
        this.target = target;

        View view;
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        // The login title is both a field and a click target. It is found once as a plain View,
        // used for the listener, and then cast for the field; the description names both uses for
        // the error message.
        view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
        target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        viewTitleLogin = view;
        // Debouncing ignores further clicks until the main thread has posted again, so a double
        // tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.hvChannel = Utils.findRequiredViewAsType(source, R.id.hvChannel, "field 'hvChannel'", HorizontalScrollView.class);
        target.rgChannel = Utils.findRequiredViewAsType(source, R.id.rgChannel, "field 'rgChannel'", RadioGroup.class);
        // The type checks here also cover library views, so a layout that used a plain ViewPager
        // or another banner class would throw at bind time.
        target.qmuiVp = Utils.findRequiredViewAsType(source, R.id.qmui_vp, "field 'qmuiVp'", QMUIViewPager.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.phone_banner, "field 'mBanner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopActivity target = this.target;
        // Unbinding twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fist = null;
        target.tvTitleTitle = null;
        target.tvTitleLogin = null;
        target.hvChannel = null;
        target.rgChannel = null;
        target.qmuiVp = null;
        target.mBanner = null;

        // Clearing the listeners drops the anonymous classes that hold the activity.
        viewTitleLogin.setOnClickListener(null);
        viewTitleLogin = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
