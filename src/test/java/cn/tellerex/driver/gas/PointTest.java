/*
 * Drives the points screens of a logged-in driver and checks both what they show and the server
 * records they change. Each test logs in with the same phone number, starts one activity and waits
 * for its lists to fill before tapping. Assertions then read the user's points or orders back from
 * server(). The purchase test passes results between GetPointActivity and WXPayEntryActivity by
 * hand, because the payment screen finishes at once.
 */
package cn.tellerex.driver.gas;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.my.point.activity.CheckInActivity;
import cn.tellerex.driver.my.point.activity.GetPointActivity;
import cn.tellerex.driver.my.point.activity.MyPointActivity;
import cn.tellerex.driver.my.point.activity.PointActivity;
import cn.tellerex.driver.view.CheckInSuccessDialog;
import cn.tellerex.driver.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Points balance, history, check-in with rankings and buying points. */
public class PointTest extends GasCase {

    /**
     * Row container id used by the balance, history and check-in screens, so one constant serves
     * count() and row() in every test.
     */
    private static final int LIST = R.id.order_recycler_view;

    @Test
    public void balanceAndHotExchangeItemsShow() throws Exception {
        logIn("13800000001");
        Activity a = start(MyPointActivity.class);
        // Waits for the balance text and the three hot items together, because they load
        // separately and asserting on one alone could run before the other is ready.
        waitFor(() -> "100".equals(text(a, R.id.tv_money)) && count(a, LIST) == 3);
        assertEquals("10元话费券", text(row(a, LIST, 0), R.id.tv_name));
    }

    @Test
    public void historyListsTheMonthsChanges() throws Exception {
        logIn("13800000001");
        JSONObject log = new JSONObject();
        log.put("userId", "u1");
        log.put("points", -300);
        log.put("remark", "兑换商品");
        log.put("time", System.currentTimeMillis());
        // A single -300 entry stamped with the current time, so the history screen lists exactly
        // one row for this user.
        server().list("pointLogs").add(log);
        Activity a = start(PointActivity.class);
        waitFor(() -> count(a, LIST) == 1);
    }

    @Test
    public void checkInOnceADayAndTheRankingsShowIt() throws Exception {
        logIn("13800000001");
        Activity a = start(CheckInActivity.class);
        waitFor(() -> count(a, LIST) == 3);
        // As the taps and reads below use them, row 0 holds the check-in button, row 1 the ranking
        // tabs and row 2 the first ranked user.
        tap(row(a, LIST, 0).findViewById(R.id.tv_check_in));
        waitFor(() -> dialog() instanceof CheckInSuccessDialog && dialog().isShowing());
        tap(dialog().findViewById(R.id.btn_ok));
        // The findViewById check keeps text() from reading row 2 before it has been rebound with a
        // name after the rankings reload.
        waitFor(() -> count(a, LIST) == 3 && row(a, LIST, 2).findViewById(R.id.tv_name) != null
                && "张建国".equals(text(row(a, LIST, 2), R.id.tv_name)));
        // A check-in adds 5 points: the balance of 100 becomes 105.
        assertEquals(105, user("13800000001").getIntValue("points"));

        tap(row(a, LIST, 1).findViewById(R.id.rb_tab_power));
        waitFor(() -> "连续1天".equals(text(row(a, LIST, 2), R.id.tv_value)));

        tap(row(a, LIST, 0).findViewById(R.id.tv_check_in));
        // A second check-in on the same day is refused with a toast, and the balance stays at 105.
        waitForToast("今日已签到");
        assertEquals(105, user("13800000001").getIntValue("points"));
    }

    @Test
    public void buyingPointsComesBackUnpaidUntilThePaymentArrives() throws Exception {
        logIn("13800000001");
        GetPointActivity a = start(GetPointActivity.class);
        waitFor(() -> count(a, R.id.rv_get_point) == 3);
        tap(row(a, R.id.rv_get_point, 1));
        click(a, R.id.ll_weixin_pay);
        click(a, R.id.bt_to_pay);
        Activity wx = follow(a);
        assertTrue(wx instanceof WXPayEntryActivity);
        // no WeChat here: the payment SDK refuses the request
        assertTrue(wx.isFinishing());
        // Hands the payment screen's result back to GetPointActivity by hand, and this is what
        // makes the app report the failure.
        shadowOf(a).receiveResult(wx.getIntent(), shadowOf(wx).getResultCode(), shadowOf(wx).getResultIntent());
        waitForToast("支付失败");
        JSONObject order = server().find("scoreRechargeOrders", "userId", "u1");
        assertEquals("unpaid", order.getString("status"));
        // The order is stored unpaid but already carries the 550 points of the package picked at
        // row 1.
        assertEquals(550, order.getIntValue("score"));

        // the payment stand-in set to paid, as WeChat would answer
        order.put("status", "paid");
        // Result code 1 with the order number as OrderNo; with the order now paid, the app reports
        // success and credits the points: 100 + 550 = 650.
        shadowOf(a).receiveResult(wx.getIntent(), 1, new Intent().putExtra("OrderNo", order.getString("orderNo")));
        waitForToast("支付成功");
        assertEquals(650, user("13800000001").getIntValue("points"));
    }
}
