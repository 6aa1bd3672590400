/*
 * Drives FindActivity, the goods search, against goods and settings held by server(). It covers
 * origin and truck filters, a usual route passed by id, paging, the points charged to look at a
 * listing, calling a shipper and the list of viewed goods. Before each test the user logs in, the
 * page size is set to 10 and looking is made free. Tests that charge points call setCost() again
 * before starting the screen, and find() starts the activity and waits for its first rows.
 */
package cn.tellerex.driver.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.activity.FindNotesActivity;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.LookGoodDialog;
import cn.tellerex.driver.view.TipDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Finding goods: filters, usual routes, paging, looking at a listing (points), calling, viewed goods. */
public class FindGoodsTest extends HomeCase {
    private static final int LIST = R.id.order_recycler_view;

    @Before
    public void logInUser() throws Exception {
        logIn("13800000001");
        // A page size of 10 fits every open listing on one page; pagingStopsAtTheLastPage lowers
        // it to 3.
        SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "10");
        // A cost of 0 lets a tap open a listing without the points dialog.
        setCost("0");
    }

    private static void setCost(String points) {
        // The cost is written both to local preferences and to the server's configGlobal table, so
        // the screen and the server agree on it.
        SPUtil.put(BaseApplication.getAppContext(), "ViewWaybillInfoDeductionIntegral", points);
        server().table("configGlobal").put("ViewWaybillInfoDeductionIntegral", points);
    }

    private static FindActivity find() throws Exception {
        FindActivity a = start(FindActivity.class);
        // Any row counts as loaded; tests that need an exact count assert or wait again.
        waitFor(() -> count(a.getWindow().getDecorView(), LIST) > 0);
        return a;
    }

    /** Picks Zhejiang / Hangzhou / whole city as origin, then a truck length: each narrows what is found. */
    @Test
    public void filtersSentMatchWhatWasPicked() throws Exception {
        areaFile();
        FindActivity a = find();
        assertEquals(4, count(a.getWindow().getDecorView(), LIST)); // open goods only, the taken one left out
        click(a, R.id.ll_chufadi);
        Dialog d = dialog();
        tap(row(d.findViewById(R.id.apvAddress), R.id.rvList, 0));   // 浙江省
        tap(row(d.findViewById(R.id.apvAddress), R.id.rvList, 1));   // 杭州市
        tap(row(d.findViewById(R.id.apvAddress), R.id.rvList, 0));   // 全市
        // Whole-city Hangzhou as the origin leaves two of the four listings.
        tap(d, R.id.btn_ok);
        waitFor(() -> count(a.getWindow().getDecorView(), LIST) == 2);
        // The origin label shows the city that was picked.
        assertEquals("杭州市", ((TextView) a.findViewById(R.id.tv_chufadi)).getText().toString());

        click(a, R.id.ll_shaixuan);
        // The filter screen is started for a result; handing it back with code 2 and a 9.6米 length
        // narrows the list to one row.
        Intent need = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(need, 2, new Intent().putExtra("chechang", "9.6米").putExtra("chexing", "不限").putExtra("goodsType", "不限"));
        waitFor(() -> count(a.getWindow().getDecorView(), LIST) == 1);
        assertTrue(((TextView) row(a.getWindow().getDecorView(), LIST, 0).findViewById(R.id.tv_chufadi)).getText().toString().contains("浦东新区"));
    }

    @Test
    public void usualRoutePresetsTheFilters() throws Exception {
        // Usual route ul1 is passed as the id extra; it presets origin and destination and leaves
        // one listing.
        FindActivity a = start(FindActivity.class, new Intent(BaseApplication.getAppContext(), FindActivity.class).putExtra("id", "ul1"));
        waitFor(() -> count(a.getWindow().getDecorView(), LIST) == 1);
        assertEquals("杭州市", ((TextView) a.findViewById(R.id.tv_chufadi)).getText().toString());
        assertEquals("上海市", ((TextView) a.findViewById(R.id.tv_mudidi)).getText().toString());
    }

    @Test
    public void pagingStopsAtTheLastPage() throws Exception {
        // Size 3 with four open listings: the first page holds 3 rows, and one load-more adds the
        // last.
        SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "3");
        FindActivity a = find();
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshView);
        assertEquals(3, count(a.getWindow().getDecorView(), LIST));
        // The first load-more is accepted and brings the fourth row; once the list is complete,
        // the next call returns false.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> count(a.getWindow().getDecorView(), LIST) == 4);
        assertFalse(refresh.autoLoadMore());
    }

    /** A listing that costs points asks first; confirming pays once and opens it, and the shipper can be called. */
    @Test
    public void listingThatCostsPointsAsksFirst() throws Exception {
        setCost("10");
        FindActivity a = find();
        tap(row(a.getWindow().getDecorView(), LIST, 1).findViewById(R.id.ll_layout)); // g3, platform goods
        Dialog ask = dialog();
        assertTrue(ask instanceof LookGoodDialog);
        // The dialog text states the 10-point cost set above.
        assertTrue(((TextView) ask.findViewById(R.id.tv_tip)).getText().toString().contains("10积分"));
        tap(ask, R.id.btn_ok);
        waitFor(() -> started(a, GoodsDetailActivity.class));
        // The detail is started for a result, with the goods id g3 as its extra.
        assertEquals("g3", shadowOf(a).getNextStartedActivityForResult().intent.getStringExtra("id"));
        // Confirming charges once: a single 10-point deduction leaves 90.
        assertEquals(90, user().getIntValue("points"));

        tap(row(a.getWindow().getDecorView(), LIST, 1).findViewById(R.id.iv_phone));
        waitFor(() -> dialog().findViewById(R.id.bt_cal) != null);
        tap(dialog(), R.id.bt_cal);
        Intent dial;
        // Other started intents are skipped until the dial intent comes up.
        do {
            dial = shadowOf(a).getNextStartedActivity();
        } while (!Intent.ACTION_DIAL.equals(dial.getAction()));
        assertEquals("tel:13900000013", dial.getDataString());
    }

    @Test
    public void tooFewPointsOpensNothing() throws Exception {
        setCost("10");
        // 5 points is below the cost of 10.
        user().put("points", 5);
        FindActivity a = find();
        tap(row(a.getWindow().getDecorView(), LIST, 2).findViewById(R.id.ll_layout));
        tap(dialog(), R.id.btn_ok);
        waitForToast("积分不足，无法查看货源");
        // No detail screen starts when the points fall short.
        assertFalse(started(a, GoodsDetailActivity.class));
    }

    /** Viewed goods list with their state: an open one opens its detail, a taken one only tells so. */
    @Test
    public void viewedGoodsShowTheirState() throws Exception {
        FindActivity a = find();
        tap(row(a.getWindow().getDecorView(), LIST, 2).findViewById(R.id.ll_layout)); // g2, free to look
        waitFor(() -> started(a, GoodsDetailActivity.class));
        // Takes the first detail intent off the queue before the second tap.
        shadowOf(a).getNextStartedActivity();
        tap(row(a.getWindow().getDecorView(), LIST, 3).findViewById(R.id.ll_layout)); // g1
        // Two goodsLooks records show that both views reached the server.
        waitFor(() -> server().list("goodsLooks").size() == 2 && started(a, GoodsDetailActivity.class));
        shadowOf(a).getNextStartedActivity();
        // Changed after both views, so the notes list reads g1's new subStatus; g1 is in row 0
        // below.
        goods("g1").put("subStatus", "200");

        click(a, R.id.tv_title_login);
        Activity notes = follow(a);
        assertTrue(notes instanceof FindNotesActivity);
        waitFor(() -> count(notes.getWindow().getDecorView(), LIST) == 2);
        // Row 0, which is g1, shows the taken label on its button.
        assertEquals("货源被接单", ((TextView) row(notes.getWindow().getDecorView(), LIST, 0).findViewById(R.id.bt_jiedan)).getText().toString());
        tap(row(notes.getWindow().getDecorView(), LIST, 0).findViewById(R.id.ll_layout));
        // A taken listing only brings up a TipDialog, while row 1, g2, still opens its detail with
        // its id.
        waitFor(() -> dialog() instanceof TipDialog);
        tap(row(notes.getWindow().getDecorView(), LIST, 1).findViewById(R.id.ll_layout));
        assertEquals("g2", shadowOf(notes).getNextStartedActivity().getStringExtra("id"));
    }
}
