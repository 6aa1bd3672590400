/*
 * Shows an oil-card explanation screen as an MVPActivity. The activity supplies the layout id, the
 * root container and an OpenOilCardPresenter. The presenter reports back through refreshRule,
 * openOK and the two loading-dialog callbacks. refreshRule replaces the fixed title set in
 * initView with the title from the data and renders the detail as HTML. The only control on the
 * screen is the title-bar back button, which closes it.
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
import cn.tellerex.driver.utils.ToastUtil;

public class OilCardSMActivity extends MVPActivity<OpenOilCardContract.IView, OpenOilCardPresenter> implements OpenOilCardContract.IView {
    /**
     * Root container handed to the base class through setFistLayoutId.
     */
    @BindView(R.id.fist)
    LinearLayout fist;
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
        // Fixed title shown until refreshRule, if it is called, overwrites it with the title from
        // the data.
        tvTitleLogin.setText("油卡说明");
    }

    @Override
    protected OpenOilCardPresenter createPresenter() {
        return new OpenOilCardPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_sm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }


    @Override
    public void showLoadingDialog() {
        // The first request only builds the dialog through LoadingDialogUtil. Later requests call
        // show() on that same instance, so the screen keeps a single loading dialog.
        if (loadingDialog == null) loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // loadingDialog is still null if loading was never requested, and the isShowing check
        // limits dismiss to a dialog that is currently visible.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void refreshRule(ContentDetailBean data) {
        tvTitleLogin.setText(data.getTitle());
        String detail = data.getDetail();
        // Html.fromHtml turns the markup in the detail string into styled text for the TextView.
        tv.setText(Html.fromHtml(detail));
    }

    @Override
    public void openOK() {
        ToastUtil.showShortToastCenter("申请成功！");
        // Closes the screen right after the toast.
        finish();
    }

}
