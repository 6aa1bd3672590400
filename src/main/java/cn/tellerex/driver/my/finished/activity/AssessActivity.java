/*
 * Lets a driver give one order a score and a written evaluation, then submit them. initView reads
 * the "id" and "type" intent extras and checks the first radio button. Taps on the four radio
 * buttons set score to 3, 2, 1 or 0. The submit button wraps orderId, score and the trimmed text
 * in an AssessPostBean and passes it to AssessPresenter. The presenter's results come back through
 * showLoadingDialog, hideLoadingDialog and finishs. finishs shows a success tip, and the screen
 * closes when the user confirms it.
 */
package cn.tellerex.driver.my.finished.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.finished.contract.AssessContract;
import cn.tellerex.driver.my.finished.presenter.AssessPresenter;
import cn.tellerex.driver.postBean.AssessPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.view.ImageTipDialog;

public class AssessActivity extends MVPActivity<AssessContract.IView, AssessPresenter> implements AssessContract.IView {

    @BindView(R.id.fist)
    LinearLayout rlFist;

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    /**
     * 运单号
     */
    @BindView(R.id.tv_assess)
    TextView tvAssess;
    /**
     * 评价内容
     */
    @BindView(R.id.et_assess)
    EditText etAssess;
    /**
     * 评价分数
     */
    @BindView(R.id.rg_assess)
    RadioGroup rgAssess;

    private String orderId;
    private String orderType;
    /***
     * 评分，取值 3 到 0
     */
    private int score = 3;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return rlFist;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_assess;
    }


    @Override
    protected void initView() {
        tvTitleTitle.setText("发表评价");
        orderId = getIntent().getStringExtra("id");
        orderType = getIntent().getStringExtra("type");
        // The label shows the "type" extra after the prefix, not orderId; orderId is used only in
        // the submitted bean.
        tvAssess.setText("运单号" + orderType);
        rgAssess.check(R.id.rb_assess1);

    }

    @Override
    protected AssessPresenter createPresenter() {
        return new AssessPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil, and later calls call show on
        // that same instance; hideLoadingDialog dismisses it only while it is showing.
        if (loadingDialog == null) {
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
    public void finishs() {
        String title = getResources().getString(R.string.assess_success);
        String ok = getResources().getString(R.string.ok);
        new ImageTipDialog(this, R.mipmap.icon_success, "", title, ok, new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                AssessActivity.this.finish();
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_assess, R.id.rb_assess1, R.id.rb_assess2, R.id.rb_assess3, R.id.rb_assess4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_assess:
                // The text is trimmed but not otherwise checked here, so an empty evaluation is
                // sent with the current score.
                String content = etAssess.getText().toString().trim();
                presenter.waybillOrderAddEvaluation(new AssessPostBean(orderId, score, content));
                break;
            case R.id.rb_assess1:
                score = 3;
                break;
            case R.id.rb_assess2:
                score = 2;
                break;
            case R.id.rb_assess3:
                score = 1;
                break;
            case R.id.rb_assess4:
                score = 0;
                break;
            default:
                break;
        }

    }
}
