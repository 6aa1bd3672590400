/*
 * Tests of the profile screen and of the avatar, phone and region change flows, each checked
 * against the server's data after logging in. takePhoto taps a photo slot, takes a picture and
 * waits for the latest dialog to close. lastApply flattens the last apply of a type into a
 * field-to-value map, and stored checks that an uploaded key exists under PhotoUtil.BUCKET.
 * MyRoutes.audit is called with a phone number, an apply type, a pass flag and a remark. The tests
 * then check the screens or the user record, which takes the avatar key or the new number once the
 * flag is true.
 */
package cn.tellerex.driver.my;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.personal.activity.ChangeFaceActivity;
import cn.tellerex.driver.my.personal.activity.ChangePhoneActivity;
import cn.tellerex.driver.my.personal.activity.ChangePhoneActivityTwo;
import cn.tellerex.driver.my.personal.activity.ChangePhoneShowActivity;
import cn.tellerex.driver.my.personal.activity.EvaluateManageActivity;
import cn.tellerex.driver.my.personal.activity.LocalityActivity;
import cn.tellerex.driver.my.personal.activity.PersonalActivity;
import cn.tellerex.driver.my.personal.activity.ShoppingAddressActivity;
import cn.tellerex.driver.utils.PhotoUtil;
import stub.MyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, avatar and phone changes with their states, service region. */
public class PersonalTest extends AppTestCase {

    /** Taps a photo slot, takes a picture with the camera intent and waits until the screen is done with it. */
    private static void takePhoto(Activity screen, int slot) throws Exception {
        click(screen, slot);
        takePicture(screen);
        // The dialog current right after the picture is kept in a local, so the wait follows that
        // dialog even if another one opens later.
        Dialog latest = ShadowDialog.getLatestDialog();
        waitFor(() -> !latest.isShowing());
    }

    /** The user's latest update apply of a type, as a field name to value map. */
    private static JSONObject lastApply(int type) {
        // Each later match clears the map, so the last apply of that type in the list wins. For
        // example, a type 2 apply with Mobile and a later one with IdCardNo leave only IdCardNo.
        // With no apply of that type the map stays empty, and getString on it returns null.
        JSONObject fields = new JSONObject();
        for (Object o : server().list("updateApplies")) {
            if (((JSONObject) o).getIntValue("type") == type) {
                fields.clear();
                for (Object d : ((JSONObject) o).getJSONArray("detailList")) {
                    fields.put(((JSONObject) d).getString("fieldName"), ((JSONObject) d).getString("fieldUpdatedValue"));
                }
            }
        }
        return fields;
    }

    private static boolean stored(String key) {
        // Objects are keyed as the bucket name, a slash and the key.
        return server().db().getJSONObject("objects").containsKey(PhotoUtil.BUCKET + "/" + key);
    }

