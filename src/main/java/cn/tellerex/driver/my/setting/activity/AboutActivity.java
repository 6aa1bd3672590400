/*
 * Shows the about screen: a title, the app version read from the installed package, an
 * introduction entry and a vertical list of agreements. initView wires the list to the agreements
 * field through AgreementAdapter, and refreshView later refills that same list object so the
 * adapter shows the new rows. Tapping a row opens one of two screens depending on the row's mode,
 * and onViewClicked handles the back and introduction taps.
 */
package cn.tellerex.driver.my.setting.activity;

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
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.AgreementBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.adapter.AgreementAdapter;
import cn.tellerex.driver.my.setting.contract.AboutContract;
import cn.tellerex.driver.my.setting.prisenter.AboutPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIPackageHelper;

import java.util.ArrayList;
import java.util.List;

public class AboutActivity extends MVPActivity<AboutContract.IView, AboutPresenter> implements AboutContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_app_code)
    TextView tvAppCode;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("关于我们");
        // The version name is read from the installed package at runtime, so it follows the build
        // without a hard-coded value.
        tvAppCode.setText("当前版本V" + QMUIPackageHelper.getAppVersion(this));
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvData.setNestedScrollingEnabled(false);
        // The click listener looks a row up in agreements by position, so it relies on the adapter
        // showing that list in the same order.
        agreementAdapter = new AgreementAdapter(this, agreements, new AgreementAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                AgreementBean agreementBean = agreements.get(position);
                // Mode "1" opens a full-URL page whose address joins three constants with the
                // row's code placed after the second and after the third; every other mode, null
                // included, opens the list page keyed only by the row name.
                if ("1".equals(agreementBean.getMode())) {
                    String titleUrl = Constant.TESTURL + Constant.STRM_CODE + agreementBean.getCode() + Constant.STRM_ALIAS + agreementBean.getCode() ;
                    Intent intent = new Intent(AboutActivity.this, WebFullUrlActivity.class);
                    intent.putExtra("titleName", agreementBean.getName());
                    intent.putExtra("fullUrl", titleUrl);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AboutActivity.this, ListWebActivity.class);
                    intent.putExtra("name", agreementBean.getName());
                    startActivity(intent);
                }
            }
        });
        rvData.setAdapter(agreementAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected AboutPresenter createPresenter() {
        return new AboutPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.iv_title_back2, R.id.rl_jieshao,})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_title_back2: //返回
                finish();
                break;
            case R.id.rl_jieshao: //公司简介
                intent = new Intent(AboutActivity.this, WebActivity.class);
                intent.putExtra("url", "http://www.freightapp.example/");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is created on the first call and kept; later calls only show that same
        // instance again.
        if (null == loadingDialog)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so a call before any load, or two
        // calls in a row, does nothing.
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    List<AgreementBean> agreements = new ArrayList<>();
    private AgreementAdapter agreementAdapter;

    //界面赋值
    @Override
    public void refreshView(List<AgreementBean> prote) {
        // Clears and refills the list object the adapter was built with instead of assigning a new
        // one, so the adapter keeps reading current data; an empty input simply empties the list.
        agreements.clear();
        agreements.addAll(prote);
        agreementAdapter.notifyDataSetChanged();
    }

}
