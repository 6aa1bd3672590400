/*
 * Binds each view field of OilCardActivity to its layout id and routes the nine clickable views
 * listed in its @OnClick to onViewClicked. unbind reverses this: it clears the activity's fields
 * and detaches every listener. The view references kept in this object exist so those listeners
 * can be removed later.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.MyScrollView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OilCardActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what marks the binding as cleared.
   */
  private OilCardActivity target;

  /**
   * These click-only views are kept here, not on the activity, solely so unbind can remove their
   * listeners.
   */
  private View ivShareView;

  private View titleBackView;

  private View diquView;

  private View oilTypeView;

  private View shaixuanView;

  private View diqu1View;

  private View oilType1View;

  private View shaixuan1View;

  private View allCardView;

  @UiThread
  public OilCardActivity_ViewBinding(OilCardActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilCardActivity_ViewBinding(final OilCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view has the wrong
    // type. The text argument names the field or method in that message.
    target.tvTitleLogin = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleLogin'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.orderRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_recycler_view, "field 'orderRecyclerView'", RecyclerView.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    target.tvEmptyTip = Utils.findRequiredViewAsType(source, R.id.tv_empty_tip, "field 'tvEmptyTip'", TextView.class);
    // iv_share is both a field and a click target, so it is found once as a View, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    // The debouncing listener drops a click that arrives before the previous one's frame has
    // passed, which stops double taps from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDiqu = Utils.findRequiredViewAsType(source, R.id.tv_diqu, "field 'tvDiqu'", TextView.class);
    target.tvOilType = Utils.findRequiredViewAsType(source, R.id.tv_oil_type, "field 'tvOilType'", TextView.class);
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.llHeard = Utils.findRequiredViewAsType(source, R.id.ll_heard, "field 'llHeard'", LinearLayout.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", MyScrollView.class);
    target.tvDiqu1 = Utils.findRequiredViewAsType(source, R.id.tv_diqu1, "field 'tvDiqu1'", TextView.class);
    target.tvOilType1 = Utils.findRequiredViewAsType(source, R.id.tv_oil_type1, "field 'tvOilType1'", TextView.class);
    target.tvShaixuan1 = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan1, "field 'tvShaixuan1'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // vTop is kept as a plain View, so no cast is needed.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.llLayoutTopTwo = Utils.findRequiredViewAsType(source, R.id.ll_layout_top_two, "field 'llLayoutTopTwo'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // From here on the views only receive clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    titleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diqu, "method 'onViewClicked'");
    diquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_type, "method 'onViewClicked'");
    oilTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'onViewClicked'");
    shaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diqu1, "method 'onViewClicked'");
    diqu1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_type1, "method 'onViewClicked'");
    oilType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan1, "method 'onViewClicked'");
    shaixuan1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_card, "method 'onViewClicked'");
    allCardView = view;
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
    OilCardActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null. ifLoadMore checks refreshView for null
    // before finishing its animations.
    target.tvTitleLogin = null;
    target.fist = null;
    target.orderRecyclerView = null;
    target.refreshView = null;
    target.emptyLayout = null;
    target.tvEmptyTip = null;
    target.ivShare = null;
    target.tvDiqu = null;
    target.tvOilType = null;
    target.tvShaixuan = null;
    target.llHeard = null;
    target.nsv = null;
    target.tvDiqu1 = null;
    target.tvOilType1 = null;
    target.tvShaixuan1 = null;
    target.ivEmpty = null;
    target.llTop = null;
    target.vTop = null;
    target.llLayoutTopTwo = null;
    target.viewPager = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    diquView.setOnClickListener(null);
    diquView = null;
    oilTypeView.setOnClickListener(null);
    oilTypeView = null;
    shaixuanView.setOnClickListener(null);
    shaixuanView = null;
    diqu1View.setOnClickListener(null);
    diqu1View = null;
    oilType1View.setOnClickListener(null);
    oilType1View = null;
    shaixuan1View.setOnClickListener(null);
    shaixuan1View = null;
    allCardView.setOnClickListener(null);
    allCardView = null;
  }
}
