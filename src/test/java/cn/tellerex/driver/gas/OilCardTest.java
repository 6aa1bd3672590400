/*
 * Covers gas stations, favourites, payment codes, opening cards and choosing the default card, and
 * the monthly order and recharge lists, all against the server's seeded data. Lists are read
 * through count and row by view id, dialogs through dialog() and withText from GasCase. Where a
 * screen returns a result and the test only called follow, the result is handed back by hand with
 * receiveResult.
 */
package cn.tellerex.driver.gas;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.NumberPicker;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.Code128Reader;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.gas.activity.GasCollectActivity;
import cn.tellerex.driver.my.gas.activity.GasDetailActivity;
import cn.tellerex.driver.my.gas.activity.GasOrderActivity;
import cn.tellerex.driver.my.gas.activity.GasPayActivity;
import cn.tellerex.driver.my.gas.activity.GasRechargeActivity;
import cn.tellerex.driver.my.gas.activity.GasResultActivity;
import cn.tellerex.driver.my.oilcard.activity.OilCardActivity;
import cn.tellerex.driver.my.oilcard.activity.OilCardSMActivity;
import cn.tellerex.driver.my.oilcard.activity.OilCardSelectActivity;
import cn.tellerex.driver.my.oilcard.activity.OpenOilCardActivity;
import cn.tellerex.driver.view.OilTypeDialog;
import cn.tellerex.driver.view.TipDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Oil card, gas stations, fuel orders and card logs. */
public class OilCardTest extends GasCase {

    /**
     * Recycler id of the station list on OilCardActivity.
     */
    private static final int LIST = R.id.order_recycler_view;

    @Test
    public void stationsOfTheFixRegionAreListedAndTheFiltersReachTheList() throws Exception {
        logIn("13800000001");
        // The region is matched from this city, so three stations load, the first being the one
        // asserted below.
        BaseApplication.getInstance().setLocation(30.2450, 120.1700, "浙江省", "杭州市");
        OilCardActivity a = start(OilCardActivity.class);
        waitFor(() -> count(a, LIST) == 3);
        assertEquals("杭州市", text(a, R.id.tv_diqu));
        assertEquals("西湖大道加油站", text(row(a, LIST, 0), R.id.tv_name));

        click(a, R.id.ll_oil_type);
        waitFor(() -> dialog() instanceof OilTypeDialog && dialog().isShowing());
        // Choosing the 0# oil type narrows the same list from three stations to two.
        tap(withText(dialog().getWindow().getDecorView(), "0#"));
        waitFor(() -> count(a, LIST) == 2);

        click(a, R.id.ll_shaixuan);
        Activity filter = follow(a);
        waitFor(() -> count(filter, R.id.rv) == 2);
        // The name filter leaves one of the two stations, and its text is echoed in tv_shaixuan.
        type(filter, R.id.et_name, "物流");
        click(filter, R.id.bt_ok);
        // follow only starts the filter screen; Robolectric does not deliver its result to
        // OilCardActivity by itself, so the filter's code and intent are passed back here.
        shadowOf(a).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitFor(() -> count(a, LIST) == 1 && "城北物流园加油站".equals(text(row(a, LIST, 0), R.id.tv_name)));
        assertEquals("物流", text(a, R.id.tv_shaixuan));
    }

    @Test
    public void withoutAFixNoRegionIsMatchedAndNothingLoads() throws Exception {
        logIn("13800000001");
        // No setLocation call here, so the screen has no city to match a region with and loads
        // nothing.
        OilCardActivity a = start(OilCardActivity.class);
        waitForToast("未匹配上");
        assertEquals(0, count(a, LIST));
    }

    @Test
    public void aStationIsCollectedThenCancelled() throws Exception {
        logIn("13800000001");
        // The extras carry the station id gs1 and the card id oc1 under the keys id and oildId.
        Intent open = new Intent(BaseApplication.getAppContext(), GasDetailActivity.class).putExtra("id", "gs1").putExtra("oildId", "oc1");
        GasDetailActivity d = start(GasDetailActivity.class, open);
        waitFor(() -> "西湖大道加油站".equals(text(d, R.id.tv_name)));
        assertTrue(d.findViewById(R.id.btn_pay).isEnabled());
        click(d, R.id.tv_navigation);
        // Navigation opens a TipDialog at once, with no wait.
        assertTrue(dialog() instanceof TipDialog);

        click(d, R.id.tv_title_login);
        // The server keeps favourites per user id, here u1, as an array of station ids; the first
        // title tap adds gs1.
        waitFor(() -> server().table("favStations").getJSONArray("u1") != null
                && server().table("favStations").getJSONArray("u1").contains("gs1"));
        // the next tap cancels only once the screen has the answer (its collected state)
        waitFor(() -> ReflectionHelpers.<Boolean>getField(d, "collected"));
        Activity collected = start(GasCollectActivity.class);
        waitFor(() -> count(collected, R.id.rv_data) == 1);

        click(d, R.id.tv_title_login);
        // The second tap on the same button removes gs1, leaving the array empty.
        waitFor(() -> server().table("favStations").getJSONArray("u1").isEmpty());
    }

