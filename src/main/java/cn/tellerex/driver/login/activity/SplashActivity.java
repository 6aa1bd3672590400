package cn.tellerex.driver.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

/**
 * The launcher: without a stored token it opens the login screen; with one, the main screen, or the authentication
 * screen while the stored user is not yet authenticated.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = (String) SPUtil.get(this, Constant.TOKEN, "");
        UserBean userBean = UserBizImpl.getInstanse().find();
        Class<?> next;
        if (StringUtils.isBlank(token) || userBean == null) {
            next = LoginActivity.class;
        } else {
            BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
            next = userBean.getAuthStatus() == 0 ? AuthenticationActivity.class : MainActivity.class;
        }
        startActivity(new Intent(this, next));
        finish();
    }
}
