/*
 * Tests of saved routes and of the truck needs chosen for them. CommonRouteActivity lists the
 * server's usualLines, which holds one line before each test, as index 1 and the size checks show.
 * AddRouteActivity adds or edits a line through area picks. RouteNeedActivity picks truck lengths
 * and models and returns them joined with "/". Helpers at the bottom tap a cell's layout, and
 * chain a click with its follow.
 */
package cn.tellerex.driver.settings;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.my.route.activity.AddRouteActivity;
import cn.tellerex.driver.my.route.activity.CommonRouteActivity;
import cn.tellerex.driver.my.route.activity.RouteNeedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved routes added, edited, toggled and deleted; truck length and model choice. */
public class RouteTest extends SettingsCase {

    private static JSONArray lines() {
        return server().db().getJSONArray("usualLines");
    }

    private static CommonRouteActivity routes() throws Exception {
        CommonRouteActivity a = start(CommonRouteActivity.class);
        // The count is compared with the array's size as it is on each check, so this works after
        // any add or delete.
        waitFor(() -> count(a, R.id.rv_list) == lines().size());
        return a;
    }

    @Test
    public void savedRouteIsAddedEditedToggledAndDeleted() throws Exception {
        logIn("13800000001");
        Activity add = follow(clickThen(routes(), R.id.btn_deliver));
        assertEquals("添加常用路线", text(add.getWindow().getDecorView(), R.id.tv_title_title));
        click(add, R.id.tv_chufa);
        pickArea(0, 1, 0);                      // 浙江省 杭州市 全市
        click(add, R.id.tv_mudi);
        pickArea(2, 1, 0);                      // 上海市 上海市 全市
        click(add, R.id.bt_add);
        waitForToast("添加成功");
        assertTrue(add.isFinishing());
        // The new line is appended at index 1. With no truck need picked, its carLength is ["不限"].
        JSONObject added = lines().getJSONObject(1);
        assertEquals("杭州市", added.getJSONArray("fromArea").getJSONObject(0).getString("city"));
        assertEquals("[\"不限\"]", added.getString("carLength"));

        CommonRouteActivity list = routes();
        // A row shows the start city and the end city joined by an arrow.
        assertEquals("杭州市 → 上海市", text(row(list, R.id.rv_list, 1), R.id.tv_route));
        click(list, R.id.tv_bianji);
        tap(row(list, R.id.rv_list, 1).findViewById(R.id.cb_open));
        // Unticking the box writes listen "0" into the same server object held in added, so the
        // wait sees the change.
        waitFor(() -> "0".equals(added.getString("listen")));
        waitFor(() -> !((CheckBox) row(list, R.id.rv_list, 1).findViewById(R.id.cb_open)).isChecked());

        tap(row(list, R.id.rv_list, 1).findViewById(R.id.bt_bianji));
        Activity edit = follow(list);
        // The edit screen preloads the route's single start chip.
        waitFor(() -> count(edit, R.id.rv_chufa) == 1);
        assertEquals("编辑常用路线", text(edit.getWindow().getDecorView(), R.id.tv_title_title));
        tap(row(edit, R.id.rv_chufa, 0));       // a chip is removed by a tap
        click(edit, R.id.tv_chufa);
        pickArea(1, 1, 1);                      // 江苏省 苏州市 姑苏区
        click(edit, R.id.bt_add);
        waitForToast("保存成功");
        // The removed chip is replaced by the new pick, so fromArea holds just the 姑苏区 entry.
        assertEquals("姑苏区", added.getJSONArray("fromArea").getJSONObject(0).getString("district"));
        assertEquals(1, added.getJSONArray("fromArea").size());

        CommonRouteActivity again = routes();
        click(again, R.id.tv_bianji);
        tap(row(again, R.id.rv_list, 1).findViewById(R.id.ll_delete));
        tap(dialog().findViewById(R.id.btn_ok));
        // Delete needs the confirm dialog. The line leaves both the server array and the list.
        waitFor(() -> lines().size() == 1 && count(again, R.id.rv_list) == 1);
    }

