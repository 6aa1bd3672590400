package cn.tellerex.driver.money;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.view.RouteOilDialog;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the money tests: texts, list rows, dialogs, results handed back, the stand-in's user. */
public abstract class MoneyCase extends AppTestCase {

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void waitText(Activity a, int id, String expected) throws Exception {
        waitFor(() -> expected.equals(text(a, id)));
    }

    protected static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The item view at an adapter position, after laying the list out. */
    protected static View row(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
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

    /** Picks a region in the region dialog that tapping this view opens, as its sure button would. */
    protected static void pickRegion(Activity a, int id, String province, String city) throws Exception {
        click(a, id);
        RouteOilDialog d = (RouteOilDialog) dialog();
        Field f = RouteOilDialog.class.getDeclaredField("listener");
        f.setAccessible(true);
        AddressBean.AddressItemBean p = new AddressBean.AddressItemBean();
        p.setName(province);
        AddressBean.AddressItemBean c = new AddressBean.AddressItemBean();
        c.setName(city);
        ((RouteOilDialog.addressPick) f.get(d)).onSureClick(p, c);
        d.dismiss();
    }

    protected static JSONObject user() {
        return server().find("users", "mobile", "13800000001");
    }
}