    @Test
    public void thePaymentCodeShowsWhatTheServerSent() throws Exception {
        logIn("13800000001");
        Intent open = new Intent(BaseApplication.getAppContext(), GasPayActivity.class).putExtra("id", "oc1");
        GasPayActivity p = start(GasPayActivity.class, open);
        waitFor(() -> "平台油卡".equals(text(p, R.id.tv_name)));
        // The money text only has to contain 860.50, since other characters surround the amount.
        assertTrue(text(p, R.id.tv_money).contains("860.50"));
        String payCode = server().find("userOilCards", "id", "oc1").getString("payCode");
        // the codes are drawn as pure images, which the readers then read without guessing where they lie
        assertEquals(payCode, new QRCodeReader().decode(shown(p.findViewById(R.id.iv_qrcode)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
        assertEquals(payCode, new Code128Reader().decode(shown(p.findViewById(R.id.iv_barcode)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, true)).getText());
    }

    /**
     * Waits for the drawn bitmap, copies its pixels row by row with the width as stride, e.g. 300
     * by 300 pixels into 90000 ints, and binarises them for the ZXing readers.
     */
    private static BinaryBitmap shown(ImageView image) throws Exception {
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bm = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] px = new int[bm.getWidth() * bm.getHeight()];
        bm.getPixels(px, 0, bm.getWidth(), 0, 0, bm.getWidth(), bm.getHeight());
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bm.getWidth(), bm.getHeight(), px)));
    }

    @Test
    public void aCardIsOpenedThenMadeTheDefault() throws Exception {
        logIn("13800000002");
        Activity sm = start(OilCardSMActivity.class);
        waitFor(() -> text(sm, R.id.tv).contains("平台油卡在所有合作油站通用"));

        OpenOilCardActivity o = start(OpenOilCardActivity.class);
        click(o, R.id.bt_ok);
        // Opening the card is done once the server's user has an oilCompanies array.
        waitFor(() -> user("13800000002").getJSONArray("oilCompanies") != null);
        // a second card, as a waybill's oil freight opens one at its company
        user("13800000002").getJSONArray("oilCompanies").add("c1");

        OilCardSelectActivity s = start(OilCardSelectActivity.class);
        // Two cards list, the opened one first and marked as default.
        waitFor(() -> count(s, R.id.rv_data) == 2);
        assertEquals("默认油卡", text(row(s, R.id.rv_data, 0), R.id.tv_default));
        // Tapping the second row's default label moves the default to it, and the first row's
        // label changes to the other text.
        tap(row(s, R.id.rv_data, 1).findViewById(R.id.tv_default));
        waitFor(() -> "默认油卡".equals(text(row(s, R.id.rv_data, 1), R.id.tv_default)));
        assertEquals("设为默认", text(row(s, R.id.rv_data, 0), R.id.tv_default));

        // Tapping the row itself picks that card: the screen returns code 100 with the row's
        // position, 1.
        tap(row(s, R.id.rv_data, 1));
        assertEquals(100, shadowOf(s).getResultCode());
        assertEquals(1, shadowOf(s).getResultIntent().getIntExtra("position", -1));
    }

    @Test
    public void ordersAndCardLogsListByMonth() throws Exception {
        logIn("13800000001");
        GasResultActivity result = start(GasResultActivity.class);
        click(result, R.id.btn_order_detail);
        Activity orders = follow(result);
        assertTrue(orders instanceof GasOrderActivity);
        // The current month lists one order; one month earlier lists a different station's order.
        waitFor(() -> count(orders, R.id.rv_data) == 1);
        assertEquals("西湖大道加油站", text(row(orders, R.id.rv_data, 0), R.id.tv_name));

        pickMonth(orders, 1);
        waitFor(() -> count(orders, R.id.rv_data) == 1 && "城北物流园加油站".equals(text(row(orders, R.id.rv_data, 0), R.id.tv_name)));

        Activity logs = start(GasRechargeActivity.class);
        waitFor(() -> count(logs, R.id.rv_data) == 1);
        assertTrue(text(row(logs, R.id.rv_data, 0), R.id.tv_price).contains("1500.00"));
        // a month without recharges lists nothing
        pickMonth(logs, 2);
        waitFor(() -> logs.findViewById(R.id.empty_layout).isShown());
        assertEquals(0, count(logs, R.id.rv_data));
    }

    /**
     * Collects the picker's NumberPickers in tree order, taking the first as year and the second
     * as month; Calendar.MONTH counts from 0, hence the +1. In January with monthsAgo 1, add rolls
     * back to December of the previous year, so the wheels get that year and 12.
     */
    private static void pickMonth(Activity screen, int monthsAgo) {
        click(screen, R.id.tv_change_time);
        Dialog picker = dialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(picker.getWindow().getDecorView(), wheels);
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -monthsAgo);
        wheels.get(0).setValue(last.get(Calendar.YEAR));
        wheels.get(1).setValue(last.get(Calendar.MONTH) + 1);
        tap(withText(picker.getWindow().getDecorView(), "确定"));
    }

    /**
     * Depth-first; a NumberPicker is added without searching inside it, so its own child views are
     * never collected.
     */
    private static void wheels(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                wheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
