/*
 * Shows an explanation screen whose title and body text come from the presenter. Each onResume
 * asks the presenter to load the content. The loaded title and detail arrive through the
 * refreshRule callback and are rendered as HTML into the title bar and the body view. The
 * showLoadingDialog and hideLoadingDialog callbacks manage one dialog that is created lazily and
 * then reused.
 */
package cn.tellerex.driver.my.balance.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.contract.MoneyTypeContract;
import cn.tellerex.driver.my.balance.presenter.MoneyTypePresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

public class MoneyTypeSMActivity extends MVPActivity<MoneyTypeContract.IView, MoneyTypePresenter> implements MoneyTypeContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv)
    TextView tv;

    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_money_type_sm;
    }

    @Override
    protected MoneyTypePresenter createPresenter() {
        return new MoneyTypePresenter();
    }

    @Override
    protected void initView() {
        // Placeholder title that stays until refreshRule replaces it with the loaded title.
        tvTitleLogin.setText("不同户区别");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // This runs on every resume, not just the first, so returning to the screen fetches and
        // re-renders the text again.
        presenter.loadExpain();
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }


    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil and keeps it. Later
        // calls reuse that instance and call show() on it.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // The null check lets hide run safely even before any show call has created the dialog.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void initData(List<AccountMoneyBean> data) {

    }

    @Override
    public void refreshRule(ContentDetailBean info) {
        // Html.fromHtml turns the markup into styled text, so tags in the title and detail render
        // as formatting rather than as literal text.
        tvTitleLogin.setText(Html.fromHtml(info.getTitle()));

        String s = info.getDetail();

        tv.setText(Html.fromHtml(s));
    }
}
