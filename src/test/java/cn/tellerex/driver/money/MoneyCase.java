package cn.tellerex.driver.money;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Helpers of the money tests: texts, list rows, dialogs, results handed back, the stand-in's user. */
public abstract class MoneyCase extends AppTestCase {

    protected static void waitText(Activity a, int id, String expected) throws Exception {
        waitFor(() -> expected.equals(text(a, id)));
    }

    /** The text of the latest shown tip dialog (one with a content line), or null. */
    protected static String tip() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            TextView content = shown.get(i).findViewById(cn.tellerex.driver.R.id.tv_content);
            if (content != null && shown.get(i).isShowing()) {
                return content.getText().toString();
            }
        }
        return null;
    }

    /** Hands the finished child's result back to the activity that started it for a result. */
    protected static void back(Activity parent, Activity child) throws Exception {
        waitFor(child::isFinishing);
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the named province, city and district in the region dialog that tapping this view opens. */
    protected static void pickRegion(Activity a, int id, String... names) throws Exception {
        areaFile();
        click(a, id);
        Dialog d = dialog();
        for (String name : names) {
            RecyclerView rv = d.findViewById(R.id.rvList);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 20000);
            for (int i = 0; i < rv.getChildCount(); i++) {
                View item = rv.getChildAt(i);
                if (name.equals(((TextView) item.findViewById(R.id.itemTvTitle)).getText().toString())) {
                    item.performClick();
                    break;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(d.isShowing());
    }

}
