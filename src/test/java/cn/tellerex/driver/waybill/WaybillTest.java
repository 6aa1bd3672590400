/*
 * Robolectric tests of the driver's waybill flow on the main screen's waybill tab and the order
 * detail. waybillTab sets the stage on the application before MainActivity starts and returns the
 * WaybillFragment's view once its counts have loaded. The main test moves wo2 through confirm
 * (agreement signed by posting its web form over HTTP, then oil card dialogs), loading photos,
 * arrival receipt and payment, checking subStatus 300, 400, 401, 600 and 700 in the server
 * database after each step. The other tests cover the stage counts and row buttons, paging while a
 * refresh runs, the bottom button for each status, and a confirm that the server refuses.
 */
package cn.tellerex.driver.waybill;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.etc.ETCWebViewActivity2;
import cn.tellerex.driver.my.finished.evaluate.EvaluateActivity;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.ChooseDialog;
import cn.tellerex.driver.view.DelecteChooseDialog;
import cn.tellerex.driver.view.TipDialog;
import cn.tellerex.driver.waybill.activity.PictureUploadActivity;
import cn.tellerex.driver.waybill.fragment.WaybillFragment;
import cn.tellerex.driver.waybill.presenter.WaybillFragmentPresenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My waybills by stage, a waybill confirmed (agreement, oil card), loaded, arrived and ended. */
public class WaybillTest extends WaybillCase {

