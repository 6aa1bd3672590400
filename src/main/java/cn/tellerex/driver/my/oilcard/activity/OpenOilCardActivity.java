/*
 * Lets the user apply to open the oil-card service. initView fills the name and the formatted
 * phone from the locally stored user. The confirm button, guarded against rapid taps, calls the
 * presenter's userOilOpen. When the presenter reports success through openOK, a TipDialog is
 * shown, and confirming it closes the screen. refreshRule, when called, renders rule text as HTML
 * in the tv view.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.oilcard.contract.OpenOilCardContract;
import cn.tellerex.driver.my.oilcard.presenter.OpenOilCardPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhoneUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.TipDialog;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class OpenOilCardActivity extends MVPActivity<OpenOilCardContract.IView, OpenOilCardPresenter> implements OpenOilCardContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;

    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("申请油卡");

        // Reads the stored user. If none is found, the name and phone views keep whatever the
        // layout gives them.
        UserBean userBean = UserBizImpl.getInstanse().find();
        if (userBean != null) {
            tvName.setText(userBean.getTrueName());
            // The raw mobile number goes through PhoneUtil.getPhoneShow before it is displayed.
            tvPhone.setText(PhoneUtil.getPhoneShow(userBean.getMobile()));
        }
    }

    @Override
    protected OpenOilCardPresenter createPresenter() {
        return new OpenOilCardPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_open;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_ok:
                // A fast repeat tap gets a toast and sends no request. This check is in addition
                // to the debouncing listener in the view binding.
                if (Util.isFastClick()) {
                    ToastUtil.showShortToastCenter("请不要频繁点击");
                    return;
                }
                // The outcome comes back asynchronously through openOK and the loading-dialog
                // callbacks.
                presenter.userOilOpen();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Builds the loading dialog once and re-shows the same instance on later requests.
        if (loadingDialog == null) loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void refreshRule(ContentDetailBean data) {
        // Unlike the explanation screen, only the body text is replaced here; the title stays as
        // set in initView.
        String detail = data.getDetail();
        tv.setText(Html.fromHtml(detail));
    }

    @Override
    public void openOK() {
        // The screen closes only when the user confirms the dialog, so the success message stays
        // up until it is acknowledged.
        new TipDialog(this, "提示", "恭喜您！成功开通油卡您可以在【服务中心-油卡】里查询和使用", new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                finish();
            }
        }).show();
    }
}
