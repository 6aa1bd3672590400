/*
 * Drives the shipping address and evaluation screens for the seeded user. The list helper measures
 * and lays out a RecyclerView on each call so that Robolectric creates its row views, which lets
 * the tests count and click rows inside waitFor. Address tests edit, refuse a bad phone, delete,
 * and with source 201 pick an address that is handed back as the result. The evaluation test opens
 * a received detail, switches to the published page of the ViewPager, and opens that detail too.
 */
package cn.tellerex.driver.my;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.ShoppingAddressBean;
import cn.tellerex.driver.my.personal.activity.AddAddressActivity;
import cn.tellerex.driver.my.personal.activity.EvaluateManageActivity;
import cn.tellerex.driver.my.personal.activity.EvaluatePublishDetailActivity;
import cn.tellerex.driver.my.personal.activity.EvaluateReceiveDetailActivity;
import cn.tellerex.driver.my.personal.activity.ShoppingAddressActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping addresses (also picked for a mall order), evaluations received and published. */
public class AddressAndEvaluationTest extends AppTestCase {

    /**
     * Layout runs again on each call because rows arrive after the request answers; without a
     * layout, getChildCount stays 0.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    @Test
    public void addressesAreEditedRefusedWithBadPhoneAndDeleted() throws Exception {
        logIn("13800000001");
        Activity list = start(ShoppingAddressActivity.class);
        waitFor(() -> list(list, R.id.rv_data).getChildCount() == 1);
        list(list, R.id.rv_data).getChildAt(0).findViewById(R.id.tv_bianji).performClick();
        Activity edit = follow(list);
        assertTrue(edit instanceof AddAddressActivity);
        // Waits until the edit form is filled with the seeded consignee before typing over it.
        waitFor(() -> text(edit, R.id.et_name).equals("张建国"));
        // A five-digit phone is refused before saving.
        type(edit, R.id.et_login_phone, "12345");
        click(edit, R.id.bt_save);
        waitForToast("请输入正确的手机号!");
        type(edit, R.id.et_name, "张三");
        type(edit, R.id.et_login_phone, "13811112222");
        click(edit, R.id.bt_save);
        waitForToast("编辑成功！");
        // The saved name is read back from the server's address addr1.
        assertEquals("张三", server().find("addresses", "id", "addr1").getString("consigneeName"));
        // Deleting from the edit screen removes the only address, leaving the server list empty.
        click(edit, R.id.bt_delete);
        waitForToast("删除成功！");
        assertEquals(0, server().list("addresses").size());
        // a new address is refused by the same phone rule
        click(list, R.id.bt_add);
        Activity add = follow(list);
        type(add, R.id.et_name, "李四");
        type(add, R.id.et_login_phone, "1381111");
        click(add, R.id.bt_save);
        waitForToast("请输入正确的手机号!");
    }

    @Test
    public void mallOrderPicksAnAddressWithResult201() throws Exception {
        logIn("13800000001");
        // With source 201, tapping a row returns that address with result code 201 and finishes
        // the list instead of opening the editor.
        Intent intent = new Intent(BaseApplication.getAppContext(), ShoppingAddressActivity.class).putExtra("source", 201);
        Activity list = start(ShoppingAddressActivity.class, intent);
        waitFor(() -> list(list, R.id.rv_data).getChildCount() == 1);
        list(list, R.id.rv_data).getChildAt(0).performClick();
        ShadowActivity shadow = shadowOf(list);
        assertEquals(201, shadow.getResultCode());
        ShoppingAddressBean.ShopingAddress picked = shadow.getResultIntent().getParcelableExtra("ShopingAddress");
        assertEquals("文三路100号", picked.getDetailAddress());
        assertTrue(list.isFinishing());
    }

    @Test
    public void evaluationsReceivedAndPublishedOpenTheirDetails() throws Exception {
        logIn("13800000001");
        Activity manage = start(EvaluateManageActivity.class);
        waitFor(() -> list(manage, R.id.rv_data).getChildCount() == 2);
        RatingBar overall = manage.findViewById(R.id.rb_composite);
        // The composite rating of 4.5 is compared with a tolerance of 0.01.
        assertEquals(4.5f, overall.getRating(), 0.01);
        // Row 1 of the received list opens the detail whose content is checked below.
        list(manage, R.id.rv_data).getChildAt(1).performClick();
        Activity received = follow(manage);
        assertTrue(received instanceof EvaluateReceiveDetailActivity);
        assertEquals("货物完好", text(received, R.id.tv_content));

        // rb_2 switches to the published page, page 1 of the ViewPager, whose list loads only
        // after the switch.
        click(manage, R.id.rb_2);
        RecyclerView published = (RecyclerView) ((android.support.v4.view.ViewPager) manage.findViewById(R.id.qmui_vp))
                .getChildAt(1).findViewById(R.id.rv_data);
        // The list is laid out inside the wait because its rows come in after the page switch.
        waitFor(() -> {
            published.measure(0, 0);
            published.layout(0, 0, 1080, 1920);
            return published.getChildCount() == 1;
        });
        published.getChildAt(0).performClick();
        Activity detail = follow(manage);
        assertTrue(detail instanceof EvaluatePublishDetailActivity);
        assertEquals("货主装货及时，结算爽快", text(detail, R.id.tv_content));
        // The published detail shows the same 4.5 composite rating.
        assertEquals(4.5f, ((RatingBar) detail.findViewById(R.id.rb_composite)).getRating(), 0.01);
    }
}
