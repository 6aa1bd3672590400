package cn.tellerex.driver.help;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the help-centre, mall and message tests: list rows, taps, the dialog on top. */
public abstract class HelpCase extends AppTestCase {

    /** The item view at an adapter position, after laying the list out. */
    protected static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static int count(View root, int listId) {
        return ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view of the newest showing dialog that has it. */
    protected static void tapDialog(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) {
                tap(shown.get(i).findViewById(id));
                return;
            }
        }
        throw new AssertionError("no dialog shows " + id);
    }

    protected static JSONObject user() {
        return server().find("users", "mobile", "13800000001");
    }
}
