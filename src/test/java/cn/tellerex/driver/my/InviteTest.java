/*
 * Robolectric tests for the invite screen and the list of invited people, both run after logging
 * in as the same phone number. The first test waits for AskActivity to show the invite code, the
 * earnings sum and the rule text. It then checks the copy button against the clipboard, the code
 * dialog and the two earnings links. The second test loads AskEarnActivity and starts
 * FiltrateActivity by hand with the intent the list asked for. It hands the filter's result back
 * to the list, then reopens the filter with a choice already set.
 */
package cn.tellerex.driver.my;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.my.purse.activity.AskActivity;
import cn.tellerex.driver.my.purse.activity.AskEarnActivity;
import cn.tellerex.driver.my.purse.activity.FiltrateActivity;
import cn.tellerex.driver.my.purse.activity.InfoEarnActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite code and QR, invite screen, the invited people with the filter. */
public class InviteTest extends AppTestCase {

    /**
     * A measure and a layout pass at a fixed 1080x1920 size make the RecyclerView create its row
     * views, since the count read here is of laid-out children. That matches the number of items
     * only while every row fits in the 1920 height.
     */
    private static int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildCount();
    }

    @Test
    public void inviteScreenShowsCodeEarningsAndCopiesCode() throws Exception {
        logIn("13800000001");
        Activity ask = start(AskActivity.class);
        // The screen's fields are awaited, not asserted at once, because they fill in only as each
        // answer arrives.
        waitFor(() -> text(ask, R.id.tv_tip3).contains("YQ1001"));
        // two first orders: one driver (x 2500) and one shipper (x 5000)
        waitFor(() -> text(ask, R.id.tv_tip_sum).equals("您已累计获得7500积分"));
        // the rule comes in an answer of its own
        waitFor(() -> text(ask, R.id.tv_rule).contains("邀请好友公告"));
        // The copy button puts only the bare code on the clipboard, with none of the prefix that
        // the dialog shows.
        click(ask, R.id.btn_copy);
        waitForToast("复制成功");
        ClipboardManager cm = (ClipboardManager) ask.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("YQ1001", cm.getPrimaryClip().getItemAt(0).getText().toString());
        click(ask, R.id.tv_save);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Spaces are stripped from the dialog text before comparing, so only the prefix and the
        // code itself have to match.
        assertEquals("我的邀请码：YQ1001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_code)).getText().toString()
                .replace(" ", ""));
        // Each link is checked right after its own click, so the screen it started is the one
        // tested.
        click(ask, R.id.tv_info_earnings);
        assertTrue(follow(ask) instanceof InfoEarnActivity);
        click(ask, R.id.tv_ask_earnings);
        assertTrue(follow(ask) instanceof AskEarnActivity);
    }

    @Test
    public void invitedPeopleListAndFilterReturnsWhatItPicked() throws Exception {
        logIn("13800000001");
        Activity earn = start(AskEarnActivity.class);
        // Both the three rows and the people count of "3" must show before going on. The
        // order-type count of one person is read separately.
        waitFor(() -> rows(earn) == 3 && text(earn, R.id.tv_people).equals("3"));
        assertEquals("1人", text(earn, R.id.tv_type_order));

        // Robolectric records a started activity but does not launch it. So the filter is started
        // from the recorded intent, and its result is later handed back with that same intent.
        click(earn, R.id.tv_change_type);
        ShadowActivity.IntentForResult asked = shadowOf(earn).getNextStartedActivityForResult();
        Activity filter = start(FiltrateActivity.class, asked.intent);
        type(filter, R.id.et_name, "王");
        click(filter, R.id.rb_register);
        click(filter, R.id.bt_sure);
        ShadowActivity f = shadowOf(filter);
        // The filter answers with code 207, the same code passed to receiveResult below.
        assertEquals(207, f.getResultCode());
        Intent picked = f.getResultIntent();
        assertEquals("王", picked.getStringExtra("name"));
        // Ticking the register option maps to userType "1", next to the typed name.
        assertEquals("1", picked.getStringExtra("userType"));

        // receiveResult delivers the pick as the list's activity result. Only rows matching the
        // name and the registered state are left, so the list goes from 3 rows to 1.
        shadowOf(earn).receiveResult(asked.intent, 207, picked);
        waitFor(() -> rows(earn) == 1);
        RecyclerView rv = earn.findViewById(R.id.rv_data);
        assertEquals("王师傅", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已注册", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        // reopened, the filter shows the current choice; reset clears it
        Activity again = start(FiltrateActivity.class, new Intent(asked.intent).putExtra("name", "王").putExtra("userType", "1"));
        // A name extra on the starting intent prefills the name field.
        assertEquals("王", text(again, R.id.et_name));
        click(again, R.id.bt_reset);
        click(again, R.id.bt_sure);
        // After reset, the userType extra is sent as an empty string rather than left out.
        assertEquals("", shadowOf(again).getResultIntent().getStringExtra("userType"));
    }
}
