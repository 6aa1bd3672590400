package cn.tellerex.driver.home;

import android.app.Activity;
import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;

import cn.tellerex.driver.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home-area tests: list rows, the dialog on top, the stand-in's goods and user. */
public abstract class HomeCase extends AppTestCase {

    protected static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    protected static JSONObject goods(String id) {
        return server().find("goods", "id", id);
    }

    protected static boolean started(Activity from, Class<?> cls) {
        android.content.Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }
}
