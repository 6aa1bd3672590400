/*
 * Robolectric tests of waybill screens opened from the order detail or started directly. These are
 * the shipping list table, the attachment pictures and the large photo view, the agreement, oil
 * card and push web pages, the create-order form, the offer detail and the payment detail. Tests
 * log in, open a screen through detail(id) or start with a prepared intent, and wait on visible
 * text until data has loaded. Assertions read the server database through order() and server().
 * The create-order test changes one waybill's stored fields, and the payment test derives its
 * expected row count from the stored orders.
 */
package cn.tellerex.driver.waybill;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.table.TableData;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.my.etc.ETCWebViewActivity;
import cn.tellerex.driver.my.oilcard.activity.OilCardSMActivity;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.view.zoomphoto.PhotoViewActivity;
import cn.tellerex.driver.waybill.activity.AttachmentActivity;
import cn.tellerex.driver.waybill.activity.CreateOrderActivity;
import cn.tellerex.driver.waybill.activity.PayDetailActivity;
import cn.tellerex.driver.waybill.activity.ShippingOrderActivity;
import cn.tellerex.driver.waybill.activity.WaybillDetailActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shipping list, attachments, agreement pages, and the screens nothing opens. */
public class WaybillScreensTest extends WaybillCase {

    /**
     * Builds an explicit intent with the waybill id as the "id" extra, for screens that the tests
     * start directly.
     */
    private static Intent withId(Class<?> cls, String id) {
        return new Intent(BaseApplication.getAppContext(), cls).putExtra("id", id);
    }

    @Test
    public void shippingListLaysOutItsGoodsRowsAndMergedCells() throws Exception {
        logIn("13800000001");
        Activity detail = detail("wo1");
        click(detail, R.id.ll_shipper_note);
        Activity list = follow(detail);
        assertTrue(list instanceof ShippingOrderActivity);
        SmartTable<?> table = list.findViewById(R.id.st);
        // the stand-in keeps what setTableData was given; the app never reads it back
        waitFor(() -> ReflectionHelpers.getField(table, "tableData") != null);
        // The table data is read by reflection only after the wait has seen it set, so this read
        // is not null.
        TableData<?> data = ReflectionHelpers.getField(table, "tableData");
        // 7 header rows, 2 goods, total, precautions, signatures
        assertEquals(12, data.getT().size());
        // Column 1 holds the goods names. With 7 header rows at 0 to 6, the goods sit at 7 and 8,
        // the total at 9 (shown as "/"), precautions at 10 and signatures at 11.
        Column b = data.getColumns().get(1);
        assertEquals("冰箱", b.format(data.getT().get(7)));
        assertEquals("/", b.format(data.getT().get(9)));
        assertEquals("防潮防压，到货当面清点", b.format(data.getT().get(10)));
        // UNSPECIFIED in both directions lets the table report its own size, so a positive width
        // and height show that it measured the rows and merged cells.
        table.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(table.getMeasuredWidth() > 0 && table.getMeasuredHeight() > 0);
    }

    @Test
    public void attachmentOpensItsPicturesAndOnePictureLarge() throws Exception {
        logIn("13800000001");
        Activity detail = detail("wo1");
        View doc = row(detail.getWindow().getDecorView(), R.id.rv_data, 0);
        // The row title carries the picture count of the attachment, two here.
        assertEquals("货物交运清单（2张）", text(doc, R.id.tv_content));
        doc.findViewById(R.id.rl_check).performClick();
        Activity pictures = follow(detail);
        assertTrue(pictures instanceof AttachmentActivity);
        assertEquals("货物交运清单", text(pictures, R.id.tv_title_title));
        assertEquals(2, count(pictures.getWindow().getDecorView(), R.id.rv_data));
        // The second picture is tapped, so the large view must open on pager item 1 with the index
        // label "2/2".
        row(pictures.getWindow().getDecorView(), R.id.rv_data, 1).findViewById(R.id.iv_picture).performClick();
        Activity large = follow(pictures);
        assertTrue(large instanceof PhotoViewActivity);
        // The viewer gets full URLs that PhotoUtil.getImageUrl builds from the stored picture
        // paths, in the same order as the grid.
        assertEquals(PhotoUtil.getImageUrl("driver/seed/wo1-list-2.jpg"), large.getIntent().getStringArrayListExtra("dataList").get(1));
        assertEquals("2/2", text(large, R.id.tv_index));
        assertEquals(1, ((ViewPager) large.findViewById(R.id.vp_photo)).getCurrentItem());
    }

