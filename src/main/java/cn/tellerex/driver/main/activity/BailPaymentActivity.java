/*
 * Shows the deposit amount for one waybill order and pays it in two steps: a balance check, then
 * the payment the user confirms. initView reads the amount, waybill number, order id, assignedSign
 * and waybillInfoType from the launching Intent. The pay button calls presenter.checkBalance, and
 * the presenter answers through checkResult. That opens a confirm dialog, whose button calls
 * waybillInfoPayDeposit, or offers a recharge, or shows a toast. PayOk then starts location
 * tracking and returns result 111. A waybillInfoType of 1 adds a tip, a rule link and a different
 * confirm title, and the presenter reads the type through getWaybillInfoType.
 */
package cn.tellerex.driver.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.contract.BailPaymentContract;
import cn.tellerex.driver.main.presenter.BailPaymentPresenter;
import cn.tellerex.driver.my.balance.activity.RechargeActivity;
import cn.tellerex.driver.postBean.PayDepositBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MapLocationUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.ChooseDialog;
import cn.tellerex.driver.view.DelecteChooseDialog;
import cn.tellerex.driver.view.ImageTipDialog;

public class BailPaymentActivity extends MVPActivity<BailPaymentContract.IView, BailPaymentPresenter> implements BailPaymentContract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    /**
     * Both come from the extras "money" and "id" and are sent unchanged to both the balance check
     * and the payment request; either stays null if its extra is absent.
     */
    private String money, orderId;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.btn_bail)
    Button btnBail;
    private Dialog loadingDialog;
    @BindView(R.id.tv_waybill_tip)
    TextView tvWaybillTip;
    @BindView(R.id.iv_waybill_tip2)
    ImageView ivWaybillTip2;
    @BindView(R.id.tv_waybill_tip2)
    TextView tvWaybillTip2;
    @BindView(R.id.tv_waybill_rule)
    TextView tvWaybillRule;
    /**
     * Read with default 0 and only passed through to waybillInfoPayDeposit.
     */
    private int assignedSign;
    private ChooseDialog chooseDialog;
    /**
     * Defaults to -1 when the extra is missing; only the value 1 changes behaviour.
     */
    private int waybillInfoType;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bail_payment;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bail_payment));
        Intent intent = getIntent();
        money = intent.getStringExtra("money");
        String waybillNo = intent.getStringExtra("WaybillNo");
        orderId = intent.getStringExtra("id");
        assignedSign = intent.getIntExtra("assignedSign", 0);
        waybillInfoType = intent.getIntExtra("waybillInfoType", -1);
        tvOrderNum.setText(String.format(getResources().getString(R.string.order_num), waybillNo));
        tvMoney.setText(money);
        // Type 1 shows the tip with an orange prefix, built through Html.fromHtml, and the rule
        // link; every other value, including the default -1, hides both.
        if (1 == waybillInfoType) {
            tvWaybillTip.setVisibility(View.VISIBLE);
            tvWaybillRule.setVisibility(View.VISIBLE);
            Spanned span = Html.fromHtml("<font color=\"#F7881D\">提示：</font>承运该类货源，您必须确保三证齐全，按协议约定完成货物运输，并按要求在运输过程中开启GPS定位功能。");
            tvWaybillTip.setText(span);
        } else {
            tvWaybillTip.setVisibility(View.GONE);
            tvWaybillRule.setVisibility(View.GONE);
        }

    }

    @Override
    protected BailPaymentPresenter createPresenter() {
        return new BailPaymentPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.btn_bail, R.id.tv_bail_rule, R.id.tv_waybill_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_bail:
                // Only the check is started here; no money moves until the user confirms the
                // dialog opened from checkResult.
                presenter.checkBalance(new PayDepositBean(orderId, money));
                break;
            case R.id.tv_bail_rule:
                Intent intent = new Intent(this, WebActivity.class);
                // WebActivity receives a short key under the "url" extra rather than a full
                // address; "PTCY" below is passed the same way.
                intent.putExtra("url", "DepositRule");
                startActivity(intent);
                break;
            case R.id.tv_waybill_rule:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("url", "PTCY");
                startActivity(intent2);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The creation branch does not call show() itself; only later calls reuse the stored
        // dialog and show it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The isShowing guard makes a hide before any show, or a repeated hide, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void PayOk() {
        // With a blank orderId, tracking is started with the "PayDeposit" tag alone.
        if (!StringUtils.isBlank(orderId)) {
            MapLocationUtil.getInstanse().init("PayDeposit", orderId);
        } else {
            MapLocationUtil.getInstanse().init("PayDeposit");
        }
        // Result code 111 tells the calling screen that the deposit was paid.
        setResult(111);
        finish();
    }

    @Override
    public void failureDialog(String message) {
        String error = getResources().getString(R.string.error);
        // Confirming the error closes the whole screen, not just the dialog.
        ImageTipDialog tipDialog = new ImageTipDialog(this, R.mipmap.icon_error, error, message, new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                finish();
            }
        });
        tipDialog.show();
    }

    @Override
    public void checkResult(BaseBean bean) {
        // There are three outcomes: success asks for confirmation, data equal to the string "-1"
        // offers RechargeActivity, and anything else shows the server message as a toast.
        if (bean.isSuccess()) {
            String title;
            if (1 == waybillInfoType) {
                title = String.format(getResources().getString(R.string.cash_add_title_waybill), money);
            } else {
                title = String.format(getResources().getString(R.string.cash_add_title), money);
            }
            String content = getResources().getString(R.string.cash_add_content);
            String make = getResources().getString(R.string.ok);
            DelecteChooseDialog dialog = new DelecteChooseDialog(this, title, content, make, new DelecteChooseDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    // Pays with the same orderId and money that were just checked.
                    presenter.waybillInfoPayDeposit(new PayDepositBean(orderId, money), assignedSign);
                }
            });
            dialog.show();
        } else if ("-1".equals(bean.getData())) {
            // Held in a field so its own listener can dismiss it; each "-1" result replaces the
            // previous instance.
            chooseDialog = new ChooseDialog(this, getResources().getString(R.string.tip), bean.getMessage(), 0, getResources().getString(R.string.charge_now), new ChooseDialog.OpteritonListener() {
                @Override
                public void makeSure() {
                    chooseDialog.dismiss();
                    Intent intent = new Intent(BailPaymentActivity.this, RechargeActivity.class);
                    startActivity(intent);
                }
            });
            chooseDialog.show();
        } else {
            ToastUtil.showShortToastCenter(bean.getMessage());
        }
    }

    @Override
    public void qualificationOk(boolean isTure) {
        // true hides the second tip icon and text, and false shows them.
        ivWaybillTip2.setVisibility(isTure ? View.GONE : View.VISIBLE);
        tvWaybillTip2.setVisibility(isTure ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getWaybillInfoType() {
        return waybillInfoType;
    }


}
