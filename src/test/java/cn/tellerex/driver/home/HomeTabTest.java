/*
 * Drives the main screen's home tab against the data behind server(), with a user logged in before
 * each test. The first test checks that seeded data shows as two banner pages, one route row and a
 * visible sign marker, and that the area file is written with the server's byte length. Other
 * tests change keys in the configGlobal table, or an indexConfig row, before starting
 * MainActivity, to steer the area download and the chain of start-up dialogs. The last test taps a
 * banner page, then feeds two push payloads to PushUtil.to and reads the resulting intents and
 * toast.
 */
package cn.tellerex.driver.home;

import android.content.Intent;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;

import java.io.File;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.main.MainFragment;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.utils.FileUtil;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.AdvertDialog;
import cn.tellerex.driver.view.CheckInDialog;
import cn.tellerex.driver.view.CheckInSuccessDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab: banner, routes, unread dot, config and area file, adverts then check-in; banner and push actions. */
public class HomeTabTest extends HomeCase {

    /**
     * Runs before each test, so every tab request is made by the seeded user with this number.
     */
    @Before
    public void logInUser() throws Exception {
        logIn("13800000001");
    }

    /**
     * The ViewPager is child 0 of the Banner and is looked up again on each call, so waitFor can
     * poll it before the fragment has loaded.
     */
    private static ViewPager banner(Activity h) {
        return (ViewPager) ((Banner) tab(h, MainFragment.class).findViewById(R.id.phone_banner)).getChildAt(0);
    }

    @Test
    public void homeShowsBannerRoutesAndDownloadsTheAreaFile() throws Exception {
        // An unread message (status 0) for user u1 is seeded before start, ahead of the wait for
        // the sign view to become visible.
        JSONObject unread = new JSONObject();
        unread.put("userId", "u1");
        unread.put("status", 0);
        server().list("messages").add(unread);
        Activity h = start(MainActivity.class);
        // Waits for the banner adapter and for exactly one row in the route list, because both
        // arrive through separate loads.
        waitFor(() -> banner(h).getAdapter() != null && count(tab(h, MainFragment.class), R.id.rv_data) == 1);
        assertEquals(2, banner(h).getAdapter().getCount());
        waitFor(() -> tab(h, MainFragment.class).findViewById(R.id.sign).getVisibility() == View.VISIBLE);
        File area = new File(FileUtil.fileDirPath, "driver/area_android.js");
        // Existence alone may be a partly written file; the length comparison on the next line
        // waits until the copy matches the server's bytes.
        waitFor(area::exists);
        waitFor(() -> area.length() == server().fileBytes("area_android.js").length);
    }

    /** A failed area download leaves no version behind, so the next start fetches the file. */
    @Test
    public void failedAreaDownloadIsFetchedOnTheNextStart() throws Exception {
        // The URL points at a file the server does not have, so the download fails.
        server().table("configGlobal").put("AreaDataFileUrl", "{base}files/none.js");
        start(MainActivity.class);
        // After the failure the stored AreaDataFileVersion reads "-1", and the empty default keeps
        // the wait false until the tab has written it.
        waitFor(() -> "-1".equals(SPUtil.get(BaseApplication.getAppContext(), "AreaDataFileVersion", "")));
        // The URL is set back to the real file, and the second start then fetches it.
        server().table("configGlobal").put("AreaDataFileUrl", "{base}files/area_android.js");
        start(MainActivity.class);
        File area = new File(FileUtil.fileDirPath, "driver/area_android.js");
        waitFor(() -> area.length() == server().fileBytes("area_android.js").length);
    }

    /** Adverts show one at a time; after them the check-in prompt, whose button awards the configured points. */
    @Test
    public void advertThenCheckInAwardsPoints() throws Exception {
        // Setting this key to "1" makes the home tab offer check-in after the adverts.
        server().table("configGlobal").put("SignInEntrance_Home_Driver", "1");
        start(MainActivity.class);
        waitFor(() -> dialog() instanceof AdvertDialog && dialog().isShowing());
        // Closing the advert with its delete view lets the chain go on to the check-in dialog.
        tap(dialog(), R.id.iv_delete);
        waitFor(() -> dialog() instanceof CheckInDialog);
        tap(dialog(), R.id.btn_ok);
        waitFor(() -> dialog() instanceof CheckInSuccessDialog);
        assertEquals("签到成功，获得5积分", ((TextView) dialog().findViewById(R.id.tv_content)).getText().toString());
        // The expected 105 is the user's points after the 5 named in the dialog text are added.
        assertEquals(105, user().getIntValue("points"));
    }

    /** A hidden advert is passed over, and the chain still ends at the check-in prompt. */
    @Test
    public void hiddenAdvertStillLeadsToCheckIn() throws Exception {
        server().table("configGlobal").put("SignInEntrance_Home_Driver", "1");
        // Marking advert adv1 as hidden means no AdvertDialog appears, so the wait goes straight
        // to the check-in dialog.
        server().find("indexConfig", "id", "adv1").put("show", false);
        start(MainActivity.class);
        waitFor(() -> dialog() instanceof CheckInDialog && dialog().isShowing());
    }

    @Test
    public void bannerAndPushActionsOpenTheirScreens() throws Exception {
        Activity h = start(MainActivity.class);
        // Waits for at least one page view, because child 0 has to exist before it can be tapped.
        waitFor(() -> banner(h).getAdapter() != null && banner(h).getChildCount() > 0);
        tap(banner(h).getChildAt(0));
        waitFor(() -> started(h, FindActivity.class));

        // The params value is itself a JSON string inside the payload, which is why its quotes are
        // escaped twice.
        PushUtil.to(h, "{\"type\":\"activity\",\"url\":\"waybill/info\",\"params\":\"{\\\"id\\\":\\\"g1\\\"}\"}");
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop skips earlier starts
        // such as the FindActivity opened by the banner until it reaches the detail screen.
        do {
            next = shadowOf(h).getNextStartedActivity();
        } while (!GoodsDetailActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("g1", next.getStringExtra("id"));
        // A push start is expected to carry FLAG_ACTIVITY_NEW_TASK.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // a message carries its time in milliseconds
        PushUtil.to(h, "{\"type\":\"message\",\"params\":\"{\\\"messageType\\\":\\\"tips\\\","
                + "\\\"time\\\":1510211692136,\\\"messageContent\\\":\\\"运单已更新\\\"}\"}");
        // The toast shows the messageContent from the payload.
        waitForToast("运单已更新");
    }
}
