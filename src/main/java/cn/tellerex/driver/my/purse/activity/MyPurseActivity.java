/*
 * Shows four money figures from a Summary and opens the balance, bill, deposit and card screens.
 * Each time the screen is shown, onResume calls presenter.initDatas, and the figures arrive
 * through changeData. showLoadingDialog and hideLoadingDialog share one dialog that is created on
 * first use.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.Summary;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.activity.BalanceActivity;
import cn.tellerex.driver.my.purse.contract.MyPurseContract;
import cn.tellerex.driver.my.purse.presenter.MyPursePresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 我的钱包: the balance figures, and the way to the balance, bills, deposit and bank cards. The summary
 * is reloaded on every onResume, as the presenter's initData loads nothing.
 */
public class MyPurseActivity extends MVPActivity<MyPurseContract.IView, MyPursePresenter> implements MyPurseContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_withdraw)
    TextView tvMoneyWithdraw;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_other)
    TextView tvOther;

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_purse;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_my_purse));
    }

    @Override
    protected MyPursePresenter createPresenter() {
        return new MyPursePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Fetching here rather than in initView means a return from any of the four screens opened
        // below shows fresh figures.
        presenter.initDatas();
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_balance, R.id.rl_bill, R.id.rl_bail, R.id.rl_card})
    public void onViewClicked(View view) {
        // Each row id opens one screen and leaves this one on the back stack; only the back button
        // finishes it.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_balance:
                startActivity(new Intent(this, BalanceActivity.class));
                break;
            case R.id.rl_bill:
                startActivity(new Intent(this, BillActivity.class));
                break;
            case R.id.rl_bail:
                startActivity(new Intent(this, BailActivity.class));
                break;
            case R.id.rl_card:
                startActivity(new Intent(this, MyCardActivity.class));
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing before the first show or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void changeData(Summary summary) {
        // summary must be non-null, since it is dereferenced at once. tvDeposit shows
        // getMoneyUnwithdrawDeposit and tvOther shows getMoneyUnwithdrawOthers.
        tvMoney.setText(summary.getMoney());
        tvMoneyWithdraw.setText(summary.getMoneyWithdraw());
        tvDeposit.setText(summary.getMoneyUnwithdrawDeposit());
        tvOther.setText(summary.getMoneyUnwithdrawOthers());
    }
}
