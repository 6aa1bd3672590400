/*
 * Shows the total balance that BalanceActivity passes as the "money" extra, with a list of
 * per-account amounts from MoneyTypePresenter. onResume requests the list, and the presenter
 * delivers it to initData. initData adds one blank entry at the end before handing the list to the
 * adapter. The adapter's detail callback opens MoneyTypeSMActivity.
 */
package cn.tellerex.driver.my.balance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.adapter.MoneyTypeAdapter;
import cn.tellerex.driver.my.balance.contract.MoneyTypeContract;
import cn.tellerex.driver.my.balance.presenter.MoneyTypePresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class MoneyTypeActivity extends MVPActivity<MoneyTypeContract.IView, MoneyTypePresenter> implements MoneyTypeContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    private MoneyTypeAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        tvTitleLogin.setText("账户余额");

        // Text comes from summary.getMoney() in BalanceActivity. It is null when the activity is
        // started without that extra.
        tvMoney.setText(getIntent().getStringExtra("money"));


        rvList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and calls operateDetail to open the explanation screen.
        adapter = new MoneyTypeAdapter(this, new ArrayList<AccountMoneyBean>(), new MoneyTypeAdapter.OperateClickListener() {

            @Override
            public void operateDetail() {
                openActivity(MoneyTypeSMActivity.class);
            }
        });
        rvList.setAdapter(adapter);


    }


    @Override
    protected MoneyTypePresenter createPresenter() {
        return new MoneyTypePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Runs on every resume, so the account list is fetched again each time the screen returns.
        presenter.userVirtualAccountMoneyList();

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_money_type;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    private void openActivity(Class c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        }
        else
            loadingDialog.show();

    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }



    private Dialog loadingDialog;

    @Override
    public void initData(List<AccountMoneyBean> datas) {
        // Changes the caller's list: a blank AccountMoneyBean is added as the last row, so the
        // adapter holds one more item than the presenter supplied.
        datas.add(new AccountMoneyBean());
        adapter.setData(datas);
    }

    @Override
    public void refreshRule(ContentDetailBean detail) {


    }


}