    private static void confirmTip(String content) throws Exception {
        // The wait needs a showing dialog that has an ok button. The tip's text is then compared
        // exactly before ok is pressed to close it.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(content, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void profileShowsUserAndRegionAndOpensItsScreens() throws Exception {
        logIn("13800000001");
        // The usual address is set before the screen starts, and the screen shows province, city
        // and district joined by single spaces.
        server().find("users", "mobile", "13800000001").put("usualAddress",
                JSONObject.parseObject("{\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\"}"));
        Activity p = start(PersonalActivity.class);
        waitFor(() -> text(p, R.id.iv_locality).equals("浙江省 杭州市 西湖区"));
        assertEquals("张建国", text(p, R.id.iv_name));
        assertEquals("138****0001", text(p, R.id.iv_phone));
        assertEquals("浙A12345", text(p, R.id.iv_car));
        click(p, R.id.rl_choose);
        assertTrue(follow(p) instanceof ShoppingAddressActivity);
        click(p, R.id.rl_evaluate);
        assertTrue(follow(p) instanceof EvaluateManageActivity);
        // no apply yet: the phone row opens the change form
        waitFor(() -> {
            // The click is repeated inside the wait because the row starts nothing until its data
            // has loaded. Peeking leaves the started intent in place for follow.
            click(p, R.id.rl_phone);
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        Activity change = follow(p);
        assertTrue(change instanceof ChangePhoneActivity);
        // The form's two fields take the name and the ID number. Submitting them opens the second
        // step.
        type(change, R.id.et_login_phone, "张建国");
        type(change, R.id.et_login_card, "330106198001011234");
        click(change, R.id.bt_login);
        Activity two = follow(change);
        assertTrue(two instanceof ChangePhoneActivityTwo);
        // Submitting step two with no photos is refused with the front-photo toast.
        click(two, R.id.bt_login);
        waitForToast("请上传身份证/驾驶证正面照！");
    }

    @Test
    public void pendingThenRefusedChangesShowTheirStateAndReason() throws Exception {
        logIn("13800000001");
        BaseApplication.getInstance().setAuthStatus(2);
        // The loop adds one pending apply (auditStatus "0") for each of type 1 and type 2, both
        // carrying a Mobile detail.
        for (int type = 1; type <= 2; type++) {
            server().list("updateApplies").add(JSONObject.parseObject("{\"id\":\"a" + type + "\",\"userId\":\"u1\",\"type\":" + type
                    + ",\"auditStatus\":\"0\",\"auditRemark\":\"\",\"detailList\":[{\"fieldName\":\"Mobile\",\"fieldUpdatedValue\":\"13900000099\"}]}"));
        }
        Activity face = start(ChangeFaceActivity.class);
        // While an apply is pending, the tip shows the auditing string and bt_change is disabled.
        waitFor(() -> text(face, R.id.tv_tip).equals(face.getString(R.string.auditing)));
        assertTrue(!face.findViewById(R.id.bt_change).isEnabled());

        // Each type is refused with its own remark, so the face screen must show type 1's remark
        // and the phone screen type 2's.
        MyRoutes.audit(server(), "13800000001", 1, false, "照片不清晰");
        MyRoutes.audit(server(), "13800000001", 2, false, "证件不符");
        Activity face2 = start(ChangeFaceActivity.class);
        waitFor(() -> text(face2, R.id.tv_tip).contains("照片不清晰"));
        Activity p = start(PersonalActivity.class);
        // the row acts once the apply detail has arrived
        waitFor(() -> {
            click(p, R.id.rl_phone);
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        // The intent is peeked before follow takes it, so the same intent can be handed back with
        // receiveResult.
        Intent toShow = shadowOf(p).peekNextStartedActivity();
        Activity show = follow(p);
        assertTrue(show instanceof ChangePhoneShowActivity);
        assertTrue(text(show, R.id.tv_statue).contains("失败原因：证件不符"));
        // back on the profile the failed marks show
        shadowOf(p).receiveResult(toShow, 0, null);
        waitFor(() -> p.findViewById(R.id.sign_face).getVisibility() == View.VISIBLE
                && p.findViewById(R.id.sign_phone).getVisibility() == View.VISIBLE);
    }

    @Test
    public void avatarPhotoIsUploadedAndAppliedOnceApproved() throws Exception {
        logIn("13800000001");
        Activity face = start(ChangeFaceActivity.class);
        // The change button is awaited until enabled; this user has no pending apply.
        waitFor(() -> face.findViewById(R.id.bt_change).isEnabled());
        takePhoto(face, R.id.bt_change);
        click(face, R.id.bt_login);
        confirmTip("更新成功");
        assertTrue(face.isFinishing());
        // The avatar key is read from the last type 1 apply. It must exist in storage, and
        // approving the apply copies it into the user's headImageUrl.
        String key = lastApply(1).getString("HeadImageUrl");
        assertTrue(stored(key));
        MyRoutes.audit(server(), "13800000001", 1, true, "");
        assertEquals(key, server().find("users", "mobile", "13800000001").getString("headImageUrl"));
    }

    @Test
    public void phoneChangeSendsIdPhotosAndCodeForReview() throws Exception {
        logIn("13800000001");
        // Step two is started directly with the extras the first step would pass: old phone, real
        // name and ID number.
        Activity two = start(ChangePhoneActivityTwo.class, new Intent(BaseApplication.getAppContext(), ChangePhoneActivityTwo.class)
                .putExtra("OldPhone", "13800000001").putExtra("TrueName", "张建国").putExtra("IdCardNo", "330106198001011234"));
        takePhoto(two, R.id.tv_iden);
        // Two slots take two separate pictures, the ID front and the hand-held ID.
        takePhoto(two, R.id.tv_iden_hand);
        type(two, R.id.et_phone, "13900000099");
        click(two, R.id.bt_get_code);
        waitForToast("验证码已成功发送到手机");
        // The code is read from the server's smsCodes entry for the new number, under the
        // UpdateNewMobile key.
        type(two, R.id.et_login_phone, server().db().getJSONObject("smsCodes").getJSONObject("13900000099").getString("UpdateNewMobile"));
        click(two, R.id.bt_login);
        confirmTip("提交成功，等待平台审核");
        // Step two answers with code 208 once the submit is confirmed.
        assertEquals(208, shadowOf(two).getResultCode());
        JSONObject apply = lastApply(2);
        assertEquals("330106198001011234", apply.getString("IdCardNo"));
        assertTrue(stored(apply.getString("IdCardFrontPic")) && stored(apply.getString("IdCardFrontPicHold")));
        // The two photos must be stored under different keys.
        assertTrue(!apply.getString("IdCardFrontPic").equals(apply.getString("IdCardFrontPicHold")));
        MyRoutes.audit(server(), "13800000001", 2, true, "");
        // After approval, a user can be found by the new number.
        assertTrue(server().find("users", "mobile", "13900000099") != null);
    }

    @Test
    public void regionIsPickedAndSaved() throws Exception {
        logIn("13800000001");
        areaFile();
        Activity region = start(LocalityActivity.class);
        for (int place : new int[]{1, 0, 0}) {          // 江苏省 苏州市 姑苏区
            // The list is fetched and laid out again at each level, since each pick changes what
            // it holds. The main looper is idled so the next level is bound before it is clicked.
            RecyclerView rv = region.findViewById(R.id.rvList);
            rv.measure(0, 0);
            rv.layout(0, 0, 1080, 1920);
            rv.findViewHolderForAdapterPosition(place).itemView.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The third pick saves the region. The stored usualAddress is a JSON string with province,
        // city and district, in that key order.
        waitForToast("更改成功");
        assertEquals("江苏省 苏州市 姑苏区", text(region, R.id.iv_locality));
        assertTrue(region.isFinishing());
        assertEquals("{\"province\":\"江苏省\",\"city\":\"苏州市\",\"district\":\"姑苏区\"}",
                server().find("users", "mobile", "13800000001").getString("usualAddress"));
    }
}
