/*
 * Checks the help tab of MainActivity: its category and top-question lists, the hotline dialog
 * that dials out, and the article screens that both lists open. helpTab() is the shared entry
 * point: it starts MainActivity, turns the pager to the help page and waits for three categories
 * and two questions. The last test calls it a second time after marking the help paths down on the
 * server, so the same counts must come from the lists' cache.
 */
package cn.tellerex.driver.help;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.custom.CategoryActivity;
import cn.tellerex.driver.custom.ContentDetailActivity;
import cn.tellerex.driver.custom.CustomFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The help-centre tab, its hotline, and articles by category; the lists' cache. */
public class HelpCentreTest extends HelpCase {

    /** Opens MainActivity's help tab and waits until its categories and top questions are listed. */
    private static View helpTab() throws Exception {
        MainActivity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.qmui_vp)).setCurrentItem(2);
        View tab = null;
        // Scans every fragment of the activity; if more than one CustomFragment is present, the
        // last one's view is kept.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof CustomFragment) {
                tab = f.getView();
            }
        }
        // Copied to a final local so the waitFor lambda can capture it.
        final View root = tab;
        waitFor(() -> count(root, R.id.rv_category) == 3 && count(root, R.id.rv_data) == 2);
        return root;
    }

    @Test
    public void helpTabListsCategoriesAndTopQuestionsAndDialsTheHotline() throws Exception {
        logIn("13800000001");
        View tab = helpTab();
        assertEquals("运单问题", text(row(tab, R.id.rv_category, 0), R.id.tv_name));
        assertEquals("如何接单？", text(row(tab, R.id.rv_data, 0), R.id.tv_name));

        tap(tab.findViewById(R.id.btn_service));
        tapDialog(R.id.bt_cal);
        // The dial intent is read from the host activity's queue of started intents; no dialler
        // screen is launched.
        Intent dial = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void anArticleOpensFromItsCategoryAndFromTheTopQuestions() throws Exception {
        logIn("13800000001");
        View tab = helpTab();
        Activity host = (Activity) tab.getContext();

        tap(row(tab, R.id.rv_category, 0));
        final Activity category = follow(host);
        assertTrue(category instanceof CategoryActivity);
        waitFor(() -> count(category.getWindow().getDecorView(), R.id.rv_data) == 2);
        // The tap goes to rv_item inside row 1, which is the second article of the first category.
        tap(row(category.getWindow().getDecorView(), R.id.rv_data, 1).findViewById(R.id.rv_item));
        final Activity article = follow(category);
        waitFor(() -> text(article.getWindow().getDecorView(), R.id.tv_title_content).equals("保证金什么时候退还？"));
        assertEquals("运单问题", text(article.getWindow().getDecorView(), R.id.tv_title_title));
        assertTrue(text(article.getWindow().getDecorView(), R.id.tv_content_detail).contains("保证金自动解冻"));

        // Row 1 of the top questions on the tab opens ContentDetailActivity directly, without a
        // category screen in between.
        tap(row(tab, R.id.rv_data, 1).findViewById(R.id.tv_name));
        final Activity top = follow(host);
        assertTrue(top instanceof ContentDetailActivity);
        waitFor(() -> text(top.getWindow().getDecorView(), R.id.tv_content_detail).contains("修改密码"));
    }

    @Test
    public void whenTheServerIsDownTheHelpListsComeFromTheCache() throws Exception {
        logIn("13800000001");
        helpTab();
        // the stand-in now answers these paths with a server error
        server().db().put("helpCategories", "down");
        server().db().put("helpContents", "down");
        helpTab();
    }
}
