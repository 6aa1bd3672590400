/*
 * Wires ProductDetailActivity's annotated view fields to views found under a root view and routes
 * clicks on the title login text, the exchange button and the back icon to its onViewClicked. The
 * constructor does every lookup and sets every listener at once, so it must run after the
 * activity's layout is in place; unbind undoes both and may be called only once.
 */
package cn.tellerex.driver.my.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
     */
    private ProductDetailActivity target;

    /**
     * The three clickable views are kept only so unbind can detach their listeners.
     */
    private View viewTitleLogin;
    private View viewDuihuan;
    private View viewTitleBack;

    @UiThread
    public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
        // Uses the window's decor view as the search root, so every bound id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails, naming the quoted field, if the id is missing or the view
        // has a different type.
        target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_login, "field 'tvTitleLogin' and method 'onViewClicked'");
        target.tvTitleLogin = Utils.castView(view, R.id.tv_title_login, "field 'tvTitleLogin'", TextView.class);
        viewTitleLogin = view;
        // The debounced listener drops rapid repeat clicks; onViewClicked tells the three click
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.lvPhoto = Utils.findRequiredViewAsType(source, R.id.lv_photo, "field 'lvPhoto'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.bt_duihuan, "field 'btDuihuan' and method 'onViewClicked'");
        target.btDuihuan = Utils.castView(view, R.id.bt_duihuan, "field 'btDuihuan'", Button.class);
        viewDuihuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.llPassLogin = Utils.findRequiredViewAsType(source, R.id.ll_pass_login, "field 'llPassLogin'", LinearLayout.class);
        // The back icon has no field on the activity; only its click is routed.
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailActivity target = this.target;
        // A second unbind throws here instead of working on views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleTitle = null;
        target.fist = null;
        target.tvTitleLogin = null;
        target.lvPhoto = null;
        target.btDuihuan = null;
        target.llPassLogin = null;

        // Listeners are removed before the references are dropped, so the views no longer hold the
        // activity through the anonymous listeners.
        viewTitleLogin.setOnClickListener(null);
        viewTitleLogin = null;
        viewDuihuan.setOnClickListener(null);
        viewDuihuan = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
    }
}
