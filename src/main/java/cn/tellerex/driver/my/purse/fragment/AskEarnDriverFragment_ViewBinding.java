/*
 * Connects AskEarnDriverFragment to its layout. The constructor finds each required view by id in
 * the source view, casts it to the field's type and stores it in the fragment. It also routes
 * clicks on the change-type label to onViewClicked. unbind undoes all of this, so the fragment's
 * view fields hold views only between construction and unbind.
 */
package cn.tellerex.driver.my.purse.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskEarnDriverFragment_ViewBinding implements Unbinder {
  private AskEarnDriverFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View changeTypeView;

  @UiThread
  public AskEarnDriverFragment_ViewBinding(final AskEarnDriverFragment target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    // Looked up once and used for both the tvChangeType field and the click handler, so the error
    // text names both.
    view = Utils.findRequiredView(source, R.id.tv_change_type, "field 'tvChangeType' and method 'onViewClicked'");
    target.tvChangeType = Utils.castView(view, R.id.tv_change_type, "field 'tvChangeType'", TextView.class);
    changeTypeView = view;
    // A debouncing listener that passes the tapped view on to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    target.tv_people = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tv_people'", TextView.class);
    target.tv_type_register = Utils.findRequiredViewAsType(source, R.id.tv_type_register, "field 'tv_type_register'", TextView.class);
    target.tv_type_auth = Utils.findRequiredViewAsType(source, R.id.tv_type_auth, "field 'tv_type_auth'", TextView.class);
    target.tv_type_order = Utils.findRequiredViewAsType(source, R.id.tv_type_order, "field 'tv_type_order'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskEarnDriverFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    target.rvData = null;
    target.refreshView = null;
    target.tvChangeType = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.tv_people = null;
    target.tv_type_register = null;
    target.tv_type_auth = null;
    target.tv_type_order = null;

    // Removing the listener drops the reference it holds to the fragment.
    changeTypeView.setOnClickListener(null);
    changeTypeView = null;
  }
}
