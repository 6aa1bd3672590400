/*
 * Connects RouteNeedActivity's annotated fields to views found under a source view, and sends
 * clicks on five views to its onViewClicked. The constructor looks up each view and stores it on
 * the activity. It keeps a private reference to each clickable view so unbind can detach the
 * listeners later. unbind nulls every field it set, and a second call throws.
 */
package cn.tellerex.driver.my.route.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class RouteNeedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind runs; unbind checks it to reject a repeated call.
   */
  private RouteNeedActivity target;

  private View viewBtBianji;

  private View viewBtAdd;

  private View viewBtClear;

  private View viewBtOk;

  private View viewIvTitleBack2;

  @UiThread
  public RouteNeedActivity_ViewBinding(RouteNeedActivity target) {
    // Uses the window's decor view as the root, so every view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouteNeedActivity_ViewBinding(final RouteNeedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type, so a
    // layout mismatch shows up when binding instead of as a later null field.
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.rvListChechang = Utils.findRequiredViewAsType(source, R.id.rv_list_chechang, "field 'rvListChechang'", RecyclerView.class);
    target.etAddChechang = Utils.findRequiredViewAsType(source, R.id.et_add_chechang, "field 'etAddChechang'", EditText.class);
    target.rvListChexing = Utils.findRequiredViewAsType(source, R.id.rv_list_chexing, "field 'rvListChexing'", RecyclerView.class);
    // bt_bianji and bt_add are both fields and click targets, so each is looked up once, cast for
    // its field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.bt_bianji, "field 'btBianji' and method 'onViewClicked'");
    target.btBianji = Utils.castView(view, R.id.bt_bianji, "field 'btBianji'", Button.class);
    viewBtBianji = view;
    // DebouncingOnClickListener drops clicks that follow right after a handled one, so a quick
    // double tap toggles edit mode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'btAdd' and method 'onViewClicked'");
    target.btAdd = Utils.castView(view, R.id.bt_add, "field 'btAdd'", Button.class);
    viewBtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group and its panel are bound as fields only. Their behaviour is set up in the
    // activity's initView.
    target.rgGoodsType = Utils.findRequiredViewAsType(source, R.id.rg_goods_type, "field 'rgGoodsType'", RadioGroup.class);
    target.llGoodsType = Utils.findRequiredViewAsType(source, R.id.ll_goods_type, "field 'llGoodsType'", LinearLayout.class);
    // The back, clear and ok views are click-only. They are kept in private fields just so unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewIvTitleBack2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_clear, "method 'onViewClicked'");
    viewBtClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_ok, "method 'onViewClicked'");
    viewBtOk = view;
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
    RouteNeedActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding its views after unbinding.
    target.fist = null;
    target.tvTitleTitle = null;
    target.rvListChechang = null;
    target.etAddChechang = null;
    target.rvListChexing = null;
    target.btBianji = null;
    target.btAdd = null;
    target.rgGoodsType = null;
    target.llGoodsType = null;

    // Each listener is removed before its view reference is dropped, because the listener still
    // refers to the activity.
    viewBtBianji.setOnClickListener(null);
    viewBtBianji = null;
    viewBtAdd.setOnClickListener(null);
    viewBtAdd = null;
    viewIvTitleBack2.setOnClickListener(null);
    viewIvTitleBack2 = null;
    viewBtClear.setOnClickListener(null);
    viewBtClear = null;
    viewBtOk.setOnClickListener(null);
    viewBtOk = null;
  }
}
