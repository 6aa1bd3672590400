/*
 * Connects a MyFragment to its layout. The constructor finds each required view by id, stores it
 * in the fragment's fields and attaches debounced click listeners, all of which forward to
 * target.onViewClicked. unbind reverses this by clearing every field and listener, and it can run
 * only once per binding.
 */
package cn.tellerex.driver.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, and its being null is what marks the binding as
   * released.
   */
  private MyFragment target;

  /**
   * Holds each clickable view, even those with no field on the target, so unbind can remove its
   * listener.
   */
  private View renzhengFailView;

  private View messageView;

  private View settingView;

  private View toLoginView;

  private View creditView;

  private View pointsView;

  private View balanceView;

  private View wanjieView;

  private View qiandingView;

  private View yunshuView;

  private View waitOrderView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The description strings only appear in the exception thrown when an id is missing or the
    // view has the wrong type.
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.iv_face, "field 'ivFace'", QMUIRadiusImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCreditScore = Utils.findRequiredViewAsType(source, R.id.tv_credit_score, "field 'tvCreditScore'", TextView.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tv_point, "field 'tvPoint'", TextView.class);
    target.tvEndMoney = Utils.findRequiredViewAsType(source, R.id.tv_end_money, "field 'tvEndMoney'", TextView.class);
    target.rlFist = Utils.findRequiredViewAsType(source, R.id.rl_fist, "field 'rlFist'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.qrbSigning = Utils.findRequiredViewAsType(source, R.id.qrb_signing, "field 'qrbSigning'", TextView.class);
    target.qrbInTransit = Utils.findRequiredViewAsType(source, R.id.qrb_inTransit, "field 'qrbInTransit'", TextView.class);
    target.gvServer = Utils.findRequiredViewAsType(source, R.id.gv_server, "field 'gvServer'", RecyclerView.class);
    target.ivRenzheng = Utils.findRequiredViewAsType(source, R.id.iv_renzheng, "field 'ivRenzheng'", ImageView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_renzheng_shibai, "field 'ivRenzhengShibai' and method 'onViewClicked'");
    target.ivRenzhengShibai = Utils.castView(view, R.id.iv_renzheng_shibai, "field 'ivRenzhengShibai'", TextView.class);
    renzhengFailView = view;
    // DebouncingOnClickListener drops extra clicks that follow too closely, and every listener
    // calls the same onViewClicked, which tells the sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // sign and sign2 are kept as plain Views because the fragment only needs them as views and not
    // as any subtype.
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
    target.qrbIvWaitOrder = Utils.findRequiredViewAsType(source, R.id.qrb_iv_wait_order, "field 'qrbIvWaitOrder'", TextView.class);
    target.sign2 = Utils.findRequiredView(source, R.id.sign_2, "field 'sign2'");
    // Bound only for its click, so no target field is set; the same pattern follows for each
    // remaining clickable id.
    view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_to_login, "method 'onViewClicked'");
    toLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_credit, "method 'onViewClicked'");
    creditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_points, "method 'onViewClicked'");
    pointsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_balance, "method 'onViewClicked'");
    balanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wanjie, "method 'onViewClicked'");
    wanjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qianding, "method 'onViewClicked'");
    qiandingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yunshu, "method 'onViewClicked'");
    yunshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wait_order, "method 'onViewClicked'");
    waitOrderView = view;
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
    MyFragment target = this.target;
    // A second unbind fails fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.ivFace = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCreditScore = null;
    target.tvPoint = null;
    target.tvEndMoney = null;
    target.rlFist = null;
    target.tvType = null;
    target.qrbSigning = null;
    target.qrbInTransit = null;
    target.gvServer = null;
    target.ivRenzheng = null;
    target.ivRenzhengShibai = null;
    target.sign = null;
    target.qrbIvWaitOrder = null;
    target.sign2 = null;

    // Removing the listener breaks the listener's reference to the fragment, so a view that
    // outlives the binding does not keep the fragment reachable.
    renzhengFailView.setOnClickListener(null);
    renzhengFailView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    toLoginView.setOnClickListener(null);
    toLoginView = null;
    creditView.setOnClickListener(null);
    creditView = null;
    pointsView.setOnClickListener(null);
    pointsView = null;
    balanceView.setOnClickListener(null);
    balanceView = null;
    wanjieView.setOnClickListener(null);
    wanjieView = null;
    qiandingView.setOnClickListener(null);
    qiandingView = null;
    yunshuView.setOnClickListener(null);
    yunshuView = null;
    waitOrderView.setOnClickListener(null);
    waitOrderView = null;
  }
}
