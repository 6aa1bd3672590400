/*
 * Wires PictureUploadActivity to its layout. The constructor finds each required view under a root
 * view, fills the activity's @BindView fields and routes clicks on the upload button, the GPS tip
 * and the back icon to onViewClicked; unbind detaches those listeners and nulls the fields. The
 * one-argument form uses the window's decor view as the root. A second unbind throws because the
 * target is already cleared.
 */
package cn.tellerex.driver.waybill.activity;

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

public class PictureUploadActivity_ViewBinding implements Unbinder {
  private PictureUploadActivity target;

  /**
   * The three clickable views are held here so unbind can remove their listeners.
   */
  private View viewBtnUpload;

  private View viewTvTip;

  private View viewIvTitleBack2;

  @UiThread
  public PictureUploadActivity_ViewBinding(PictureUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureUploadActivity_ViewBinding(final PictureUploadActivity target, View source) {
    this.target = target;

    View view;
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.tvImageTip = Utils.findRequiredViewAsType(source, R.id.tv_image_tip, "field 'tvImageTip'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onViewClicked'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    viewBtnUpload = view;
    // Debouncing ignores clicks in quick succession, so a double tap on upload calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tip, "field 'tvTip' and method 'onViewClicked'");
    target.tvTip = Utils.castView(view, R.id.tv_tip, "field 'tvTip'", TextView.class);
    viewTvTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back icon has no field in the activity and is bound only for its click, so this binding
    // holds its only reference; onViewClicked tells it apart from the other views by its id.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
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
    PictureUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.tvTitleTitle = null;
    target.tvImageTip = null;
    target.rvData = null;
    target.btnUpload = null;
    target.tvTip = null;

    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
    viewTvTip.setOnClickListener(null);
    viewTvTip = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
