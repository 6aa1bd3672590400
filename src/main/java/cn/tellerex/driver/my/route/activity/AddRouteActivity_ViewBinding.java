/*
 * Wires AddRouteActivity's annotated view fields and its onViewClicked handler to the views under
 * a source view, and releases them in unbind. Ten fields are looked up by id. Six views, including
 * the back arrow, which has no field, get a debouncing click listener that forwards to
 * onViewClicked, which then picks the action by view id. Each view with a listener is also kept in
 * its own field here, so unbind can remove the listener after the target's fields are cleared.
 */
package cn.tellerex.driver.my.route.activity;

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

public class AddRouteActivity_ViewBinding implements Unbinder {
  private AddRouteActivity target;

  private View viewTvChufa;

  private View viewTvMudi;

  private View viewTvChexing;

  private View viewBtChange;

  private View viewBtAdd;

  private View viewIvTitleBack2;

  @UiThread
  public AddRouteActivity_ViewBinding(AddRouteActivity target) {
    // Searches the activity window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRouteActivity_ViewBinding(final AddRouteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.rvChufa = Utils.findRequiredViewAsType(source, R.id.rv_chufa, "field 'rvChufa'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_chufa, "field 'tvChufa' and method 'onViewClicked'");
    target.tvChufa = Utils.castView(view, R.id.tv_chufa, "field 'tvChufa'", TextView.class);
    viewTvChufa = view;
    // Repeated taps are dropped until the first one has been handled, so a double tap cannot open
    // two area pickers or send two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMudi = Utils.findRequiredViewAsType(source, R.id.rv_mudi, "field 'rvMudi'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mudi, "field 'tvMudi' and method 'onViewClicked'");
    target.tvMudi = Utils.castView(view, R.id.tv_mudi, "field 'tvMudi'", TextView.class);
    viewTvMudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onViewClicked'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    viewTvChexing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_change, "field 'btChange' and method 'onViewClicked'");
    target.btChange = Utils.castView(view, R.id.bt_change, "field 'btChange'", Button.class);
    viewBtChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRouteLong = Utils.findRequiredViewAsType(source, R.id.tv_route_long, "field 'tvRouteLong'", TextView.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    viewBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back arrow has no field, only a handler, so the error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRouteActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fist = null;
    target.rvChufa = null;
    target.tvChufa = null;
    target.rvMudi = null;
    target.tvMudi = null;
    target.tvChexing = null;
    target.btChange = null;
    target.tvRouteLong = null;
    target.tvTitleTitle = null;
    target.btAdd = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    viewTvChufa.setOnClickListener(null);
    viewTvChufa = null;
    viewTvMudi.setOnClickListener(null);
    viewTvMudi = null;
    viewTvChexing.setOnClickListener(null);
    viewTvChexing = null;
    viewBtChange.setOnClickListener(null);
    viewBtChange = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
  }
}
