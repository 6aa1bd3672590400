/*
 * Shows the text of one received evaluation on a titled screen with a back button. initView sets
 * the title and passes the "data" string extra from the launching intent straight to refreshView,
 * which puts it in the content text view. The presenter, loading dialog and post bean satisfy the
 * ERDView contract, but the text shown here comes only from the intent.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.presenter.EvaluateReceiveDetailPresenter;
import cn.tellerex.driver.postBean.EvaluateReceiveDetailPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;

public class EvaluateReceiveDetailActivity extends MVPActivity<EvaluateManageContract.ERDView, EvaluateReceiveDetailPresenter> implements EvaluateManageContract.ERDView {

    /**
     * Returned to the base activity through setFistLayoutId.
     */
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate_receiver_detail;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("我的评价");
        // The receive list puts only the evaluation's content string under "data", so no parsing
        // is needed here.
        refreshView(getIntent().getStringExtra("data"));
    }

    @Override
    protected EvaluateReceiveDetailPresenter createPresenter() {
        return new EvaluateReceiveDetailPresenter();
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The first call only creates the dialog, and later calls show the existing instance.
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public EvaluateReceiveDetailPostBean getPostBean() {
        // The request carries no fields set here.
        return new EvaluateReceiveDetailPostBean();
    }

    @Override
    public void refreshView(String response) {
        // Shows the string as given, with no formatting.
        tvContent.setText(response);
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // Closing the activity returns to the screen that started it.
                finish();
                break;
        }
    }
}
