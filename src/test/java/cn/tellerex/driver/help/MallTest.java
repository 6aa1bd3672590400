/*
 * Exercises the points mall end to end. It covers products by category, a product's detail and
 * rules page, and exchanging a product for points to a chosen address. It also covers the refusals
 * for no address, too few points, no stock or a later sale, and then the exchange records.
 * orderScreen() reaches ProductOrderActivity through a product's detail, and submit() presses
 * submit and then confirms the dialog, so tests call them in that order. Results are read back
 * from the screens and from server() lists such as mallOrders and products.
 */
package cn.tellerex.driver.help;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.personal.activity.ShoppingAddressActivity;
import cn.tellerex.driver.my.shop.activity.OrderListActivity;
import cn.tellerex.driver.my.shop.activity.ProductDetailActivity;
import cn.tellerex.driver.my.shop.activity.ProductOrderActivity;
import cn.tellerex.driver.my.shop.activity.ShopActivity;
import cn.tellerex.driver.my.shop.fragment.ShopFragment;
import cn.tellerex.driver.view.ImageTipDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points mall by category, a product and its rules, an exchange, the exchange records. */
public class MallTest extends HelpCase {

    /**
     * Returns the activity's decor view so that row() and text() search its whole window.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** ProductOrderActivity for a product, reached through its detail screen. */
    private static Activity orderScreen(String productId) throws Exception {
        final ProductDetailActivity detail = start(ProductDetailActivity.class,
                new Intent(BaseApplication.getAppContext(), ProductDetailActivity.class).putExtra("id", productId));
        // Checking the button text first waits until the detail has loaded and shows the product
        // as open for exchange.
        waitFor(() -> text(root(detail), R.id.bt_duihuan).equals("立即兑换"));
        tap(detail.findViewById(R.id.bt_duihuan));
        // The order screen is the activity that the tap starts from the detail screen.
        return follow(detail);
    }

    /** Submits the order screen and confirms the exchange dialog. */
    private static void submit(Activity order) {
        tap(order.findViewById(R.id.btn_submit));
        // The submit tap only opens a confirmation dialog; the exchange is sent once btn_ok in
        // that dialog is tapped.
        tapDialog(R.id.btn_ok);
    }

    @Test
    public void theMallListsProductsByCategoryAndAProductShowsItsDetailAndRules() throws Exception {
        logIn("13800000001");
        final ShopActivity shop = start(ShopActivity.class);
        // Two category buttons show that the categories have loaded and their pages exist.
        waitFor(() -> ((RadioGroup) shop.findViewById(R.id.rgChannel)).getChildCount() == 2);
        View page = null;
        for (Fragment f : ((FragmentActivity) shop).getSupportFragmentManager().getFragments()) {
            // Keeps the page whose ShopFragment.get() returns mc1, the category whose two products
            // are checked below.
            if (f instanceof ShopFragment && "mc1".equals(((ShopFragment) f).get())) {
                page = f.getView();
            }
        }
        final View grid = page;
        waitFor(() -> count(grid, R.id.order_recycler_view) == 2);
        assertEquals("保温杯", text(row(grid, R.id.order_recycler_view, 0), R.id.tv_name));
        assertEquals("50积分", text(row(grid, R.id.order_recycler_view, 0), R.id.tv_price));

        tap(row(grid, R.id.order_recycler_view, 1));
        final Activity detail = follow(shop);
        assertTrue(detail instanceof ProductDetailActivity);
        // The detail opened from grid row 1 lists two entries in lv_photo, and row 0 carries the
        // product's name.
        waitFor(() -> count(root(detail), R.id.lv_photo) == 2);
        assertEquals("车载充电器", text(row(root(detail), R.id.lv_photo, 0), R.id.tv_name));
        tap(detail.findViewById(R.id.tv_title_login));
        Intent rules = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        // The rules open in WebActivity, with ProductExchangeRule_Android as the url extra.
        assertEquals("ProductExchangeRule_Android", rules.getStringExtra("url"));
    }

