package cn.tellerex.driver.my;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.personal.activity.ChangeFaceActivity;
import cn.tellerex.driver.my.personal.activity.ChangePhoneActivity;
import cn.tellerex.driver.my.personal.activity.ChangePhoneActivityTwo;
import cn.tellerex.driver.my.personal.activity.ChangePhoneShowActivity;
import cn.tellerex.driver.my.personal.activity.EvaluateManageActivity;
import cn.tellerex.driver.my.personal.activity.PersonalActivity;
import cn.tellerex.driver.my.personal.activity.ShoppingAddressActivity;
import stub.MyRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E4 to E6: profile, avatar and phone change states. */
public class PersonalTest extends AppTestCase {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsUserAndRegionAndOpensItsScreens() throws Exception {
        logIn("13800000001");
        server().find("users", "mobile", "13800000001").put("usualAddress",
                JSONObject.parseObject("{\"province\":\"浙江省\",\"city\":\"杭州市\",\"district\":\"西湖区\"}"));
        Activity p = start(PersonalActivity.class);
        waitFor(() -> text(p, R.id.iv_locality).equals("浙江省 杭州市 西湖区"));
        assertEquals("张建国", text(p, R.id.iv_name));
        assertEquals("138****0001", text(p, R.id.iv_phone));
        click(p, R.id.rl_choose);
        assertTrue(follow(p) instanceof ShoppingAddressActivity);
        click(p, R.id.rl_evaluate);
        assertTrue(follow(p) instanceof EvaluateManageActivity);
        // no apply yet: the phone row opens the change form
        waitFor(() -> {
            click(p, R.id.rl_phone);
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        Activity change = follow(p);
        assertTrue(change instanceof ChangePhoneActivity);
        type(change, R.id.et_login_phone, "张建国");
        type(change, R.id.et_login_card, "330106198001011234");
        click(change, R.id.bt_login);
        Activity two = follow(change);
        assertTrue(two instanceof ChangePhoneActivityTwo);
        click(two, R.id.bt_login);
        waitForToast("请上传身份证/驾驶证正面照！");
    }

    @Test
    public void pendingThenRefusedChangesShowTheirStateAndReason() throws Exception {
        logIn("13800000001");
        BaseApplication.getInstance().setAuthStatus(2);
        for (int type = 1; type <= 2; type++) {
            server().list("updateApplies").add(JSONObject.parseObject("{\"id\":\"a" + type + "\",\"userId\":\"u1\",\"type\":" + type
                    + ",\"auditStatus\":\"0\",\"auditRemark\":\"\",\"detailList\":[{\"fieldName\":\"Mobile\",\"fieldUpdatedValue\":\"13900000099\"}]}"));
        }
        Activity face = start(ChangeFaceActivity.class);
        waitFor(() -> text(face, R.id.tv_tip).equals(face.getString(R.string.auditing)));
        assertTrue(!face.findViewById(R.id.bt_change).isEnabled());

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
        Intent toShow = shadowOf(p).peekNextStartedActivity();
        Activity show = follow(p);
        assertTrue(show instanceof ChangePhoneShowActivity);
        assertTrue(text(show, R.id.tv_statue).contains("失败原因：证件不符"));
        // back on the profile the failed marks show
        shadowOf(p).receiveResult(toShow, 0, null);
        waitFor(() -> p.findViewById(R.id.sign_face).getVisibility() == View.VISIBLE
                && p.findViewById(R.id.sign_phone).getVisibility() == View.VISIBLE);
    }
}
