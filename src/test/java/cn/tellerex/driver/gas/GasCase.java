package cn.tellerex.driver.gas;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import cn.tellerex.driver.AppTestCase;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the oil-card, gas and points tests: list rows, dialogs, views by text. */
public abstract class GasCase extends AppTestCase {

    /** The first view under root showing exactly this text, or null. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            if (g instanceof RecyclerView) {
                g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
                g.layout(0, 0, 1080, 20000);
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** An activity's window content, or the view itself. */
    protected static View view(Object root) {
        return root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
    }

    protected static JSONObject user(String mobile) {
        return server().find("users", "mobile", mobile);
    }
}
