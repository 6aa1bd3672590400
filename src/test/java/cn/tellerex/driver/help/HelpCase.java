package cn.tellerex.driver.help;

import android.app.Dialog;

import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the help-centre, mall and message tests: list rows, taps, the dialog on top. */
public abstract class HelpCase extends AppTestCase {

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

}