    @Test
    public void aProductIsExchangedForPointsToAPickedAddressAndShowsInTheRecords() throws Exception {
        logIn("13800000001");
        // Adds a second, non-default address for u1, so the picker has two rows and the order can
        // move away from the default.
        server().list("addresses").add(com.alibaba.fastjson.JSON.parseObject("{\"id\":\"addr2\",\"userId\":\"u1\","
                + "\"consigneeName\":\"李四\",\"telephone\":\"13900000002\",\"province\":\"上海市\",\"city\":\"上海市\","
                + "\"district\":\"浦东新区\",\"detailAddress\":\"世纪大道1号\",\"isDefault\":\"0\"}"));
        final Activity order = orderScreen("p1");
        // The default consignee's name at the start of tv_name shows that the order screen has
        // loaded its default address.
        waitFor(() -> text(root(order), R.id.tv_name).startsWith("张建国"));

        tap(order.findViewById(R.id.layout_position));
        // Peeking leaves the started request in the queue for the next line, and the saved intent
        // is what receiveResult needs to match that request.
        Intent pick = shadowOf(order).peekNextStartedActivityForResult().intent;
        final Activity addresses = follow(order);
        assertTrue(addresses instanceof ShoppingAddressActivity);
        waitFor(() -> count(root(addresses), R.id.rv_data) == 2);
        tap(row(root(addresses), R.id.rv_data, 1).findViewById(R.id.rl_1));
        // The picker's result is handed back to the order screen by hand, and this is what changes
        // its address.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertTrue(text(root(order), R.id.tv_address).contains("世纪大道1号"));
        // a typed 0 is dropped and the amount goes back to 1
        type(order, R.id.etAmount, "0");
        assertEquals("1", text(order, R.id.etAmount));

        submit(order);
        // the success dialog shows once the app has the server's answer
        waitFor(() -> server().list("mallOrders").size() == 1 && ShadowDialog.getLatestDialog() instanceof ImageTipDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Closes the success dialog, which finishes the order screen.
        tapDialog(R.id.btn_ok);
        // Finishing sets result code 10 on the order screen.
        assertEquals(10, shadowOf(order).getResultCode());
        assertTrue(order.isFinishing());
        // One 50-point product: 100 - 50 = 50 points left, and stock drops from 20 to 19.
        assertEquals(50, user().getIntValue("points"));
        assertEquals(19, server().find("products", "id", "p1").getIntValue("leftCount"));
        // The stored order uses the picked address addr2, not the default one.
        assertEquals("addr2", server().list("mallOrders").getJSONObject(0).getString("addressId"));

        final ShopActivity shop = start(ShopActivity.class);
        // On the shop screen, the title's right-hand button opens the exchange records.
        tap(shop.findViewById(R.id.tv_title_login));
        final Activity records = follow(shop);
        assertTrue(records instanceof OrderListActivity);
        waitFor(() -> count(root(records), R.id.order_recycler_view) == 1);
        View rec = row(root(records), R.id.order_recycler_view, 0);
        assertEquals("保温杯", text(rec, R.id.tv_name));
        assertEquals("50积分", text(rec, R.id.tv_paid));
        // A new exchange is listed with the status 待发货.
        assertEquals("待发货", text(rec, R.id.tv_status));
    }

    @Test
    public void anExchangeNeedsAnAddressEnoughPointsAndStock() throws Exception {
        logIn("13800000001");
        // With no addresses there is none to preselect, so submitting stops at the toast and no
        // order is stored.
        server().list("addresses").clear();
        Activity order = orderScreen("p1");
        tap(order.findViewById(R.id.btn_submit));
        waitForToast("请选择收货地址！");
        assertTrue(server().list("mallOrders").isEmpty());

        // The reset and second log-in start the next case afresh; the wait below shows the default
        // address is back.
        server().reset();
        logIn("13800000001");
        // 10 points is below the product's price of 50.
        user().put("points", 10);
        final Activity poor = orderScreen("p1");
        waitFor(() -> text(root(poor), R.id.tv_name).startsWith("张建国"));
        submit(poor);
        // The refusal comes as a dialog whose text names the current balance of 10.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d.isShowing() && d.findViewById(R.id.tv_content) != null
                    && text(d.getWindow().getDecorView(), R.id.tv_content).equals("积分不足，当前积分10");
        });
        // The order screen stays open and stock stays at 20, so nothing was exchanged.
        assertFalse(poor.isFinishing());
        assertEquals(20, server().find("products", "id", "p1").getIntValue("leftCount"));

        // a sold-out product cannot be exchanged
        final ProductDetailActivity soldOut = start(ProductDetailActivity.class,
                new Intent(BaseApplication.getAppContext(), ProductDetailActivity.class).putExtra("id", "p3"));
        // One photo row shows that p3's detail has loaded before its button is checked.
        waitFor(() -> count(root(soldOut), R.id.lv_photo) == 1);
        assertFalse(soldOut.findViewById(R.id.bt_duihuan).isClickable());

        // nor can one that opens in 30 days: its detail counts down instead
        server().find("products", "id", "p2").put("saleAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)));
        // p2's saleAt was set above to now plus 30 days; the L makes that product a long, because
        // 30 × 24 × 3600 × 1000 = 2,592,000,000 is beyond int's range.
        final ProductDetailActivity later = start(ProductDetailActivity.class,
                new Intent(BaseApplication.getAppContext(), ProductDetailActivity.class).putExtra("id", "p2"));
        // The button shows a countdown prefix instead of the exchange text, and like the sold-out
        // one it cannot be clicked.
        waitFor(() -> text(root(later), R.id.bt_duihuan).startsWith("抢购倒计时"));
        assertFalse(later.findViewById(R.id.bt_duihuan).isClickable());
    }
}
