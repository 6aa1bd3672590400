/*
 * Wires the waybill detail screen's views into fields of its activity and sends taps on the share
 * icon, the phone row and the back arrow to the activity's single onViewClicked(View) handler. The
 * constructor finds every view under one root view, checks it against the field's type and assigns
 * it. unbind() reverses this by nulling the same fields and removing the three click listeners.
 * The three clickable views are kept in fields so that unbind() can reach them again, and unbind()
 * may run only once per binding.
 */
package cn.tellerex.driver.waybill.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared at the start of unbind(), so a non-null value means the
     * bindings are still live.
     */
    private WaybillDetailActivity target;

    private View shareView;
    private View phoneView;
    private View backView;

    @UiThread
    public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        // The content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the quoted field if the id is missing or
        // the view is not of the stated class. A layout edit that drops or retypes a view
        // therefore fails here, at bind time, and not later in the activity.
        target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
        target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
        target.tvChufadi = Utils.findRequiredViewAsType(source, R.id.tv_chufadi, "field 'tvChufadi'", TextView.class);
        target.tvMudidi = Utils.findRequiredViewAsType(source, R.id.tv_mudidi, "field 'tvMudidi'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.tvDockTime = Utils.findRequiredViewAsType(source, R.id.tv_dock_time, "field 'tvDockTime'", TextView.class);
        target.tvYunfei = Utils.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
        target.tvBaozhengjin = Utils.findRequiredViewAsType(source, R.id.tv_baozhengjin, "field 'tvBaozhengjin'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
        target.tvWaybillNum = Utils.findRequiredViewAsType(source, R.id.tv_waybill_num, "field 'tvWaybillNum'", TextView.class);
        target.tvGoodsType2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_type2, "field 'tvGoodsType2'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        View view;
        // iv_share is both a field and a click source, so it is found once, cast for the field and
        // then given a listener.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        shareView = view;
        // The debouncing listener drops rapid repeat taps, so one tap gives one handler call. All
        // three listeners pass the tapped view along, so onViewClicked must tell the views apart
        // by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RatingBar.class);
        // ll_phone has no activity field, so this saved reference is the only way unbind() can
        // reach it.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WaybillDetailActivity target = this.target;
        // this.target is cleared before the fields are reset, so a second call finds null and
        // throws instead of unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleLogin = null;
        target.fist = null;
        target.tvChufadi = null;
        target.tvMudidi = null;
        target.tvCarType = null;
        target.tvGoodsType = null;
        target.tvDockTime = null;
        target.tvYunfei = null;
        target.tvBaozhengjin = null;
        target.tvBeizhu = null;
        target.ivFace = null;
        target.tvName = null;
        target.tvNum = null;
        target.tvDengji = null;
        target.tvWaybillNum = null;
        target.tvGoodsType2 = null;
        target.tvPayType = null;
        target.ivShare = null;
        target.rb1 = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // hold the activity.
        shareView.setOnClickListener(null);
        shareView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
