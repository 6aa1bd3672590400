/*
 * Receives a LinkedME deep-link launch and stores its control parameters as a JSON string on
 * BaseApplication. It opens FindActivity only if MainActivity is already running and Util.getIfTo
 * allows it. It then finishes itself without showing a screen.
 */
package cn.tellerex.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.Util;

import com.alibaba.fastjson.JSONObject;
import com.microquation.linkedme.android.util.LinkProperties;

import java.util.HashMap;

public class MiddleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            Log.d("111111", "linkProperties");
            LinkProperties linkProperties = (LinkProperties) getIntent().getParcelableExtra("lmLinkProperties");

            if (linkProperties != null) {
                HashMap<String, String> controlParams = linkProperties.getControlParams();
                // Saved even when no navigation follows, so the parameters remain in
                // BaseApplication after this activity closes.
                BaseApplication.getInstance().setLinkedMESign(JSONObject.toJSONString(controlParams));
                //首页已打开时直接进入 FindActivity
                if (AppManager.getAppManager().isHase(MainActivity.class)) {
                    if(Util.getIfTo(MiddleActivity.this)){
                        startActivity(new Intent(this, FindActivity.class));
                    }

                }

            }
        }


        // Runs on every path, including a missing extra, so this activity never stays in the back
        // stack.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
