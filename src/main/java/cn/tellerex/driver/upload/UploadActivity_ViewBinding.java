/*
 * Binds UploadActivity's annotated view fields to views found by id under a root view, and sends
 * clicks on the cancel, upload and install buttons to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root, so it must run after setContentView. Each required
 * lookup fails with an exception naming the field when the id is missing or the view has the wrong
 * type. unbind nulls the fields and detaches the listeners, and it may be called only once.
 */
package cn.tellerex.driver.upload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View cancelView;
  private View uploadView;
  private View installView;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    // Fails immediately, naming tvUpload, if the layout lacks this id or the view is not a
    // TextView.
    target.tvUpload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    View view;
    // The view is looked up once as a plain View, used as the click target, and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'onViewClicked'");
    target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
    cancelView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'btUpload' and method 'onViewClicked'");
    target.btUpload = Utils.castView(view, R.id.bt_upload, "field 'btUpload'", Button.class);
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
    target.progressBarH = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progressBarH'", ProgressBar.class);
    target.tvJindu = Utils.findRequiredViewAsType(source, R.id.tv_jindu, "field 'tvJindu'", TextView.class);
    target.llGengxin = Utils.findRequiredViewAsType(source, R.id.ll_gengxin, "field 'llGengxin'", LinearLayout.class);
    target.tvGengxinTixing = Utils.findRequiredViewAsType(source, R.id.tv_gengxin_tixing, "field 'tvGengxinTixing'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_anzhuang, "field 'btAnzhuang' and method 'onViewClicked'");
    target.btAnzhuang = Utils.castView(view, R.id.bt_anzhuang, "field 'btAnzhuang'", Button.class);
    installView = view;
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
    UploadActivity target = this.target;
    // target is cleared first, so a second call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUpload = null;
    target.btCancel = null;
    target.btUpload = null;
    target.tvNew = null;
    target.progressBarH = null;
    target.tvJindu = null;
    target.llGengxin = null;
    target.tvGengxinTixing = null;
    target.llBtn = null;
    target.btAnzhuang = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    installView.setOnClickListener(null);
    installView = null;
  }
}