    /** The waybill tab of the main screen, opened on a stage as a push or a taken listing asks. */
    private static View waybillTab(int stage) throws Exception {
        // The stage has to be set before MainActivity starts, because the tab is opened on that
        // stage; setting it later would not change the open list.
        BaseApplication.getInstance().setType(stage);
        AppCompatActivity main = (AppCompatActivity) start(MainActivity.class);
        // The tab is found among the main activity's fragments by class; if there is none, the
        // AssertionError below fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillFragment) {
                View tab = f.getView();
                // The bare label 签订中 means the stage counts have not arrived yet, so the wait
                // needs rows and a changed label.
                waitFor(() -> count(tab, R.id.order_recycler_view) > 0 && !text(tab, R.id.rb_qianding).equals("签订中"));
                return tab;
            }
        }
        throw new AssertionError("no waybill tab");
    }

    /**
     * Sends a request and returns the body decoded as UTF-8; the status is not read, and
     * getInputStream throws on an error status.
     */
    private static String http(String method, String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; with a 4096-byte buffer it
            // does not return 0.
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    @Test
    public void tabListsStagesWithCountsAndRowActions() throws Exception {
        logIn("13800000001");
        // Stage 2 opens on the 签订中 list, which holds wo5, wo2 and wo1.
        View tab = waybillTab(2);
        waitFor(() -> text(tab, R.id.rb_qianding).equals("签订中(3)"));
        assertEquals("待接单(1)", text(tab, R.id.rb_wait_order));
        assertEquals("运输中(2)", text(tab, R.id.rb_yunshu));
        assertEquals(3, count(tab, R.id.order_recycler_view));
        // only the row waiting for my confirm offers it (newest first: wo5 at 200, wo2 and wo1 at 300)
        assertEquals(View.GONE, row(tab, R.id.order_recycler_view, 0).findViewById(R.id.bt_waybill).getVisibility());
        assertEquals(View.VISIBLE, row(tab, R.id.order_recycler_view, 1).findViewById(R.id.bt_waybill).getVisibility());

        tab.findViewById(R.id.rb_yunshu).performClick();
        // Requiring the first row to end in 004 keeps rows left over from the previous stage from
        // satisfying the count alone.
        waitFor(() -> count(tab, R.id.order_recycler_view) == 2 && text(row(tab, R.id.order_recycler_view, 0), R.id.tv_num).endsWith("004"));
        View paid = row(tab, R.id.order_recycler_view, 0);
        assertEquals("确认收款", text(paid, R.id.bt_waybill));
        // The deposit button shows on the confirmed row but not on the paid one.
        assertEquals(View.GONE, paid.findViewById(R.id.bt_baozhengjin).getVisibility());
        View confirmed = row(tab, R.id.order_recycler_view, 1);
        assertEquals("货已送达", text(confirmed, R.id.bt_waybill));
        assertEquals(View.VISIBLE, confirmed.findViewById(R.id.bt_baozhengjin).getVisibility());
        // "货已送达" goes straight to the receipt upload of that waybill
        confirmed.findViewById(R.id.bt_waybill).performClick();
        // The tab's context is the main activity, so that activity has recorded the intent the row
        // button started.
        Intent next = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(PictureUploadActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wo3", next.getStringExtra("id"));
        assertEquals(101, next.getIntExtra("source", 0));

        tab.findViewById(R.id.rb_wait_order).performClick();
        waitFor(() -> count(tab, R.id.order_recycler_view) == 1);
        assertEquals("接单", text(row(tab, R.id.order_recycler_view, 0), R.id.bt_waybill));
    }

    /** A pull to refresh while the next page is loading neither drops nor repeats a page. */
    @Test
    public void refreshDuringLoadMoreKeepsThePagesInOrder() throws Exception {
        logIn("13800000001");
        // A page size of 1 in both the server config and the stored preference makes each page
        // hold one waybill, so three rows need three pages.
        server().table("configGlobal").put("PageSize_WaybillOrderList", "1");
        SPUtil.put(BaseApplication.getAppContext(), "PageSizeWaybillOrderList", "1");
        View tab = waybillTab(2);
        waitFor(() -> text(tab, R.id.rb_qianding).equals("签订中(3)"));
        WaybillFragmentPresenter list = null;
        for (Fragment f : ((AppCompatActivity) tab.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof WaybillFragment) {
                // The presenter is read by reflection so that loads can be started back to back
                // without going through the UI.
                list = ReflectionHelpers.getField(f, "presenter");
            }
        }
        // The second call is made before the looper runs the first call's response, so the refresh
        // overlaps the page load under test.
        list.change(false, 2);
        list.change(true, 2);
        waitFor(() -> count(tab, R.id.order_recycler_view) == 2);
        list.change(false, 2);
        waitFor(() -> count(tab, R.id.order_recycler_view) == 3);
        // Three distinct waybill numbers across three rows show that no page was repeated; a
        // dropped page would block the wait above.
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            numbers.add(text(row(tab, R.id.order_recycler_view, i), R.id.tv_num));
        }
        assertEquals(3, numbers.size());
    }

    @Test
    public void waybillIsConfirmedLoadedArrivedAndEndedWithItsCountsFollowing() throws Exception {
        logIn("13800000001");
        // the detail offers the confirm; the agreement is signed on its page first
        Activity detail = detail("wo2");
        assertEquals("确认运单", text(detail, R.id.tv_ok));
        assertEquals("等待车主确认", text(detail, R.id.tv_zhuangtai));
        click(detail, R.id.ll_phone);
        // Confirming the first dialog leads to the agreement page, which the test follows next.
        confirmDialog(ChooseDialog.class);
        Activity sign = follow(detail);
        assertTrue(sign instanceof ETCWebViewActivity2);
        // Robolectric's WebView does not fetch pages, so the test fetches the shown page itself
        // and submits its form to sign.
        URL shown = new URL(shadowOf((WebView) sign.findViewById(R.id.wv)).getLastLoadedUrl());
        // Captures the form's action attribute from the fetched HTML.
        Matcher form = Pattern.compile("action=\"([^\"]+)\"").matcher(http("GET", shown.toString()));
        assertTrue(form.find());
        // The action is resolved against the page address, and the HTML entity &amp; is turned
        // back into & before posting.
        http("POST", new URL(shown, form.group(1).replace("&amp;", "&")).toString());
        // Moves the main looper's clock ahead three seconds so that delayed tasks posted by the
        // sign page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(sign::isFinishing);
        // The sign page finishes with result code 110, and the detail is expected to react to that
        // code.
        assertEquals(110, shadowOf(sign).getResultCode());
        // Robolectric does not deliver results between activities, so the test hands result 110
        // back to the detail with the intent it started for result.
        shadowOf(detail).receiveResult(shadowOf(detail).getNextStartedActivityForResult().intent, 110, null);
        // the oil card of the waybill's company is not open yet: open it, then the confirm goes through
        confirmDialog(ChooseDialog.class);
        confirmDialog(TipDialog.class);
        waitForToast("确认成功！");
        waitFor(detail::isFinishing);
        // 300 to 400: the waybill is confirmed.
        assertEquals("400", order("wo2").getString("subStatus"));

        // loading photos are required for this waybill; two go up
        Activity loading = detail("wo2");
        assertEquals("装车拍照", text(loading, R.id.tv_ok));
        click(loading, R.id.ll_phone);
        Activity upload = follow(loading);
        assertEquals("请上传装货照片，最多6张", text(upload, R.id.tv_image_tip));
        click(upload, R.id.btn_upload);
        // Uploading with no photo only shows this toast; the screen stays open.
        waitForToast("暂无照片");
        takePhoto(upload);
        takePhoto(upload);
        click(upload, R.id.btn_upload);
        waitForToast("上传成功!");
        waitFor(upload::isFinishing);
        assertEquals(1, shadowOf(upload).getResultCode());
        // objects() counts the stored uploads, so two photos give 2.
        assertEquals(2, objects());
        // 400 to 401: the waybill is loaded.
        assertEquals("401", order("wo2").getString("subStatus"));

        // arrival with the receipt photo
        Activity arrived = detail("wo2");
        assertEquals("货已到达", text(arrived, R.id.tv_ok));
        click(arrived, R.id.ll_phone);
        Activity receipt = follow(arrived);
        assertEquals("上传回单", text(receipt, R.id.btn_upload));
        // The receipt upload reuses the upload screen with a different button label and tip.
        assertEquals("请上传回单照片，最多6张", text(receipt, R.id.tv_image_tip));
        takePhoto(receipt);
        click(receipt, R.id.btn_upload);
        waitForToast("确认成功!");
        waitFor(receipt::isFinishing);
        // 401 to 600: the waybill has arrived.
        assertEquals("600", order("wo2").getString("subStatus"));

        // freight received ends the waybill and opens the rating of the shipper
        Activity paid = detail("wo2");
        assertEquals("我已确认收款，结束运单", text(paid, R.id.tv_ok));
        click(paid, R.id.ll_phone);
        confirmDialog(DelecteChooseDialog.class);
        waitFor(paid::isFinishing);
        Intent rate = shadowOf(paid).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), rate.getComponent().getClassName());
        // The rating screen gets the waybill number in its "type" extra.
        assertEquals("YD20261215002", rate.getStringExtra("type"));
        // 600 to 700: the waybill has ended.
        assertEquals("700", order("wo2").getString("subStatus"));

        View tab = waybillTab(2);
        // wo2 has left the signing stage, so its count drops from 3 to 2, while the transit count
        // stays at 2.
        waitFor(() -> text(tab, R.id.rb_qianding).equals("签订中(2)"));
        assertEquals("运输中(2)", text(tab, R.id.rb_yunshu));
    }

    @Test
    public void bottomButtonFollowsTheStatus() throws Exception {
        logIn("13800000001");
        Activity confirmed = detail("wo3");
        assertEquals("货已到达", text(confirmed, R.id.tv_ok));
        assertEquals("已确认运单", text(confirmed, R.id.tv_zhuangtai));
        // a waiting-to-start waybill and a cancelled one offer no action
        assertEquals(View.GONE, detail("wo5").findViewById(R.id.ll_phone).getVisibility());
        // Cancelling wo1 in the database before its detail opens makes the detail show 线下交易 and
        // hide the action.
        order("wo1").put("cancelStatus", "1");
        Activity cancelled = detail("wo1");
        assertEquals(View.GONE, cancelled.findViewById(R.id.ll_phone).getVisibility());
        assertEquals("线下交易", text(cancelled, R.id.tv_zhuangtai));
        // Forcing wo4 to 700 gives the finished state: no action and 已完结.
        order("wo4").put("subStatus", "700");
        Activity finished = detail("wo4");
        assertEquals(View.GONE, finished.findViewById(R.id.ll_phone).getVisibility());
        assertEquals("已完结", text(finished, R.id.tv_zhuangtai));
    }

    @Test
    public void confirmRefusedByTheServerShowsItsMessageAndKeepsTheScreen() throws Exception {
        logIn("13800000001");
        Activity detail = detail("wo1");
        // the shipper changed the waybill after it was shown
        order("wo1").put("updateTime", "2026-12-16 10:00:00");
        click(detail, R.id.ll_phone);
        waitForToast("运单信息已更新，请刷新后重试");
        assertFalse(detail.isFinishing());
        // wo1 stays at 300 and the detail stays open after the refusal.
        assertEquals("300", order("wo1").getString("subStatus"));
    }

    @Test
    public void ordinaryWaybillArrivesWithoutPhotos() throws Exception {
        logIn("13800000001");
        Activity detail = detail("wo3");
        click(detail, R.id.ll_phone);
        Activity upload = follow(detail);
        // wo3 requires no photos, so the upload screen's button reads 货已送达 and it submits with no
        // picture.
        assertEquals("货已送达", text(upload, R.id.btn_upload));
        click(upload, R.id.btn_upload);
        waitForToast("确认成功!");
        waitFor(upload::isFinishing);
        // 300 to 600 in one step, with no loading stage.
        assertEquals("600", order("wo3").getString("subStatus"));
    }
}
