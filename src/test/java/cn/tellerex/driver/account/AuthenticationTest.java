/*
 * Walks the two-step real-name authentication: step one takes name, ID number and three photos,
 * step two a plate typed on the in-app plate keyboard and three more photos, then the server's
 * user record and the application's cached status are checked. takePhoto drives each photo and
 * waits until the server's "objects" map reaches the expected count, so its calls must come in
 * order with counts rising from 1 to 6 across a test. pressKey uses find to locate the
 * KeyboardView inside the window content and clicks keys by their labels.
 */
package cn.tellerex.driver.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.parkingwang.keyboard.view.KeyboardView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.login.activity.AuthenticationActivityTwo;
import cn.tellerex.driver.utils.PhotoUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication in two steps, each photo taken by the camera and uploaded to the object store. */
public class AuthenticationTest extends AppTestCase {

    /** Taps a photo slot, takes a picture with the camera intent and waits for its upload; returns the object key. */
    private static String takePhoto(Activity screen, int slot, String bucketCount) throws Exception {
        // the previous photo left the same toast: clear it, so that the wait below is for this upload's answer
        ShadowToast.reset();
        click(screen, slot);
        takePicture(screen);
        // bucketCount is compared as text with the map's size: the third photo waits until
        // "objects" holds 3 entries, so each call must pass a count one higher than the last.
        waitFor(() -> server().db().getJSONObject("objects") != null
                && String.valueOf(server().db().getJSONObject("objects").size()).equals(bucketCount));
        waitForToast("上传成功");
        String key = null;
        for (String k : server().db().getJSONObject("objects").keySet()) {
            key = k;
        }
        return key;
    }

    /**
     * Walks the keyboard as rows of key views, compares each key's label exactly, clicks the first
     * match and fails naming the label when none matches; every key view must be a TextView for
     * the cast.
     */
    private static void pressKey(Activity a, String key) {
        ViewGroup keyboard = find((ViewGroup) a.findViewById(android.R.id.content), KeyboardView.class);
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) keyboard.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (key.equals(((TextView) row.getChildAt(j)).getText().toString())) {
                    row.getChildAt(j).performClick();
                    return;
                }
            }
        }
        throw new AssertionError("no key " + key);
    }

    /**
     * Depth-first in child order, returning the first instance of cls; cls must be a ViewGroup
     * type for the cast, and null comes back when nothing matches.
     */
    private static ViewGroup find(ViewGroup parent, Class<?> cls) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (cls.isInstance(child)) {
                return (ViewGroup) child;
            }
            if (child instanceof ViewGroup) {
                ViewGroup found = find((ViewGroup) child, cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void cameraPhotosAndPlateReachThePendingState() throws Exception {
        // Permissions are granted before any screen starts, so the camera and storage checks pass
        // without a prompt.
        shadowOf(BaseApplication.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        logIn("13800000002");
        Activity one = start(AuthenticationActivity.class);
        type(one, R.id.et_name, "李师傅");
        type(one, R.id.et_card_num, "11010119800101123X");
        String head = takePhoto(one, R.id.ll_camera, "1");
        assertTrue(head.startsWith(PhotoUtil.BUCKET + "/driver/"));
        takePhoto(one, R.id.ll_camera_card, "2");
        takePhoto(one, R.id.ll_camera_card_inverse, "3");
        click(one, R.id.bt_next);
        // Step two is started for a result; its intent is kept so the result can be handed back to
        // step one at the end.
        waitFor(() -> shadowOf(one).peekNextStartedActivityForResult() != null);
        Intent toTwo = shadowOf(one).peekNextStartedActivityForResult().intent;
        Activity two = follow(one);
        assertTrue(two instanceof AuthenticationActivityTwo);

        // Tapping the first plate cell opens the plate keyboard; seven key presses fill tv_11 to
        // tv_17, so tv_17 holds the last key, 5.
        click(two, R.id.tv_11);
        for (String key : new String[]{"粤", "B", "1", "2", "3", "4", "5"}) {
            pressKey(two, key);
        }
        assertEquals("5", ((TextView) two.findViewById(R.id.tv_17)).getText().toString());
        click(two, R.id.bt_next);
        // Submitting before the step-two photos are taken is refused with a toast and the screen
        // stays.
        waitForToast("请上传驾驶证照片");
        takePhoto(two, R.id.ll_camera, "4");
        takePhoto(two, R.id.ll_camera_card, "5");
        takePhoto(two, R.id.ll_camera_card_inverse, "6");
        click(two, R.id.bt_next);
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitFor(() -> two.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(two).getNextStartedActivity().getComponent().getClassName());

        JSONObject user = server().find("users", "mobile", "13800000002");
        // authStatus 1 is the pending state the test expects, both on the server and in the
        // application's cached value checked below.
        assertEquals(1, user.getIntValue("authStatus"));
        assertEquals("粤B12345", user.getJSONObject("auth").getString("carLicenseNumber"));
        // The stored headImageUrl is the object key without the bucket and its slash: a key of
        // BUCKET + "/driver/x.jpg" is stored as "driver/x.jpg".
        assertEquals(head.substring(PhotoUtil.BUCKET.length() + 1), user.getString("headImageUrl"));
        assertEquals(1, BaseApplication.getInstance().getAuthStatus());
        // Step 1 closes with step 2, so back from the main screen does not return to it.
        assertEquals(5, shadowOf(two).getResultCode());
        shadowOf(one).receiveResult(toTwo, 5, null);
        assertTrue(one.isFinishing());
    }

    @Test
    public void refusedIdNumberStaysOnStepOne() throws Exception {
        // Seeding the three step-one photo paths on the user leaves only name and ID number to
        // check.
        JSONObject auth = new JSONObject();
        auth.put("headImageUrl", "driver/h.jpg");
        auth.put("idCardFrontPic", "driver/f.jpg");
        auth.put("idCardBackPic", "driver/b.jpg");
        server().find("users", "mobile", "13800000002").put("auth", auth);
        logIn("13800000002");
        Activity one = start(AuthenticationActivity.class);
        // Waits until the dialog the screen opened on start has closed, so typing happens after
        // it.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        type(one, R.id.et_name, "李师傅");
        // Four digits cannot pass the ID number check, so the screen shows the format toast and
        // starts no activity.
        type(one, R.id.et_card_num, "1234");
        click(one, R.id.bt_next);
        waitForToast("身份证号格式不正确");
        assertEquals(null, shadowOf(one).getNextStartedActivity());
    }
}
