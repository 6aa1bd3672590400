/*
 * Tests of the my tab hosted in MainActivity. myTab starts the main screen, moves the pager to
 * page 3 and waits until the fragment shows the user's name, after which the profile views are
 * filled. The first test checks the masked phone, the credit score, the auth label and the
 * five-entry grid, whose second entry opens the invite code dialog. The second test marks the
 * user's authentication and a type 1 update apply as refused in the server data before the tab
 * loads. It then follows the failure marks to a dialog and to PersonalActivity.
 */
package cn.tellerex.driver.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.my.personal.activity.PersonalActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The my tab's figures and entries, the invite QR, why an auth or update failed. */
public class MyTabTest extends AppTestCase {

    /**
     * Page 3 of the qmui_vp pager holds MyFragment. Each lookup goes through tab(main,
     * MyFragment.class) to reach that fragment's views.
     */
    private static Activity myTab() throws Exception {
        Activity main = start(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.qmui_vp)).setCurrentItem(3);
        waitFor(() -> "张建国".equals(((TextView) tab(main, MyFragment.class).findViewById(R.id.tv_name)).getText().toString()));
        return main;
    }

    /**
     * The grid is laid out at a fixed 1080x1920 size on each call, so its entry views exist to be
     * counted and clicked.
     */
    private static RecyclerView grid(Activity a) {
        RecyclerView rv = tab(a, MyFragment.class).findViewById(R.id.gv_server);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void tabShowsFiguresMenuAndOpensQrCode() throws Exception {
        logIn("13800000001");
        Activity main = myTab();
        // The middle four digits of the login number are masked: 13800000001 shows as 138****0001.
        assertEquals("138****0001", ((TextView) tab(main, MyFragment.class).findViewById(R.id.tv_phone)).getText().toString());
        assertEquals("92", ((TextView) tab(main, MyFragment.class).findViewById(R.id.tv_credit_score)).getText().toString());
        assertEquals("已认证", ((TextView) tab(main, MyFragment.class).findViewById(R.id.tv_type)).getText().toString());
        // The grid entries may come after the profile fields, so their count of five is awaited on
        // its own.
        waitFor(() -> grid(main).getChildCount() == 5);
        // the QR entry asks for the invite code and shows it in the dialog
        grid(main).getChildAt(1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_code) != null);
        assertEquals("我的邀请码：YQ1001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_code)).getText().toString());
    }

    @Test
    public void failedAuthAndFailedUpdateAreShownAndLeadToTheirReasons() throws Exception {
        logIn("13800000001");
        // The user record is changed before myTab runs, so the tab's first load already sees
        // authStatus -1 with its remark.
        JSONObject user = server().find("users", "mobile", "13800000001");
        user.put("authStatus", -1);
        user.put("authRemark", "驾驶证模糊");
        // A type 1 apply for user u1 is added with auditStatus "-1", a remark and an empty detail
        // list.
        server().list("updateApplies").add(JSONObject.parseObject(
                "{\"id\":\"a1\",\"userId\":\"u1\",\"type\":1,\"auditStatus\":\"-1\",\"auditRemark\":\"照片不清晰\",\"detailList\":[]}"));
        Activity main = myTab();
        // Both the auth failure mark and the update failure mark must be visible before either is
        // clicked.
        waitFor(() -> tab(main, MyFragment.class).findViewById(R.id.iv_renzheng_shibai).getVisibility() == View.VISIBLE
                && tab(main, MyFragment.class).findViewById(R.id.sign_2).getVisibility() == View.VISIBLE);
        tab(main, MyFragment.class).findViewById(R.id.iv_renzheng_shibai).performClick();
        // settle runs the work the click queued before the dialog is awaited.
        settle();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        // The started intent must name PersonalActivity and carry signFace true. The profile
        // started from it shows the face mark and hides the phone mark, and only a type 1 apply
        // was added above.
        tab(main, MyFragment.class).findViewById(R.id.iv_to_login).performClick();
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("signFace", false));
        Activity personal = start(PersonalActivity.class, next);
        assertEquals(View.VISIBLE, personal.findViewById(R.id.sign_face).getVisibility());
        assertEquals(View.GONE, personal.findViewById(R.id.sign_phone).getVisibility());
    }
}
