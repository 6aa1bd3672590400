package cn.tellerex.driver.settings;

import android.app.Dialog;
import android.view.ViewGroup;

import org.junit.Before;

import java.util.List;

import cn.qqtheme.framework.widget.WheelView;
import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the settings-area tests: list rows, dialogs on top, area and option pickers. */
public abstract class SettingsCase extends AppTestCase {

    /** The area pickers read the stand-in's area file. */
    @Before
    public void installAreaFile() throws Exception {
        areaFile();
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

}
