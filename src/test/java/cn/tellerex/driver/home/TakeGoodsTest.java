/*
 * Opens GoodsDetailActivity for seeded goods and follows each action the listing offers, then
 * checks the server's tables rather than only the screens. Setup logs in and sets the points
 * charged for viewing a waybill to "0", both in stored preferences and in server config. The pay
 * helper chains detail, the take button, BailPaymentActivity and its pay button, and the tests
 * then read the user's balance, the goods' subStatus, the deposits table, the clipboard, or the id
 * the application keeps for a shared link.
 */
package cn.tellerex.driver.home;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;

import cn.tellerex.driver.MiddleActivity;
import cn.tellerex.driver.MySchemeActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.UriSchemeProcessActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.main.activity.BailPaymentActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.my.balance.activity.RechargeActivity;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.ChooseDialog;
import cn.tellerex.driver.view.DelecteChooseDialog;
import cn.tellerex.driver.view.ShareDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A listing's detail: taking it by paying the deposit, ignoring an assignment, sharing it, opening it from a link. */
public class TakeGoodsTest extends HomeCase {

    @Before
    public void logInUser() throws Exception {
        logIn("13800000001");
        // The same key is zeroed locally and on the server, so opening a detail screen costs the
        // seeded user no points.
        SPUtil.put(BaseApplication.getAppContext(), "ViewWaybillInfoDeductionIntegral", "0");
        server().table("configGlobal").put("ViewWaybillInfoDeductionIntegral", "0");
    }

    /**
     * The tests pass isAccept -1 for an ordinary listing and 0 for the assigned goods g4. A
     * non-empty deposit text is taken as the sign that the detail has loaded.
     */
    private static GoodsDetailActivity detail(String id, int isAccept) throws Exception {
        GoodsDetailActivity a = start(GoodsDetailActivity.class, new Intent(BaseApplication.getAppContext(), GoodsDetailActivity.class)
                .putExtra("id", id).putExtra("isAccept", isAccept));
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_baozhengjin)).getText().length() > 0);
        return a;
    }

    private static BailPaymentActivity pay(String id) throws Exception {
        GoodsDetailActivity d = detail(id, -1);
        // The deposit asked for g1 is 200.00, the figure the later balance checks rest on.
        assertEquals("200.00元", ((TextView) d.findViewById(R.id.tv_baozhengjin)).getText().toString());
        click(d, R.id.tv_jiedan);
        BailPaymentActivity b = (BailPaymentActivity) follow(d);
        click(b, R.id.btn_bail);
        return b;
    }

    @Test
    public void payingTheDepositTakesTheGoods() throws Exception {
        BailPaymentActivity b = pay("g1");
        waitFor(() -> dialog() instanceof DelecteChooseDialog);
        tap(dialog(), R.id.btn_ok);
        waitFor(b::isFinishing);
        // BailPaymentActivity finishes with result code 111 after the confirm dialog.
        assertEquals(111, shadowOf(b).getResultCode());
        // The expected 300.00 is the 500.00 this user holds in the other money tests, minus the
        // 200.00 deposit.
        assertEquals("300.00", user().getString("balance"));
        // subStatus moves from 100, which the recharge test shows is untouched when payment fails,
        // to 200 once the goods are taken.
        assertEquals("200", goods("g1").getString("subStatus"));
        assertEquals("200.00", server().find("deposits", "goodsId", "g1").getString("money"));
    }

    @Test
    public void tooLowABalanceOffersRecharge() throws Exception {
        // A balance of 50.00 is below the 200.00 deposit, so a ChooseDialog offers recharge
        // instead of paying.
        user().put("balance", "50.00");
        BailPaymentActivity b = pay("g1");
        waitFor(() -> dialog() instanceof ChooseDialog);
        tap(dialog(), R.id.btn_ok);
        assertEquals(RechargeActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        // Refusing for lack of money must leave both the goods' state and the balance as they
        // were.
        assertEquals("100", goods("g1").getString("subStatus"));
        assertEquals("50.00", user().getString("balance"));
    }

    @Test
    public void ignoringAnAssignmentDropsIt() throws Exception {
        // With isAccept 0, the take button on g4 asks to ignore the assignment, and confirming it
        // clears assignedDriverId on the server.
        GoodsDetailActivity d = detail("g4", 0);
        click(d, R.id.tv_jiedan);
        tap(dialog(), R.id.btn_ok);
        waitFor(d::isFinishing);
        assertTrue(goods("g4").getString("assignedDriverId") == null);
    }

    @Test
    public void sharingCopiesTheListingsLink() throws Exception {
        GoodsDetailActivity d = detail("g2", -1);
        click(d, R.id.iv_share);
        waitFor(() -> dialog() instanceof ShareDialog);
        // Row 1 of the share dialog's list is the entry that copies the link; the tap goes to its
        // inner layout view.
        tap(row(dialog().getWindow().getDecorView(), R.id.rv_data, 1).findViewById(R.id.layout));
        ClipboardManager cm = (ClipboardManager) d.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tellerexdriver://goods?id=g2", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A share link and a LinkedME link each leave the goods for the find screen, which opens them. */
    @Test
    public void linksOpenTheirGoods() throws Exception {
        // The share link only stores the goods id on the application; FindActivity then reads it
        // and starts the detail screen with that id.
        start(MySchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tellerexdriver://goods?id=g2")));
        assertEquals("g2", BaseApplication.getInstance().getIdFenxiang());
        FindActivity f = start(FindActivity.class);
        waitFor(() -> started(f, GoodsDetailActivity.class));
        assertEquals("g2", shadowOf(f).getNextStartedActivity().getStringExtra("id"));

        // This second link goes through UriSchemeProcessActivity to MiddleActivity. Goods g5 are
        // already taken, so FindActivity shows a dialog with the expected text instead of opening
        // the detail.
        Activity entry = start(UriSchemeProcessActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("tellerexdriver://linkedme?id=g5")));
        assertTrue(follow(entry) instanceof MiddleActivity);
        Activity f2 = start(FindActivity.class);
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.tv_content) != null
                && "该货源已被接单".equals(((TextView) dialog().findViewById(R.id.tv_content)).getText().toString()));
    }
}
