/*
 * Shows the ways to raise the credit score in a vertical RecyclerView whose adapter starts empty
 * in initView. The contract's initData hands the beans to the adapter. showLoadingDialog and
 * hideLoadingDialog let the contract show progress around the load. The back icon is the only
 * click handler.
 */
package cn.tellerex.driver.my.credit.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UpCreditBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.credit.adapter.UpCreditAdapter;
import cn.tellerex.driver.my.credit.contract.UpCreditContract;
import cn.tellerex.driver.my.credit.presenter.UpCreditPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 提升信用: the ways to raise the credit score, loaded once by the presenter.
 */
public class UpCreditActivity extends MVPActivity<UpCreditContract.IView, UpCreditPresenter> implements UpCreditContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private Dialog loadingDialog;
    private UpCreditAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_up_credit;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_up_credit));
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with an empty list, and initData fills it.
        adapter = new UpCreditAdapter(this, new ArrayList<UpCreditBean>());
        rvData.setAdapter(adapter);
    }

    @Override
    protected UpCreditPresenter createPresenter() {
        return new UpCreditPresenter();
    }

    /**
     * Only the back icon is bound here, so the view id is not checked.
     */
    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        finish();
    }

    @Override
    public void showLoadingDialog() {
        // Creates the dialog on the first call and only calls show on later calls, reusing one
        // instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing before the dialog exists or while it is hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(List<UpCreditBean> beans) {
        // Passes the beans straight to the adapter, which replaces what it showed.
        adapter.setData(beans);
    }
}
