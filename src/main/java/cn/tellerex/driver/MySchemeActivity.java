/*
 * Turns an incoming link into app navigation: onCreate starts the splash screen, and onResume
 * stores the link's "id" query parameter on the application object, may open the find screen, then
 * finishes.
 */
package cn.tellerex.driver;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.login.activity.SplashActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.Util;

public class MySchemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        assert intent != null;
        // Reuses the link intent's flags so the splash screen launches with the same task
        // behaviour.
        intent.setFlags(getIntent().getFlags());
        startActivity(intent);
    }

    /**
     * No setIntent here, so onResume keeps reading the intent that created the activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        String scheme = intent.getScheme();
        String data = intent.getDataString();

        Uri uri = intent.getData();
        if (uri != null) {
            String schemeMURL = uri.toString();
            String scheme1 = uri.getScheme();
            String host = uri.getHost();
            int port = uri.getPort();
            String path = uri.getPath();
            String pathEncod = uri.getEncodedPath();
            String query = uri.getQuery();//参数

            // Null when the link has no id parameter, and that null is stored too; for a link
            // ending in ?id=42 the stored value is "42".
            String idFenXiang = uri.getQueryParameter("id");//分享调用传来的参数
            BaseApplication.getInstance().setIdFenxiang(idFenXiang);

            AppManager appManager = AppManager.getAppManager();
            boolean isHase = appManager.isHase(MainActivity.class);
            // The find screen opens only when MainActivity is held by AppManager and Util.getIfTo
            // also returns true; either way the activity finishes below.
            if (isHase) {
                if (Util.getIfTo(this)) {
                    //跳到 找货 界面
                    Intent intent1 = new Intent(this, FindActivity.class);
                    startActivity(intent1);
                }
            }
        }
        finish();
    }
}
