/*
 * Finds the five views of a station row inside the row's View and assigns them to the holder's
 * fields; unbind() releases them afterwards and may succeed only once per binding.
 */
package cn.tellerex.driver.my.gas.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class GasCollectAdapter$DriverDataHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value marks this binding as already
   * released.
   */
  private GasCollectAdapter.DriverDataHolder target;

  @UiThread
  public GasCollectAdapter$DriverDataHolder_ViewBinding(GasCollectAdapter.DriverDataHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has another type, and the
    // quoted field name appears in that error.
    target.ivHeadOil = Utils.findRequiredViewAsType(source, R.id.iv_head_oil, "field 'ivHeadOil'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GasCollectAdapter.DriverDataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHeadOil = null;
    target.tvName = null;
    target.tvBrand = null;
    target.tvDistance = null;
    target.layout = null;
  }
}
