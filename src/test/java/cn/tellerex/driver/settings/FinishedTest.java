/*
 * Tests of the finished waybill list: filtering by rating, rating a waybill with EvaluateActivity,
 * then reloading, filtering again and deleting. finished(rows) starts the list and waits for the
 * given row count. RATED lists the filter options in the order pickOption indexes them.
 */
package cn.tellerex.driver.settings;

import android.app.Activity;
import android.widget.RatingBar;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.tellerex.driver.R;
import cn.tellerex.driver.my.finished.activity.FinishedActivity;
import cn.tellerex.driver.my.finished.evaluate.EvaluateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Finished waybills filtered, rated and deleted. */
public class FinishedTest extends SettingsCase {
    /**
     * Index 0 shows all, 1 rated and 2 unrated waybills.
     */
    private static final List<String> RATED = Arrays.asList("全部", "已评价", "未评价");

    private static JSONObject order(String id) {
        return server().find("waybillOrders", "id", id);
    }

    private static FinishedActivity finished(int rows) throws Exception {
        FinishedActivity a = start(FinishedActivity.class);
        waitFor(() -> count(a, R.id.order_recycler_view) == rows);
        return a;
    }

    @Test
    public void finishedWaybillIsFilteredRatedAndDeleted() throws Exception {
        logIn("13800000001");
        FinishedActivity a = finished(2);
        assertEquals("杭州市西湖区 → 上海市浦东新区", text(row(a, R.id.order_recycler_view, 0), R.id.tv_chufadi));
        click(a, R.id.tv_shaixuan);
        pickOption(RATED, 2);
        // The unrated filter leaves one waybill, wo6, as the server checks below show.
        waitFor(() -> count(a, R.id.order_recycler_view) == 1);

        tap(row(a, R.id.order_recycler_view, 0).findViewById(R.id.bt_waybill));
        Activity rate = follow(a);
        assertTrue(rate instanceof EvaluateActivity);
        // The rating screen shows three items, each with its own RatingBar.
        waitFor(() -> count(rate, R.id.rv_item) == 3);
        for (int i = 0; i < 3; i++) {
            ((RatingBar) row(rate, R.id.rv_item, i).findViewById(R.id.rb_1)).setRating(4 + i % 2);
        }
        type(rate, R.id.tv_content, "货主装货快，结算及时");
        click(rate, R.id.bt_assess);
        waitForToast("提交成功");
        // Rating marks wo6 as evaluated, and the newest evaluation goes to shipper s1.
        assertEquals("1", order("wo6").getString("driverEvaluated"));
        JSONArray evaluations = server().db().getJSONArray("evaluations");
        JSONObject e = evaluations.getJSONObject(evaluations.size() - 1);
        assertEquals("s1", e.getString("toUserId"));
        assertEquals("[8,10,8]", e.getJSONArray("detailList").stream()
                .map(d -> ((JSONObject) d).getString("evaluation")).collect(java.util.stream.Collectors.joining(",", "[", "]")));

        FinishedActivity again = finished(2);
        click(again, R.id.tv_shaixuan);
        pickOption(RATED, 2);
        // Once wo6 is rated, the unrated filter lists nothing on a fresh list, while "all" still
        // lists both.
        waitFor(() -> count(again, R.id.order_recycler_view) == 0);
        click(again, R.id.tv_shaixuan);
        pickOption(RATED, 0);
        waitFor(() -> count(again, R.id.order_recycler_view) == 2);
        // Deleting the second row and confirming sets driverDeleted "1" on wo7. The record stays
        // on the server and only the list drops to one row.
        tap(row(again, R.id.order_recycler_view, 1).findViewById(R.id.bt_cancel));
        tap(dialog().findViewById(R.id.btn_ok));
        waitFor(() -> count(again, R.id.order_recycler_view) == 1);
        assertEquals("1", order("wo7").getString("driverDeleted"));
    }
}
