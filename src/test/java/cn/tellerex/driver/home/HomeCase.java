package cn.tellerex.driver.home;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.utils.FileUtil;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the home-area tests: list rows, the dialog on top, the stand-in's goods and user. */
public abstract class HomeCase extends AppTestCase {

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

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Dialog d, int id) {
        tap(d.findViewById(id));
    }

    protected static JSONObject goods(String id) {
        return server().find("goods", "id", id);
    }

    protected static JSONObject user() {
        return server().find("users", "mobile", "13800000001");
    }

    /** Puts the stand-in's area file where the home tab downloads it. */
    protected static void areaFile() throws Exception {
        File f = new File(FileUtil.fileDirPath, "driver/area_android.js");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(server().fileBytes("area_android.js"));
        }
    }

    protected static boolean started(Activity from, Class<?> cls) {
        android.content.Intent i = shadowOf(from).peekNextStartedActivity();
        return i != null && i.getComponent().getClassName().equals(cls.getName());
    }
}
