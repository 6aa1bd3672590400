/*
 * Shows a single evaluation the user has published, passed in as a JSON string extra named "data".
 * initView parses it with fastjson into an EvaluatePublishItemBean and hands it to refreshView.
 * refreshView fills the text, the overall rating and a one-column list of detail items. The class
 * also implements the EPDView contract, whose loading-dialog methods share one lazily created
 * dialog and whose getPostBean returns an empty request bean.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.EvaluatePublishItemBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.adapter.EvaluateReceiveItemAdapter;
import cn.tellerex.driver.my.personal.contract.EvaluateManageContract;
import cn.tellerex.driver.my.personal.presenter.EvaluatePublishDetailPresenter;
import cn.tellerex.driver.postBean.EvaluatePublishDetailPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.alibaba.fastjson.JSONObject;

public class EvaluatePublishDetailActivity extends MVPActivity<EvaluateManageContract.EPDView, EvaluatePublishDetailPresenter> implements EvaluateManageContract.EPDView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rb_composite)
    RatingBar rbComposite;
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
        return R.layout.activity_evaluate_publish_detail;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("发表的评价");
        String data = getIntent().getStringExtra("data");
        EvaluatePublishItemBean bean = JSONObject.parseObject(data, EvaluatePublishItemBean.class);
        // refreshView returns without changes for a null bean, so the screen then shows only its
        // title.
        refreshView(bean);
    }

    @Override
    protected EvaluatePublishDetailPresenter createPresenter() {
        return new EvaluatePublishDetailPresenter();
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
        // The first call only creates the dialog through LoadingDialogUtil and does not call
        // show() here; later calls show the existing dialog again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists yet or when it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refreshView(EvaluatePublishItemBean o) {
        if (o == null) return;
        tvContent.setText(o.getContent());
        // The evaluation string is parsed as a float and halved for the bar; for example "8"
        // becomes 4.0 stars.
        rbComposite.setRating(Float.valueOf(o.getEvaluation()) / 2);
        // The item callback is empty, so tapping a detail item does nothing on this screen; each
        // refresh builds a new adapter.
        EvaluateReceiveItemAdapter adapter = new EvaluateReceiveItemAdapter(this, o.getDetailList(), new EvaluateReceiveItemAdapter.OperateClickListener() {
            @Override
            public void operateDetail() {

            }
        });
        // A grid with a span of 1 lays the items out as a plain single-column list.
        rv.setLayoutManager(new GridLayoutManager(this, 1));
        rv.setAdapter(adapter);
    }

    @Override
    public EvaluatePublishDetailPostBean getPostBean() {
        // Returns a new bean each call, with no fields set here.
        return new EvaluatePublishDetailPostBean();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
