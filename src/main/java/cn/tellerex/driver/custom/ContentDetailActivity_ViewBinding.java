/*
 * Binds ContentDetailActivity's views by id into its fields and sends back-button clicks to
 * onViewClicked. unbind clears those fields and detaches the click listener. Every lookup is
 * required, so a layout without one of these ids fails during binding.
 */
package cn.tellerex.driver.custom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;

public class ContentDetailActivity_ViewBinding implements Unbinder {
	private ContentDetailActivity target;

	private View backView;

	@UiThread
	public ContentDetailActivity_ViewBinding(ContentDetailActivity target) {
		// Without an explicit root, the decor view of the activity's window is searched.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ContentDetailActivity_ViewBinding(final ContentDetailActivity target, View source) {
		this.target = target;

		View view;
		// The typed lookup checks both that the id exists and that the view has the expected
		// class. The quoted label names the field in any failure message.
		target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_title_back2, "field 'ivTitleBack2' and method 'onViewClicked'");
		target.ivTitleBack2 = Utils.castView(view, R.id.iv_title_back2, "field 'ivTitleBack2'", ImageView.class);
		// The back view is kept so that unbind can remove its listener after the activity's fields
		// are set to null.
		backView = view;
		// The debouncing listener forwards the click to onViewClicked, which closes the activity.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
		target.tvTitleContent = Utils.findRequiredViewAsType(source, R.id.tv_title_content, "field 'tvTitleContent'", TextView.class);
		target.tvContentDetail = Utils.findRequiredViewAsType(source, R.id.tv_content_detail, "field 'tvContentDetail'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ContentDetailActivity target = this.target;
		// Clearing target before the fields makes unbind usable once. A second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.fist = null;
		target.ivTitleBack2 = null;
		target.tvTitleTitle = null;
		target.tvTitleContent = null;
		target.tvContentDetail = null;

		// Detaching the listener releases the captured reference to the activity held by the
		// anonymous class.
		backView.setOnClickListener(null);
		backView = null;
	}
}