    @Test
    public void routeWithoutStartOrDestinationIsRefused() throws Exception {
        logIn("13800000001");
        AddRouteActivity add = start(AddRouteActivity.class,
                new Intent(BaseApplication.getAppContext(), AddRouteActivity.class).putExtra("id", "-1"));
        click(add, R.id.bt_add);
        waitForToast("请添加出发地");
        click(add, R.id.tv_chufa);
        pickArea(0, 0);                         // 浙江省 全省
        assertEquals("浙江省", text(row(add, R.id.rv_chufa, 0), R.id.tv_point));
        click(add, R.id.bt_add);
        waitForToast("请添加目的地");
        for (int i = 0; i < 3; i++) {
            click(add, R.id.tv_mudi);
            pickArea(0, 1, 0);
        }
        assertEquals(View.GONE, add.findViewById(R.id.tv_mudi).getVisibility());   // three at most
        // None of the refused attempts saved a line.
        assertEquals(1, lines().size());
    }

    @Test
    public void truckNeedsAreChosenWithAtMostThreeAndCustomLengths() throws Exception {
        logIn("13800000001");
        // The routeC extra preselects 9.6米.
        Intent in = new Intent(BaseApplication.getAppContext(), RouteNeedActivity.class).putExtra("routeC", "9.6米");
        RouteNeedActivity need = start(RouteNeedActivity.class, in);
        waitFor(() -> count(need, R.id.rv_list_chexing) == 5 && count(need, R.id.rv_list_chechang) == 6);
        // Positions 1 to 5 are 4.2, 6.8, 9.6, 13 and 17.5. With 9.6 preset, ticking 4.2 and 6.8
        // makes three, and unticking 9.6 leaves two. Ticking 13 makes three again, so 17.5 would
        // be a fourth and is refused.
        for (int i = 1; i <= 5; i++) {
            tap(cell(need, R.id.rv_list_chechang, i));   // 4.2 6.8, 9.6 unticked, 13, then 17.5 refused
        }
        tap(cell(need, R.id.rv_list_chexing, 1));
        tap(cell(need, R.id.rv_list_chexing, 2));
        tap(cell(need, R.id.rv_list_chexing, 0));       // 不限 clears the others
        type(need, R.id.et_add_chechang, "5.2米");
        click(need, R.id.bt_add);
        // The custom length is appended as a seventh entry, at position 6.
        waitFor(() -> count(need, R.id.rv_list_chechang) == 7);
        assertEquals("5.2米", text(row(need, R.id.rv_list_chechang, 6), R.id.tv_point));
        click(need, R.id.bt_ok);
        Intent result = shadowOf(need).getResultIntent();
        // The result carries code 2, with the lengths joined by "/" in list order.
        assertEquals(2, shadowOf(need).getResultCode());
        assertEquals("4.2米/6.8米/13米", result.getStringExtra("chechang"));
        assertEquals("不限", result.getStringExtra("chexing"));

        RouteNeedActivity again = start(RouteNeedActivity.class, in);
        // Started again with the same intent, the list still shows the custom length, so seven
        // entries.
        waitFor(() -> count(again, R.id.rv_list_chechang) == 7);
        click(again, R.id.bt_bianji);
        tap(cell(again, R.id.rv_list_chechang, 3));     // a platform length stays
        tap(cell(again, R.id.rv_list_chechang, 6));
        waitFor(() -> count(again, R.id.rv_list_chechang) == 6);
        // In edit mode the custom length at position 6 is removed while platform length 3 stays.
        // The custom length never appears in the server's waybillParams.
        assertFalse(server().db().getJSONArray("waybillParams").toJSONString().contains("5.2米"));
    }

    private static View cell(Activity a, int grid, int position) {
        // Taps go to a cell's ll_layout view rather than the whole row.
        return row(a, grid, position).findViewById(R.id.ll_layout);
    }

    private static Activity clickThen(Activity a, int id) {
        // Returning the activity lets a click be chained straight into follow.
        click(a, id);
        return a;
    }
}
