/*
 * Receives link intents: onCreate starts the splash screen with the incoming flags, and each
 * resume turns on LinkedME's immediate mode, then finishes the activity when its current intent
 * was brought to the front.
 */
package cn.tellerex.driver;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import cn.tellerex.driver.login.activity.SplashActivity;

import com.microquation.linkedme.android.LinkedME;

public class UriSchemeProcessActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, SplashActivity.class);
        assert intent != null;
        intent.setFlags(getIntent().getFlags());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d("111111","onResume");
        LinkedME.getInstance().setImmediate(true);
        // Both checks test the same bit, so a brought-to-front intent is logged and then closes
        // the activity.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Log.d("111111","setImmediate");
        }
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        // 保存新的 Intent，以免 getIntent() 不是最新的
        setIntent(intent);
    }
}
