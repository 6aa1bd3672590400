package cn.tellerex.driver.settings;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;
import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.utils.FileUtil;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the settings-area tests: list rows, dialogs on top, area and option pickers. */
public abstract class SettingsCase extends AppTestCase {

    /** The item view at an adapter position, after laying the list out. */
    protected static View row(View root, int listId, int position) {
        RecyclerView rv = root.findViewById(listId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static View row(Activity a, int listId, int position) {
        return row(a.getWindow().getDecorView(), listId, position);
    }

    protected static int count(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void tap(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The stand-in's area file where the home tab downloads it, for the area pickers. */
    @Before
    public void areaFile() throws Exception {
        File f = new File(FileUtil.fileDirPath, "driver/area_android.js");
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(server().fileBytes("area_android.js"));
        }
    }

    /** Picks province, city and district by their place in the area picker of the dialog on top. */
    protected static void pickArea(int... places) {
        Dialog d = dialog();
        for (int place : places) {
            tap(row(d.findViewById(R.id.apvAddress), R.id.rvList, place));
        }
    }

    /** Turns the wheel of the option picker on top to the option and confirms it. */
    protected static void pickOption(List<String> options, int index) {
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        ((WheelView) root.getChildAt(2)).setItems(options, index);
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    protected static JSONObject user() {
        return server().find("users", "mobile", "13800000001");
    }
}
