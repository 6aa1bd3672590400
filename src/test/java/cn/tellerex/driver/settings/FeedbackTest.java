/*
 * Tests of the feedback form, its history and one entry's reply, checked against the server's
 * feedbacks array. That array holds one entry before each test, as the counts of 2 after sending
 * and 1 after a refusal show. The first test sends a feedback of the second type with a picture.
 * It then filters the log by status and by type, edits the stored entry to carry a reply and opens
 * its detail. The second test checks that text made only of spaces is refused.
 */
package cn.tellerex.driver.settings;

import android.app.Activity;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.my.setting.activity.FeedDetailActivity;
import cn.tellerex.driver.my.setting.activity.FeedbackActivity;
import cn.tellerex.driver.my.setting.activity.TSZXLogActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with a picture, its history and one entry's reply. */
public class FeedbackTest extends SettingsCase {

    private static JSONArray feedbacks() {
        // The test edits an entry of this array in place to act as the platform's reply, and later
        // screens read it back.
        return server().db().getJSONArray("feedbacks");
    }

    private static FeedbackActivity feedback() throws Exception {
        FeedbackActivity a = start(FeedbackActivity.class);
        // The form is ready once its four feedback type options are shown.
        waitFor(() -> count(a, R.id.rv_feedback) == 4);
        return a;
    }

    /** Takes a picture with the camera offered by the add tile. */
    private static void addPicture(Activity screen) throws Exception {
        tap(row(screen, R.id.rv_data, 0).findViewById(R.id.iv_camera));
        takePicture(screen);
        // The picture grid must reach two tiles after the picture is taken.
        waitFor(() -> count(screen, R.id.rv_data) == 2);
    }

    @Test
    public void feedbackWithAPictureShowsInTheHistoryWithItsReply() throws Exception {
        logIn("13800000001");
        FeedbackActivity a = feedback();
        tap(row(a, R.id.rv_feedback, 1).findViewById(R.id.tv));   // 程序错误
        type(a, R.id.et_feedback_context, "运单详情页偶尔打不开");
        addPicture(a);
        click(a, R.id.tv_add_feedback);
        waitFor(() -> feedbacks().size() == 2);
        JSONObject sent = feedbacks().getJSONObject(1);
        // The second type option is sent as feedbackType "Bug" with category "1".
        assertEquals("Bug", sent.getString("feedbackType"));
        assertEquals("1", sent.getString("category"));
        String key = sent.getJSONArray("imageList").getString(0);
        // The image key in imageList must be stored under the "yyb-img/" prefix.
        assertTrue(server().db().getJSONObject("objects").containsKey("yyb-img/" + key));
        // The form closes itself after a successful send.
        waitFor(a::isFinishing);

        click(a, R.id.tv_title_login);
        TSZXLogActivity log = (TSZXLogActivity) follow(a);
        waitFor(() -> count(log, R.id.order_recycler_view) == 2);
        // The new entry is listed first and shows as awaiting a reply.
        assertEquals("待回复", text(row(log, R.id.order_recycler_view, 0), R.id.tv_type));
        click(log, R.id.tv_all_zt);
        // Option 2 of the status list leaves one row, the older entry. That row's tv_time view
        // holds its type.
        pickOption(Arrays.asList("全部状态", "待回复", "已回复"), 2);
        waitFor(() -> count(log, R.id.order_recycler_view) == 1);
        assertEquals("功能建议", text(row(log, R.id.order_recycler_view, 0), R.id.tv_time));

        sent.put("status", "1");                          // the platform answers
        sent.put("remark", "已修复，请更新到最新版本。");
        sent.put("updateTime", "2026-12-17 09:00:00");
        // the type filter offers the types that came in an answer of their own
        waitFor(() -> ReflectionHelpers.<List<?>>getField(log, "types").size() == 4);
        click(log, R.id.tv_all_type);
        // Option 2 of the type list is 程序错误. With the status filter still set, the one row left is
        // the now-answered new entry.
        pickOption(Arrays.asList("全部类型", "功能建议", "程序错误", "服务问题", "其他"), 2);
        waitFor(() -> count(log, R.id.order_recycler_view) == 1
                && "程序错误".equals(text(row(log, R.id.order_recycler_view, 0), R.id.tv_time)));
        tap(row(log, R.id.order_recycler_view, 0));
        FeedDetailActivity detail = (FeedDetailActivity) follow(log);
        // The detail screen's views are looked up from its decor view.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.tv_neirong).equals("已修复，请更新到最新版本。"));
        assertEquals("已回复", text(detail.getWindow().getDecorView(), R.id.tv_zt));
        // The detail shows the one picture attached when sending.
        assertEquals(1, count(detail, R.id.rv_data));
    }

    @Test
    public void feedbackWithoutTextIsRefused() throws Exception {
        logIn("13800000001");
        FeedbackActivity a = feedback();
        // Text made only of spaces counts as empty. The send is refused, the form stays open and
        // the array keeps its single entry.
        type(a, R.id.et_feedback_context, "   ");
        click(a, R.id.tv_add_feedback);
        waitForToast("请输入意见内容！");
        assertFalse(a.isFinishing());
        assertEquals(1, feedbacks().size());
    }
}
