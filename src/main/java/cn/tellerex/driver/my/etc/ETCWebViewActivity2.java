/*
 * Loads a fixed agreement page for the waybill given as "id" and polls the server for the signing
 * state through checkSign. onResume schedules a poll and onPause removes the pending one. Each
 * answer schedules the next poll only while resumed, so polling stops while the screen is paused.
 * A signed answer sets result 110 and finishes; a "验证失败" failure goes to login and ends the
 * polling.
 */
package cn.tellerex.driver.my.etc;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.WaybillApiService;
import cn.tellerex.driver.postBean.OnlyWaylbillIdBean;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

/**
 * The entrust (transport) agreement of the waybill "id", signed on the page. While the screen shows, the sign state
 * is asked every two seconds; once signed the screen closes with result 110.
 */
public class ETCWebViewActivity2 extends ETCWebViewActivity {

    private static final long POLL_MS = 2000;
    /**
     * Bound to the main looper, so each poll and the UI work after it run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String waybillId;
    /**
     * Set false in onPause so that an answer arriving after the pause does not schedule another
     * poll.
     */
    private boolean resumed;

    private final Runnable poll = new Runnable() {
        @Override
        public void run() {
            checkSign();
        }
    };

    @Override
    protected String pageUrl(Intent intent) {
        // This is the only place waybillId is set, and checkSign sends it on each poll.
        waybillId = intent.getStringExtra("id");
        tvTitleTitle.setText("委托车辆运输协议");
        String url = Constant.TESTURL + "agreement/transport";
        // The address ignores the intent's "url" and "params"; login is always requested, and the
        // waybill id is appended as a query parameter.
        return url + MyStringUtil.appendRequestHeader(url, true) + "&waybillId=" + waybillId;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        handler.postDelayed(poll, POLL_MS);
    }

    @Override
    protected void onPause() {
        resumed = false;
        handler.removeCallbacks(poll);
        super.onPause();
    }

    private void checkSign() {
        // The service is built on each poll with the stored token, or "" when none is stored.
        WaybillApiService service = ServiceFactory.findApiService(WaybillApiService.class,
                (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
        addSubscription(service.transportAgreementCheckSign(new OnlyWaylbillIdBean(waybillId)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                BaseBean bean = (BaseBean) o;
                // Counts as signed only when the call succeeds and its data reads as true; any
                // other answer keeps polling while resumed.
                if (bean.isSuccess() && Boolean.valueOf(bean.getData())) {
                    ToastUtil.showShortToastCenter("签署成功");
                    // Result code 110 tells the caller that the agreement was signed.
                    setResult(110);
                    finish();
                } else if (resumed) {
                    handler.postDelayed(poll, POLL_MS);
                }
            }

            @Override
            protected void onFailure(String message) {
                // An authentication failure sends the user to login and does not schedule another
                // poll; other failures keep polling while resumed.
                if (message.equals("验证失败")) {
                    toLogin();
                } else if (resumed) {
                    handler.postDelayed(poll, POLL_MS);
                }
            }
        });
    }
}
