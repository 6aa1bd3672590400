/*
 * Drives RechargeActivity from the amount field to a payment result handed back by hand, and
 * checks the server's rechargeOrders row and the user's balance. Clicking ll_weixin picks the
 * WeChat route, which opens WXPayEntryActivity; with no choice made the order is recorded as
 * AliPay. A result with code 1 and an OrderNo extra credits the balance only when the server's
 * order is marked paid, and delivering the same result twice credits it once.
 */
package cn.tellerex.driver.money;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.my.balance.activity.RechargeActivity;
import cn.tellerex.driver.wxapi.WXPayEntryActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A top-up reaches the payment SDK and comes back unpaid; the balance moves only for a paid order. */
public class RechargeTest extends MoneyCase {

    @Before
    public void login() throws Exception {
        logIn("13800000001");
    }

    /**
     * Each test creates one order, so the first entry of the list is the order under test.
     */
    private static JSONObject order() {
        return server().list("rechargeOrders").getJSONObject(0);
    }

    @Test
    public void weChatTopUpComesBackUnpaidAndLeavesTheBalance() throws Exception {
        Activity recharge = start(RechargeActivity.class);
        click(recharge, R.id.ll_weixin);
        type(recharge, R.id.et_money, "50");
        click(recharge, R.id.bt_pay);
        Activity wx = follow(recharge);
        assertTrue(wx instanceof WXPayEntryActivity);
        // no WeChat here: the SDK refuses the request and the payment fails
        back(recharge, wx);
        waitForToast("支付失败");
        assertEquals("unpaid", order().getString("status"));
        assertEquals("WeixinPay", order().getString("payType"));
        assertEquals("500.00", user().getString("balance"));

        // an order reported paid before its money arrived is not credited
        shadowOf(recharge).receiveResult(wx.getIntent(), 1, new Intent().putExtra("OrderNo", order().getString("orderNo")));
        waitForToast("支付未完成");
        assertEquals("500.00", user().getString("balance"));
    }

    @Test
    public void paidOrderIsCreditedOnce() throws Exception {
        Activity recharge = start(RechargeActivity.class);
        click(recharge, R.id.ll_weixin);
        type(recharge, R.id.et_money, "50");
        click(recharge, R.id.bt_pay);
        Activity wx = follow(recharge);
        // the payment stand-in: the order is marked paid here, by the test alone
        order().put("status", "paid");
        Intent paid = new Intent().putExtra("OrderNo", order().getString("orderNo"));
        shadowOf(recharge).receiveResult(wx.getIntent(), 1, paid);
        waitForToast("支付成功");
        assertTrue(recharge.isFinishing());
        assertEquals("550.00", user().getString("balance"));
        // The same paid result arrives a second time; idling the main looper lets it be handled,
        // and the balance staying at 550.00 (500.00 plus 50) shows no second credit.
        shadowOf(recharge).receiveResult(wx.getIntent(), 1, paid);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("550.00", user().getString("balance"));
    }

    @Test
    public void aliPayTopUpCreatesAnOrderThatStaysUnpaid() throws Exception {
        Activity recharge = start(RechargeActivity.class);
        // No payment option is clicked, so the order takes the default payType checked below.
        type(recharge, R.id.et_money, "50");
        click(recharge, R.id.bt_pay);
        waitFor(() -> !server().list("rechargeOrders").isEmpty());
        assertEquals("AliPay", order().getString("payType"));
        // The sleep gives background work time to finish and the idle runs what it posted, after
        // which the order must still be unpaid.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("unpaid", order().getString("status"));
        assertEquals("500.00", user().getString("balance"));
    }
}
