/*
 * Collects an evaluation for one waybill: it shows the waybill number from the intent, lists
 * rating items the presenter loads from configuration, and sends the typed text plus the item list
 * on submit. The presenter calls refreshView(list) to build the item list and refreshView() after
 * a successful submit, which closes the screen. Views are bound by ButterKnife in onCreate, and
 * the loading dialog is created once and reused.
 */
package cn.tellerex.driver.my.finished.evaluate;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.EvaluateItemBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.postBean.EvaluatePostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 货主评价   已完成界面货物运输评价界面
 */
public class EvaluateActivity extends MVPActivity<EvaluateContract.IView, EvaluatePresenter> implements EvaluateContract.IView {

    @BindView(R.id.fist)
    LinearLayout frist;
    @BindView(R.id.tv_title_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_waybill_no)
    TextView tvWaybillNo;
    @BindView(R.id.tv_content)
    EditText tvContent;
    @BindView(R.id.bt_assess)
    Button btAssess;

    /**
     * Starts as "" until initView reads the "id" extra; getStringExtra returns null when that
     * extra is absent.
     */
    private String waybillId = "";
    private Dialog loadingDialog;
    /**
     * Stays null until configuration items arrive through refreshView(list), which is why submit
     * checks it first.
     */
    private EvaluateReceiveItemAdapter2 itemAdapter;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;

    @Override
    protected LinearLayout setFistLayoutId() {
        return frist;
    }

    @Override
    protected void initView() {
        tvTopTitle.setText("发表评价");
        // The "type" extra is shown as the waybill number, while "id" holds the id sent with the
        // evaluation.
        tvWaybillNo.setText("运单编号：" + getIntent().getStringExtra("type"));
        waybillId = getIntent().getStringExtra("id");
    }

    @Override
    protected EvaluatePresenter createPresenter() {
        return new EvaluatePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_assess})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_assess:
                // Trimmed so whitespace-only input is sent as an empty string.
                String content1 = tvContent.getText().toString().trim();
                EvaluatePostBean evaluatePostBean = new EvaluatePostBean();
                evaluatePostBean.setWaybillId(waybillId);
                // If the item configuration has not loaded, the detail list is left unset and only
                // the id and text are submitted.
                if (null != itemAdapter) {
                    evaluatePostBean.setDetailListParam(itemAdapter.getList());
                }

                evaluatePostBean.setContent(content1);
                presenter.submitEvaluate(evaluatePostBean);
                break;

            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog through LoadingDialogUtil; later calls show that same
        // instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismissing keeps the instance so showLoadingDialog can reuse it; the isShowing check
        // skips a dialog that is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView() {
        // Called by the presenter after a successful submit, so success ends the screen.
        finish();
    }

    @Override
    public void refreshView(List<ConfigDataBean> configDatas) {
        // A null list leaves itemAdapter unset. Otherwise each entry becomes one item built from
        // its name and code, and a new adapter replaces any earlier one.
        if (null == configDatas) {
            return;
        }
        List<EvaluateItemBean> itemList = new ArrayList<>();
        for (ConfigDataBean configData : configDatas) {
            EvaluateItemBean evaluateItemBean = new EvaluateItemBean(configData.getName(), configData.getCode());
            itemList.add(evaluateItemBean);
        }
        itemAdapter = new EvaluateReceiveItemAdapter2(this, itemList, new EvaluateReceiveItemAdapter2.OperateClickListener() {
            @Override
            public void operateDetail() {

            }
        });

        // A one-span grid lays the items out as a single column.
        rvItem.setLayoutManager(new GridLayoutManager(this, 1));
        rvItem.setAdapter(itemAdapter);

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_evaluate;
    }
}
