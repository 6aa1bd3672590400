/*
 * Shows a bottom-anchored list of map apps and, when the user picks one, starts that app's driving
 * route to the destination in the chosen MapLocalBean. The constructor copies the beans into
 * items, and onCreate sets up the window and a RecyclerView with MapSelectAdapter. The adapter's
 * callback picks one of three launchers by the bean's type. Each launcher checks through
 * isAppInstalled that its package is present, builds a URI from the bean's target area, latitude
 * and longitude, starts the activity and cancels the dialog. A missing app shows a toast and
 * leaves the dialog open.
 */
package cn.tellerex.driver.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.MapLocalBean;
import cn.tellerex.driver.my.gas.adapter.MapSelectAdapter;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.Util;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 地图选择弹窗
 */
public class MapSelectDialog extends AlertDialog {

    private Context context;

    /**
     * Holds a copy of the constructor's list, so later changes to the caller's list do not reach
     * the adapter.
     */
    List<MapLocalBean> items = new ArrayList<>();

    public interface OperateClickListener {
        void operateDetail(String s);
    }

    public MapSelectDialog(Context context, List<MapLocalBean> list) {
        super(context);
        this.context = context;
        // A null list makes addAll throw a NullPointerException.
        items.clear();
        items.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_map_select, null);
        setContentView(v);
        // The window attributes are changed after setContentView, so the dialog sits at the
        // bottom, spans the full width and is only as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        setCancelable(true);
        // 允许弹出输入法
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        RecyclerView rvData = v.findViewById(R.id.rv_data);
        TextView tvCancel = v.findViewById(R.id.tv_cancle);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Type 1, 2 or 3 picks the launcher; a bean of any other type does nothing, and the dialog
        // stays open.
        rvData.setAdapter(new MapSelectAdapter(context, items, new MapSelectAdapter.OperateClickListener() {
            @Override
            public void operateDetail(MapLocalBean bean) {
                switch (bean.getType()) {
                    case 1:
                        openAmap(bean);
                        break;
                    case 2:
                        openBaiduMap(bean);
                        break;
                    case 3:
                        openTencentMap(bean);
                        break;
                }
            }
        }));

    }

    /**
     * 腾讯地图
     *
     * @param bean
     */
    private void openTencentMap(MapLocalBean bean) {
        // An app counts as installed when the package manager knows its package.
        if (isAppInstalled("com.tencent.map")) {
            try {
                // parseUri with flags 0 turns the URI into a plain intent. The route starts at the
                // current location and ends at the bean's area name and its latitude,longitude
                // pair.
                Intent intent = Intent.parseUri("qqmap://map/routeplan?type=drive&fromcoord=CurrentLocation&to="
                        + bean.getTargetArea() + "&tocoord=" + bean.getTargetLatitude() + "," + bean.getTargetLongitude() + "&referer=YOUR_TENCENT_MAP_KEY", 0);
                context.startActivity(intent);
                cancel();
            } catch (URISyntaxException e) {
                e.printStackTrace();
                ToastUtil.showShortToastCenter("启动地图失败");
            }
        } else {
            ToastUtil.showShortToastCenter("您还没有安装腾讯地图APP");
        }
    }

    /**
     * 百度地图
     *
     * @param bean
     */
    private void openBaiduMap(MapLocalBean bean) {
        try {
            if (isAppInstalled("com.baidu.BaiduMap")) {
                // The bean's coordinates go through gaoDeToBaidu before use, and the URI marks
                // them as bd09ll, with doubles[0] as latitude and doubles[1] as longitude.
                double[] doubles = gaoDeToBaidu(bean.getTargetLatitude(), bean.getTargetLongitude());
                Intent intent = new Intent();
                intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + bean.getTargetArea() +
                        "|latlng:" + doubles[0] + "," + doubles[1] + "&coord_type=bd09ll&mode=driving&src=" + context.getResources().getString(R.string.app_full_name)));
                context.startActivity(intent);
                cancel();
            } else {
                ToastUtil.showShortToastCenter("您还没有安装百度地图APP");
            }
        } catch (Exception e) {
            // Any failure is printed and a toast is shown; the dialog stays open.
            e.printStackTrace();
            ToastUtil.showShortToastCenter("启动地图失败");
        }
    }

    /**
     * 打开高德地图
     *
     * @param bean
     */
    private void openAmap(MapLocalBean bean) {
        if (isAppInstalled("com.autonavi.minimap")) {
            try {
                // The URI carries the bean's latitude, longitude and destination name, and
                // setPackage below limits the intent to the package that was checked.
                Intent intent = new Intent("android.intent.action.VIEW",
                        android.net.Uri.parse("amapuri://route/plan/?did=BGVIS2&dlat=" + bean.getTargetLatitude()
                                + "&dlon=" + bean.getTargetLongitude() + "&dname=" + bean.getTargetArea() + "&dev=0&t=0"));
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setPackage("com.autonavi.minimap");
                intent.setAction(Intent.ACTION_VIEW);
                // FLAG_ACTIVITY_NEW_TASK lets the activity start even when the dialog's context is
                // not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                cancel();
            } catch (Exception e) {
                // Any exception here shows the same not-installed toast and leaves the dialog
                // open.
                ToastUtil.showShortToastCenter("您还没有安装高德地图APP");
            }
        } else {
            ToastUtil.showShortToastCenter("您还没有安装高德地图APP");
        }
    }

    /**
     * Returns true only when the package manager finds <packagename>.
     */
    private boolean isAppInstalled(String packagename) {
        return Util.isAppInstalled(context, packagename);
    }

    /**
     * 高德转百度
     *
     * @param lat
     * @param lng
     * @return
     */
    public double[] gaoDeToBaidu(double lat, double lng) {
        // Converts through polar form. The point (lat, lng) becomes a radius z and an angle theta;
        // z is nudged by a sine of y and theta by a cosine of x. The point is then turned back
        // into coordinates with fixed offsets added. For example, (0, 0) gives z = 0 and returns
        // {0.0065, 0.006}.
        double[] bd_lat_lon = new double[2];
        // PI here is π scaled by 3000/180, the factor the sine and cosine terms multiply by.
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = lat, y = lng;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * PI);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

}
