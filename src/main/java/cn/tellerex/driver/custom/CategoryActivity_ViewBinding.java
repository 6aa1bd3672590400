/*
 * Binds CategoryActivity's views by id into its fields and routes back-button clicks to
 * onViewClicked. unbind undoes both steps. Every lookup is required, so a layout that lacks one of
 * these ids fails while binding, not later.
 */
package cn.tellerex.driver.custom;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CategoryActivity_ViewBinding implements Unbinder {
	private CategoryActivity target;

	private View backView;

	@UiThread
	public CategoryActivity_ViewBinding(CategoryActivity target) {
		// With no source view given, ids are looked up under the activity window's decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CategoryActivity_ViewBinding(final CategoryActivity target, View source) {
		this.target = target;

		View view;
		// Each required lookup also checks the view type, and the quoted text names the field in
		// the error raised if the lookup fails.
		target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
		target.refreshView = Utils.findRequiredViewAsType(source, R.id.refreshView, "field 'refreshView'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
		target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
		// The back view is held here so that unbind can detach its listener after the target's
		// fields are cleared.
		backView = view;
		// The debouncing wrapper hands the click to the activity's onViewClicked, which finishes
		// the screen.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
		target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CategoryActivity target = this.target;
		// Unbinding can happen once. Clearing target first makes a second call throw this
		// exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvData = null;
		target.refreshView = null;
		target.ivTitleBack2 = null;
		target.tvTitleTitle = null;
		target.fist = null;

		// Removing the listener drops the anonymous class's reference to the activity, which it
		// captured as a final parameter.
		backView.setOnClickListener(null);
		backView = null;
	}
}
