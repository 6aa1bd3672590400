package cn.tellerex.driver.waybill;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowDialog;

import cn.tellerex.driver.AppTestCase;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.waybill.activity.OrderDetailActivity;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the waybill tests: the order detail screen, dialogs, list rows, camera photos, stored orders. */
public abstract class WaybillCase extends AppTestCase {

    protected static JSONObject order(String id) {
        return server().find("waybillOrders", "id", id);
    }

    /** Opens the detail of a waybill as the list does and waits for it to show. */
    protected static Activity detail(String id) throws Exception {
        Intent intent = new Intent(BaseApplication.getAppContext(), OrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", "0");
        Activity a = start(OrderDetailActivity.class, intent);
        waitFor(() -> text(a, R.id.tv_waybill_num).endsWith(order(id).getString("waybillNo")));
        return a;
    }

    /** Waits for a dialog of this class to show and taps its confirm button. */
    protected static void confirmDialog(Class<? extends Dialog> cls) throws Exception {
        waitFor(() -> cls.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the add tile of the upload screen and takes a picture with the camera. */
    protected static void takePhoto(Activity upload) throws Exception {
        RecyclerView grid = upload.findViewById(R.id.rv_data);
        row(upload.getWindow().getDecorView(), R.id.rv_data, grid.getAdapter().getItemCount() - 1)
                .findViewById(R.id.iv_camera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        takePicture(upload);
    }

    protected static int objects() {
        JSONObject objects = server().db().getJSONObject("objects");
        return objects == null ? 0 : objects.size();
    }
}
