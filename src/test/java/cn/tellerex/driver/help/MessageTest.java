/*
 * Checks MessageActivity's two channel pages: notices and activities listed from server messages,
 * what a tap on each does, and the clear-all action. page() finds a channel's list by the order of
 * MessageNotifyFragment instances in the fragment manager, so index 0 is the notice page and 1 the
 * activity page. Message status read back from server() tells a notice marked read from one left
 * as it was.
 */
package cn.tellerex.driver.help;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.my.message.MessageActivity;
import cn.tellerex.driver.my.message.MessageNotifyFragment;
import cn.tellerex.driver.my.purse.activity.AskActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Messages by channel; a tap marks a notice read and opens its action; clearing empties the lists. */
public class MessageTest extends HelpCase {

    /** The list page of a channel: 0 notices, 1 activities. */
    private static View page(Activity a, int index) {
        // Only MessageNotifyFragment entries are counted, so other fragments in the manager do not
        // shift the index.
        int i = 0;
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageNotifyFragment && i++ == index) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + index);
    }

    @Test
    public void messagesListPerChannelOpenTheirActionAndClear() throws Exception {
        logIn("13800000001");
        final MessageActivity a = start(MessageActivity.class);
        final View notices = page(a, 0);
        // Also waits for the tv_sign_1 marker to become visible alongside the two notices.
        waitFor(() -> count(notices, R.id.rv_data) == 2 && a.findViewById(R.id.tv_sign_1).getVisibility() == View.VISIBLE);
        assertEquals("认证通过", text(row(notices, R.id.rv_data, 0), R.id.tv_title));

        // an unread notice is marked read, then its action opens
        tap(row(notices, R.id.rv_data, 0).findViewById(R.id.tv_content));
        Intent[] next = new Intent[1];
        // The array slot lets the lambda keep the intent it took off the queue, so the assertion
        // below can read it.
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(FindActivity.class.getName(), next[0].getComponent().getClassName());
        // After the tap, msg1's stored status is 1, while msg3 below keeps 0.
        assertEquals(1, server().find("messages", "id", "msg1").getIntValue("status"));

        // the activity channel opens its action without marking it read
        tap(a.findViewById(R.id.rb_2));
        final View activities = page(a, 1);
        waitFor(() -> count(activities, R.id.rv_data) == 1);
        tap(row(activities, R.id.rv_data, 0).findViewById(R.id.tv_content));
        // Asserted straight after the tap, with no wait, unlike the notice above.
        assertEquals(AskActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, server().find("messages", "id", "msg3").getIntValue("status"));

        tap(a.findViewById(R.id.tv_title_login));
        // The title button asks first; the lists are cleared only after btn_ok in that dialog.
        tapDialog(R.id.btn_ok);
        waitFor(() -> count(notices, R.id.rv_data) == 0 && count(activities, R.id.rv_data) == 0);
        // With both lists empty, the activity page shows its empty layout, and the server's
        // messages list is empty as well.
        assertEquals(View.VISIBLE, activities.findViewById(R.id.empty_layout).getVisibility());
        assertTrue(server().list("messages").isEmpty());
    }
}
