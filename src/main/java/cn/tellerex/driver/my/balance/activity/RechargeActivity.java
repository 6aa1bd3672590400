/*
 * Runs a balance top-up screen where the user picks Alipay or WeChat and enters an amount. The pay
 * button sends the amount and the chosen channel to the presenter through layoutMenu. The payment
 * then continues through one of two pay callbacks. pay(PayBean) runs the Alipay SDK on a worker
 * thread and posts its outcome to a main-thread Handler. pay(String) opens WXPayEntryActivity and
 * reads its answer in onActivityResult. In both paths, a successful outcome yields an order
 * number, which is passed to moneyRechargeCheckResult.
 */
package cn.tellerex.driver.my.balance.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.PayBackBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.contract.RechargeContract;
import cn.tellerex.driver.my.balance.presenter.RechaPresenter;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayMoneyPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.Map;

public class RechargeActivity extends MVPActivity<RechargeContract.IView, RechaPresenter> implements
        RechargeContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_zhifubao)
    ImageView ivZhifubao;
    @BindView(R.id.iv_weixin)
    ImageView ivWeixin;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    private Dialog loadingDialog;

    /**
     * Channel sent with the amount. It starts as Alipay and changes only when one of the two
     * option rows is tapped.
     */
    private String payType = "AliPay";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected RechaPresenter createPresenter() {
        return new RechaPresenter();
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("余额充值");

        // Reads the stored "RechargeDescription" text, defaulting to empty. A blank value falls
        // back to the built-in notice.
        String tip = (String) SPUtil.get(this, "RechargeDescription", "");
        String str = StringUtils.isBlank(tip) ? "(您充值的金额将进入基本户)" : tip;
        tvTip.setText(str);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_pay, R.id.ll_zhifubao, R.id.ll_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_pay:
                // Only blank input is rejected here. The trimmed text goes to the presenter as a
                // string, without being parsed as a number.
                String text = etMoney.getText().toString().trim();
                if (StringUtils.isBlank(text)) {
                    ToastUtil.showShortToastCenter("请输入金额！");
                    return;
                }

                presenter.layoutMenu(new PayMoneyPostBean(text, payType));
                break;
            case R.id.ll_zhifubao:
                payType = "AliPay";
                // Swaps the check images so only the tapped row looks selected. This matches the
                // payType just set.
                ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_no));
                break;
            case R.id.ll_weixin:
                payType = "WeixinPay";
                ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_no));
                ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }


    @Override
    public void finishs() {
        finish();
    }

    @Override
    public void pay(PayBean bean) {
        // The order string from the bean is handed unchanged to the Alipay SDK.
        final String params = bean.getParams();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes paying, so it runs on a new thread rather
                // than the UI thread. Passing true lets the SDK show its own loading view.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(params, true);
                // Hand the Alipay status and result back to the UI thread
                Message msg = new Message();
                // The status string is turned into the message code. For example, "9000" becomes
                // 9000, the only code the handler acts on.
                msg.what = Integer.valueOf(result.get("resultStatus"));
                msg.obj = result.get("result");
                handler.sendMessage(msg);

            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void pay(String s) {
        // The string is passed as the "bean" extra. Request code 10 is the one onActivityResult
        // matches.
        Intent intent = new Intent(this, WXPayEntryActivity.class);
        intent.putExtra("bean", s);
        startActivityForResult(intent, 10);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any status other than 9000 falls through with no toast or check.
            switch (msg.what) {
                case 9000:
                    String s = msg.obj.toString();

                    // msg.obj holds the SDK's "result" JSON. Its
                    // alipay_trade_app_pay_response.out_trade_no is the order number sent to
                    // moneyRechargeCheckResult.
                    PayBackBean payBackBean = JSONObject.parseObject(s, PayBackBean.class);

                    PayEndPostBean payEndPostBean = new PayEndPostBean(payBackBean.getAlipay_trade_app_pay_response().getOut_trade_no());

                    presenter.moneyRechargeCheckResult(payEndPostBean);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes are matched by raw value. 0 (the value of Activity.RESULT_CANCELED) shows a
        // cancel toast. -1 (the value of Activity.RESULT_OK) shows a failure toast. 1 carries
        // "OrderNo" and triggers the result check. Any other code does nothing.
        switch (requestCode) {
            case 10:
                switch (resultCode) {
                    case 0:
                        ToastUtil.showShortToastCenter("用户取消");
                        break;
                    case -1:
                        ToastUtil.showShortToastCenter("支付失败");
                        break;
                    case 1:
                        // For code 1, data must be non-null and hold the "OrderNo" extra that
                        // feeds the recharge check.
                        PayEndPostBean payEndPostBean1 = new PayEndPostBean(data.getStringExtra("OrderNo"));
                        presenter.moneyRechargeCheckResult(payEndPostBean1);
                        break;
                }
                break;
        }
    }
}
