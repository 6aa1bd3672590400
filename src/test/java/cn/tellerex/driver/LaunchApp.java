package cn.tellerex.driver;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import cn.tellerex.driver.login.activity.SplashActivity;

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches SplashActivity under
 * Robolectric and prints each screen reached with its visible texts. With -Dphone= and -Dpassword= it also logs in
 * through the login screen.
 */
public class LaunchApp extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Activity screen = show(follow(show(start(SplashActivity.class))));
        String phone = System.getProperty("phone");
        if (phone != null && screen.findViewById(R.id.bt_login) != null) {
            type(screen, R.id.et_code_phone_layout, phone);
            type(screen, R.id.et_login_pass_layout, System.getProperty("password", ""));
            click(screen, R.id.bt_login);
            show(follow(screen));
        }
    }

    private static Activity show(Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getName() + "\n" + texts);
        return activity;
    }

    private static void collect(View view, StringBuilder texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence shown = text.length() > 0 ? text : ((TextView) view).getHint();
            if (shown != null && shown.length() > 0) {
                texts.append("   ").append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
