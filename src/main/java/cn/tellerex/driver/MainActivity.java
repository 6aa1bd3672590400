/*
 * Hosts the four main pages in a swipeable pager with a tab bar, and starts the work a signed-in
 * session needs. initView builds the pages and tabs and shows the first-run guide until it is
 * tapped. It also registers the broadcast receiver, binds the UMServe service and asks the
 * presenter to bind the device token. Finally it starts location updates: each good fix is stored
 * on BaseApplication and sent to the presenter for area lookup. onResume reads a pending waybill
 * stage from BaseApplication and jumps to that tab, and onDestroy undoes the receiver and service
 * binding.
 */
package cn.tellerex.driver;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.amap.api.location.AMapLocation;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import cn.tellerex.driver.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.custom.CustomFragment;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.MainFragment;
import cn.tellerex.driver.my.MyFragment;
import cn.tellerex.driver.upload.UploadActivity;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.waybill.fragment.WaybillFragment;

/**
 * The tab host: home, waybills, help centre and my tab. It also runs the background duties of a logged-in session:
 * the version check and status refresh (MainPresenter), the device-token bind, the area of the current location, the
 * forced-logout receiver and the location-upload service.
 */
public class MainActivity extends MVPActivity<MainContract.IView, MainPresenter> implements MainContract.IView {
    /**
     * Index of the waybill page in the pager and tab bar. It must match the position
     * waybillFragment is added at in initView (second, index 1) and the order of
     * R.array.main_tabs.
     */
    private static final int TAB_WAYBILL = 1;

    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    @BindView(R.id.qmui_tab)
    QMUITabSegment qmuiTab;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.guide_main)
    ImageView guideMain;

    /**
     * Kept as a field so onResume can hand it a waybill stage; it is null until initView runs.
     */
    private WaybillFragment waybillFragment;
    /**
     * Registered in initView and unregistered in onDestroy; the same instance must be used for
     * both, which is why it is one final field.
     */
    private final MyReceiver myReceiver = new MyReceiver();
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long lastBackPressTime = 0;

    /**
     * The callbacks do nothing; the connection object exists so the service can be bound in
     * initView and unbound with the same object in onDestroy.
     */
    private final ServiceConnection serveConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return llMain;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        waybillFragment = new WaybillFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MainFragment());
        fragments.add(waybillFragment);
        fragments.add(new CustomFragment());
        fragments.add(new MyFragment());
        qmuiVp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps all four fragments alive, so waybillFragment still
        // exists when onResume calls setType on it while another tab is showing.
        qmuiVp.setOffscreenPageLimit(fragments.size());
        String[] titles = getResources().getStringArray(R.array.main_tabs);
        for (String title : titles) {
            qmuiTab.addTab(new QMUITabSegment.Tab(title));
        }
        // false keeps the tabs added from R.array.main_tabs instead of titles from the adapter, so
        // that array needs one title per fragment, in the same order.
        qmuiTab.setupWithViewPager(qmuiVp, false);
        // Shown unless "guide_main" has been stored as false. The default true makes it appear on
        // first run, and onViewClicked stores false so it stays hidden afterwards.
        guideMain.setVisibility((boolean) SPUtil.get(this, "guide_main", true) ? View.VISIBLE : View.GONE);

        // The forced-logout notice needs an activity to show its dialog on.
        BaseApplication.getInstance().setIfLogin(false);
        // Only broadcasts with the action "myReceiver" reach the receiver.
        registerReceiver(myReceiver, new IntentFilter("myReceiver"));
        // BIND_AUTO_CREATE starts the service if it is not running and keeps it alive while this
        // activity holds the binding.
        bindService(new Intent(this, UMServe.class), serveConnection, Context.BIND_AUTO_CREATE);
        presenter.bindDeviceToken(Util.getIMEI());
        MapLocationUtil.getInstanse().init(new MapLocationUtil.BackMap() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // Only fixes with error code 0 are used; a failed fix leaves the last stored
                // location and area in place.
                if (location != null && location.getErrorCode() == 0) {
                    BaseApplication.getInstance().setLocation(location.getLatitude(), location.getLongitude(),
                            location.getProvince(), location.getCity());
                    presenter.areaConvert(new RouteBean(location.getProvince(), location.getCity(), location.getDistrict()));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A push or a taken listing asks for a waybill stage: show that stage's list once.
        int type = BaseApplication.getInstance().getType();
        // 0 means no request. The value is reset before use so a later resume does not switch tabs
        // again. For example, a type of 3 opens the waybill tab on the in-transit list once.
        if (type != 0) {
            BaseApplication.getInstance().setType(0);
            waybillFragment.setType(type);
            qmuiTab.selectTab(TAB_WAYBILL);
        }
    }

    @OnClick(R.id.guide_main)
    public void onViewClicked(View view) {
        SPUtil.put(this, "guide_main", false);
        guideMain.setVisibility(View.GONE);
    }

    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void versions(VersionBean bean) {
        // The version details travel to UploadActivity as the "bean" extra.
        Intent intent = new Intent(this, UploadActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();
            // Example: a press at 5000 ms shows the hint and stores 5000. A press at 5800 (800 ms
            // later) closes all activities, while one at 6200 (1200 ms later) shows the hint again
            // and stores 6200.
            if (now - lastBackPressTime > 1000) {
                ToastUtil.showShortToastCenter("再按一次退出程序");
                lastBackPressTime = now;
            } else {
                AppManager.finishAllActivity();
            }
            // Returning true consumes the back key, so the default handling does not finish this
            // activity.
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Both undo the registrations made in initView. Unregistering a receiver that was never
        // registered throws, so these calls rely on initView having run.
        unregisterReceiver(myReceiver);
        unbindService(serveConnection);
        super.onDestroy();
    }
}