    @Test
    public void agreementAndOilCardPagesOpenFromTheDetail() throws Exception {
        logIn("13800000001");
        Activity detail = detail("wo1");
        click(detail, R.id.tv_xieyi2);
        // getNextStartedActivity only returns the recorded intent; the web activity is not
        // started, so only its class and extras are checked.
        Intent agreement = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        // The agreement page is named by a key in the "url" extra, not by a full address.
        assertEquals("TransportAgreement", agreement.getStringExtra("url"));
        click(detail, R.id.oil_car);
        assertEquals(OilCardSMActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // a push opens a web page by its path and title
        Intent push = new Intent(BaseApplication.getAppContext(), ETCWebViewActivity.class)
                .putExtra("url", "agreement/transport").putExtra("params", "{\"title\":\"运输协议\",\"showTitleBar\":true}");
        // The page is started directly with a push-style intent; its params JSON supplies the
        // title bar text and showTitleBar.
        Activity page = start(ETCWebViewActivity.class, push);
        assertEquals("运输协议", text(page, R.id.tv_title_title));
        // The loaded address is Constant.TESTURL plus the path, followed by a query string.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.wv)).getLastLoadedUrl().startsWith(Constant.TESTURL + "agreement/transport?"));
    }

    @Test
    public void ownerDriverStartsAWaybillWaitingToStart() throws Exception {
        logIn("13800000001");
        Activity form = start(CreateOrderActivity.class, withId(CreateOrderActivity.class, "wo5").putExtra("type", "0"));
        // The waybill number appears only after the form's data has loaded, so typing before it
        // could be overwritten.
        waitFor(() -> text(form, R.id.tv_waybill_num).equals("运单编号 YD20261216005"));
        assertEquals("发起运单", text(form, R.id.tv_title_title));
        // the freight the shipper offered may be changed, not left out
        type(form, R.id.et_yunfei, "");
        // ll_phone is the form's submit button; with the freight cleared it shows only the toast
        // and sends nothing.
        click(form, R.id.ll_phone);
        waitForToast("请输入运费!");
        type(form, R.id.et_yunfei, "3000");
        type(form, R.id.et_shouhuo_name, "赵收货");
        type(form, R.id.et_zhuanghuo_dizhi, "杭州市滨江区江南大道1号");
        click(form, R.id.ll_phone);
        waitForToast("发布成功");
        waitFor(form::isFinishing);
        // wo5 moves from 200, waiting to start, to 300, and the typed consignee and freight are
        // stored as strings.
        assertEquals("300", order("wo5").getString("subStatus"));
        assertEquals("赵收货", order("wo5").getString("consigneeName"));
        assertEquals("3000", order("wo5").getString("goodsFreight"));
    }

    @Test
    public void offerDetailAndPaymentDetailShowTheirData() throws Exception {
        logIn("13800000001");
        Activity offer = start(WaybillDetailActivity.class, withId(WaybillDetailActivity.class, "g1"));
        waitFor(() -> text(offer, R.id.tv_waybill_num).equals("WB20261216001"));
        assertEquals("3200元", text(offer, R.id.tv_yunfei));
        // Orders with a payTime count as paid; the payment list is expected to show one row for
        // each.
        int paid = 0;
        for (Object o : server().list("waybillOrders")) {
            paid += ((JSONObject) o).getString("payTime") != null ? 1 : 0;
        }
        // paid changes inside the loop and so cannot be captured by the lambda below; rows is an
        // effectively final copy.
        int rows = paid;
        Activity pay = start(PayDetailActivity.class);
        waitFor(() -> count(pay.getWindow().getDecorView(), R.id.rv_data) == rows);
        View first = row(pay.getWindow().getDecorView(), R.id.rv_data, 0);
        assertEquals("运费", text(first, R.id.tv_type));
        assertEquals("2800元", text(first, R.id.tv_moeny));
        // The empty placeholder must be hidden once rows exist.
        assertEquals(View.GONE, pay.findViewById(R.id.empty_layout).getVisibility());
    }
}
