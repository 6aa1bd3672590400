/*
 * Connects an AdvertDialog to its layout. The constructor finds six views by id, stores them in
 * the dialog's fields and routes a click on any of them to onViewClicked. Each view is also kept
 * here so that unbind can detach its listener after the dialog's fields are cleared. unbind may
 * run once; a second call throws.
 */
package cn.tellerex.driver.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class AdvertDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AdvertDialog target;

  private View ivBgView;
  private View ivDeleteView;
  private View tvDismissView;
  private View bvOkView;
  private View ivDelete1View;
  private View ivDelete2View;

  @UiThread
  public AdvertDialog_ViewBinding(AdvertDialog target) {
    // Uses the window's decor view as the search root, so this must run after the dialog has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertDialog_ViewBinding(final AdvertDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout, and the quoted text names the field and method
    // in the message. castView likewise fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onViewClicked'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgView = view;
    // The debouncing listener drops a click that arrives while another click is still pending, so
    // a fast double tap can't run an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "field 'tvDismiss' and method 'onViewClicked'");
    target.tvDismiss = Utils.castView(view, R.id.tv_dismiss, "field 'tvDismiss'", Button.class);
    tvDismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bv_ok, "field 'bvOk' and method 'onViewClicked'");
    target.bvOk = Utils.castView(view, R.id.bv_ok, "field 'bvOk'", Button.class);
    bvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete1, "field 'ivDelete1' and method 'onViewClicked'");
    target.ivDelete1 = Utils.castView(view, R.id.iv_delete1, "field 'ivDelete1'", ImageView.class);
    ivDelete1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete2, "field 'ivDelete2' and method 'onViewClicked'");
    target.ivDelete2 = Utils.castView(view, R.id.iv_delete2, "field 'ivDelete2'", ImageView.class);
    ivDelete2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdvertDialog target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.ivDelete = null;
    target.tvDismiss = null;
    target.bvOk = null;
    target.ivDelete1 = null;
    target.ivDelete2 = null;

    // Removing the listeners drops the references to the dialog that the views hold.
    ivBgView.setOnClickListener(null);
    ivBgView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    tvDismissView.setOnClickListener(null);
    tvDismissView = null;
    bvOkView.setOnClickListener(null);
    bvOkView = null;
    ivDelete1View.setOnClickListener(null);
    ivDelete1View = null;
    ivDelete2View.setOnClickListener(null);
    ivDelete2View = null;
  }
}
