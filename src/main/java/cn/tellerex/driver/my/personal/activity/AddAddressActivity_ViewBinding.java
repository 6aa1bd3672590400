/*
 * Butter Knife binding for AddAddressActivity. The constructor finds each view under the source
 * root, casts it and assigns it to the activity's fields. It also attaches a debouncing click
 * listener to four views, each forwarding to onViewClicked. The click views are kept in fields so
 * unbind can detach their listeners after clearing the activity's fields, and unbind works only
 * once per binding.
 */
package cn.tellerex.driver.my.personal.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.PhoneEditText;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View viewBtDelete;
  private View viewTitleBack;
  private View viewLocality;
  private View viewBtSave;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no explicit root, the window's decor view is used, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has the
    // wrong type. The quoted description names the field in that error.
    target.tvTitleTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_title, "field 'tvTitleTitle'", TextView.class);
    target.fist = Utils.findRequiredViewAsType(source, R.id.fist, "field 'fist'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", DeleteEditText.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", PhoneEditText.class);
    target.ivLocality = Utils.findRequiredViewAsType(source, R.id.iv_locality, "field 'ivLocality'", TextView.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'etLocality'", EditText.class);
    target.cbDefault = Utils.findRequiredViewAsType(source, R.id.cb_default, "field 'cbDefault'", CheckBox.class);
    // bt_delete is both a bound field and a click target, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.bt_delete, "field 'btDelete' and method 'onViewClicked'");
    target.btDelete = Utils.castView(view, R.id.bt_delete, "field 'btDelete'", Button.class);
    viewBtDelete = view;
    // Butter Knife's DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The title back, region row and save views are click targets only, so they are not stored on
    // the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_locality, "method 'onViewClicked'");
    viewLocality = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
    viewBtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleTitle = null;
    target.fist = null;
    target.etName = null;
    target.etLoginPhone = null;
    target.ivLocality = null;
    target.etLocality = null;
    target.cbDefault = null;
    target.btDelete = null;

    // Removing the listeners stops these views from holding the anonymous listeners, and through
    // them the activity.
    viewBtDelete.setOnClickListener(null);
    viewBtDelete = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewLocality.setOnClickListener(null);
    viewLocality = null;
    viewBtSave.setOnClickListener(null);
    viewBtSave = null;
  }
}
