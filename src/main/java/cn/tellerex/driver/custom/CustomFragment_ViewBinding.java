/*
 * Binds CustomFragment's views from the given root view into its fields. It attaches click
 * listeners to the service button and the guide overlay, and both listeners call the same
 * onViewClicked, which tells the two apart by view id. unbind clears the fields and both
 * listeners. Unlike the activity bindings, there is only a constructor that needs a source view,
 * because a fragment has no window of its own to search.
 */
package cn.tellerex.driver.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

import com.youth.banner.Banner;

public class CustomFragment_ViewBinding implements Unbinder {
	private CustomFragment target;

	private View serviceView;

	private View guideView;

	@UiThread
	public CustomFragment_ViewBinding(final CustomFragment target, View source) {
		this.target = target;

		View view;
		// Each required, type-checked lookup fails during binding if the layout lacks the id or
		// the view has a different class.
		target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
		target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
		target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
		view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
		target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", ImageView.class);
		// Kept so that unbind can detach this listener.
		serviceView = view;
		// Both clickable views share the handler, and the handler branches on the view's id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// The same local variable is reused for the second clickable view, and its reference is
		// saved separately in guideView.
		view = Utils.findRequiredView(source, R.id.guide_custom, "field 'guideCustom' and method 'onViewClicked'");
		target.guideCustom = Utils.castView(view, R.id.guide_custom, "field 'guideCustom'", ImageView.class);
		guideView = view;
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
		CustomFragment target = this.target;
		// Unbinding works once. Because target is cleared first, a second call throws instead of
		// clearing fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvData = null;
		target.fist = null;
		target.rvCategory = null;
		target.mBanner = null;
		target.btnService = null;
		target.guideCustom = null;

		// Removing both listeners drops the anonymous classes' references to the fragment.
		serviceView.setOnClickListener(null);
		serviceView = null;
		guideView.setOnClickListener(null);
		guideView = null;
	}
}
