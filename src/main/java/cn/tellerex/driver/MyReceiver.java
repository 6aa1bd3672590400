/*
 * Handles the app's own "myReceiver" broadcast as a forced sign-out. Unless BaseApplication
 * reports isIfLogin, it shows a TipDialog saying the account signed in elsewhere. Confirming that
 * dialog clears the saved token, closes every activity and opens LoginActivity.
 */
package cn.tellerex.driver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.login.activity.LoginActivity;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.TipDialog;

/**
 * 自定义接收器
 *
 */
public class MyReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        if (intent.getAction().equals("myReceiver")) {
            // When isIfLogin is true, the broadcast is dropped and no dialog is shown.
            if (!BaseApplication.getInstance().isIfLogin()) {

                TipDialog dialog = new TipDialog(context, "下线通知", "您的账号在另一地点登录，您被迫下线。如果这不是您本人的操作，您的密码可能已经泄露，建议您及时修改密码", new TipDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        //退出登录
                        SPUtil.put(context, Constant.TOKEN, "");
                        // All activities are finished before LoginActivity starts, so login
                        // becomes the only screen left.
                        AppManager.finishAllActivity();
                        startActivityOf(context, LoginActivity.class);
                    }
                });
                dialog.setOutside(false);
                dialog.show();


            }

        }
    }

    private void startActivityOf(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

}
