/*
 * Attaches GasPayActivity to its layout: each required view is found by id and cast into the
 * activity's fields, and the back and refresh views get debounced click listeners that forward to
 * onViewClicked. unbind nulls those fields, detaches both listeners and refuses a second call.
 */
package cn.tellerex.driver.my.gas.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasPayActivity_ViewBinding implements Unbinder {
  private GasPayActivity target;

  private View viewTvRefresh;

  private View viewIvTitleBack2;

  @UiThread
  public GasPayActivity_ViewBinding(GasPayActivity target) {
    // Binds against the window's decor view, so it finds views only once the content layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GasPayActivity_ViewBinding(final GasPayActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws here, and the message names the field.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.ivBarcode = Utils.findRequiredViewAsType(source, R.id.iv_barcode, "field 'ivBarcode'", ImageView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.tvCountTime = Utils.findRequiredViewAsType(source, R.id.tv_count_time, "field 'tvCountTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh view has no field in the activity; it is kept in viewTvRefresh only so that
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    viewTvRefresh = view;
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
    GasPayActivity target = this.target;
    // The target reference is cleared first, so a repeated unbind throws rather than clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.ivBarcode = null;
    target.ivQrcode = null;
    target.tvCountTime = null;
    target.tvMoney = null;
    target.tvName = null;

    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
