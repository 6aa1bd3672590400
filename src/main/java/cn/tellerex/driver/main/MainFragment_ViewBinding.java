/*
 * Connects MainFragment to its layout. The constructor finds each view by resource id in source
 * and stores it in a field of the fragment. Each clickable view gets a butterknife
 * DebouncingOnClickListener that passes the clicked view to target.onViewClicked. The clickable
 * views are also held in this object's fields so that unbind can remove their listeners. unbind
 * may run only once; afterwards the fragment's view fields are null.
 */
package cn.tellerex.driver.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.youth.banner.Banner;

public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses the null value to detect a second call.
   */
  private MainFragment target;

  /**
   * These fields are held only so unbind can clear each view's click listener.
   */
  private View messageIconView;
  private View messageTextView;
  private View messageContentView;
  private View promotionIconView;
  private View promotionTextView;
  private View promotionContentView;
  private View authenticateView;
  private View distributionView;
  private View deliverView;
  private View allView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field description, if the id is missing or
    // the view is not a Banner, so layout ids and field types must match.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.phone_banner, "field 'mBanner'", Banner.class);
    // A view bound to both a field and onViewClicked is found once, cast for the field, then given
    // the listener. Every handler passes the clicked view, so onViewClicked must tell the views
    // apart itself.
    View view1 = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view1, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    messageIconView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view2, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageTextView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivMessageSign = Utils.findRequiredViewAsType(source, R.id.iv_message_sign, "field 'ivMessageSign'", ImageView.class);
    View view3 = Utils.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent' and method 'onViewClicked'");
    target.tvMessageContent = Utils.castView(view3, R.id.tv_message_content, "field 'tvMessageContent'", TextView.class);
    messageContentView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // line and sign are stored as plain View, so no cast is done.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    View view4 = Utils.findRequiredView(source, R.id.iv_promotion, "field 'ivPromotion' and method 'onViewClicked'");
    target.ivPromotion = Utils.castView(view4, R.id.iv_promotion, "field 'ivPromotion'", ImageView.class);
    promotionIconView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    View view5 = Utils.findRequiredView(source, R.id.tv_promotion, "field 'tvPromotion' and method 'onViewClicked'");
    target.tvPromotion = Utils.castView(view5, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    promotionTextView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPromotionSign = Utils.findRequiredViewAsType(source, R.id.iv_promotion_sign, "field 'ivPromotionSign'", ImageView.class);
    View view6 = Utils.findRequiredView(source, R.id.tv_promotion_content, "field 'tvPromotionContent' and method 'onViewClicked'");
    target.tvPromotionContent = Utils.castView(view6, R.id.tv_promotion_content, "field 'tvPromotionContent'", TextView.class);
    promotionContentView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rlDeliverEmpty = Utils.findRequiredViewAsType(source, R.id.rl_deliver_empty, "field 'rlDeliverEmpty'", RelativeLayout.class);
    target.sign = Utils.findRequiredView(source, R.id.sign, "field 'sign'");
    View view7 = Utils.findRequiredView(source, R.id.tv_authenticate, "field 'tvAuthenticate' and method 'onViewClicked'");
    target.tvAuthenticate = Utils.castView(view7, R.id.tv_authenticate, "field 'tvAuthenticate'", TextView.class);
    authenticateView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The last three views have no field in the fragment; they are found only to attach the click
    // listener, and the local variable view is reused for each of them.
    View view = Utils.findRequiredView(source, R.id.iv_distribution, "method 'onViewClicked'");
    distributionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_deliver, "method 'onViewClicked'");
    deliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onViewClicked'");
    allView = view;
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
    // target is copied to a local before the field is cleared, so the lines below still reach the
    // fragment that was bound.
    MainFragment target = this.target;
    // A second call throws here instead of failing later on the listener fields, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields leaves it with no references to the bound views after
    // unbinding.
    target.mBanner = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.ivMessageSign = null;
    target.tvMessageContent = null;
    target.line = null;
    target.ivPromotion = null;
    target.tvPromotion = null;
    target.ivPromotionSign = null;
    target.tvPromotionContent = null;
    target.rvData = null;
    target.rlDeliverEmpty = null;
    target.sign = null;
    target.tvAuthenticate = null;

    // Each listener is removed before its field is dropped. The anonymous listener captures
    // target, so a listener left on a view would keep the fragment reachable from that view.
    messageIconView.setOnClickListener(null);
    messageIconView = null;
    messageTextView.setOnClickListener(null);
    messageTextView = null;
    messageContentView.setOnClickListener(null);
    messageContentView = null;
    promotionIconView.setOnClickListener(null);
    promotionIconView = null;
    promotionTextView.setOnClickListener(null);
    promotionTextView = null;
    promotionContentView.setOnClickListener(null);
    promotionContentView = null;
    authenticateView.setOnClickListener(null);
    authenticateView = null;
    distributionView.setOnClickListener(null);
    distributionView = null;
    deliverView.setOnClickListener(null);
    deliverView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
