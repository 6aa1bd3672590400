/*
 * Shows the authentication-success layout. Pressing OK calls ok() on the clickListener inherited
 * from BaseDialog, and the handler itself never dismisses the dialog.
 */
package cn.tellerex.driver.login.widge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.view.BaseDialog;

public class AuthSuccessDialog extends BaseDialog {


    public AuthSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_authsuccess);
    }

    @Override
    public void bindView() {

    }

    @OnClick(R.id.btn_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                // This class never assigns clickListener, so it has to be set through BaseDialog
                // before the button can be pressed.
                clickListener.ok();
                break;
        }
    }
}
