/*
 * Shows the outcome screen after a gas payment. initView sets the title, refreshView switches the
 * result icon to the success image, and the back and order-detail buttons leave the screen. It
 * serves GasDetailContract.RView with the same create-first, show-again-later loading dialog used
 * on the recharge log screen.
 */
package cn.tellerex.driver.my.gas.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.presenter.GasResultPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

public class GasResultActivity extends MVPActivity<GasDetailContract.RView, GasResultPresenter>
        implements GasDetailContract.RView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_gun)
    TextView tvGun;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;

    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_gas_result;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_gas_result));
    }

    @Override
    protected GasResultPresenter createPresenter() {
        return new GasResultPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.btn_order_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.btn_order_detail:
                // This screen finishes after starting the order list, so Back from the order list
                // does not return here.
                startActivity(new Intent(GasResultActivity.this, GasOrderActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            // The first call only creates the dialog; later calls show the same one again.
            loadingDialog = LoadingDialogUtil.createLoadingDialog(GasResultActivity.this, "\u52a0\u8f7d\u4e2d");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing before a dialog exists or once it is hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView() {
        // Only the icon changes here.
        ivResult.setImageResource(R.mipmap.icon_pay_success);
    }
}
