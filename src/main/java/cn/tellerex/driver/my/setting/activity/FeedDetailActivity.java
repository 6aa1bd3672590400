/*
 * Shows one feedback record: initView reads its id from the launching intent, onResume asks the
 * presenter for the detail each time the screen comes to the front, and initData fills the status,
 * type, submit time and content. Attached images get a three-column grid, and a reply block with
 * its time and text appears only when the status is "1".
 */
package cn.tellerex.driver.my.setting.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.FeedDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.contract.FeedbackContract;
import cn.tellerex.driver.my.setting.prisenter.FeedDetailPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.waybill.adapter.AttachmentAdapter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class FeedDetailActivity extends MVPActivity<FeedbackContract.IViewD, FeedDetailPresenter> implements FeedbackContract.IViewD {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_zt)
    TextView tvZt;
    @BindView(R.id.tv_lx)
    TextView tvLx;
    @BindView(R.id.tv_tj_time)
    TextView tvTjTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_neirong)
    TextView tvNeirong;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.ll_tupian)
    LinearLayout llTupian;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    private AttachmentAdapter attachmentAdapter;

    private Dialog loadingDialog;
    /**
     * Starts empty and is overwritten in initView; it becomes null if the intent carries no "id"
     * extra.
     */
    private String feedbackId = "";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("查看详情");
        feedbackId = getIntent().getStringExtra("id");
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_feedback_detail;
    }

    @Override
    protected FeedDetailPresenter createPresenter() {
        return new FeedDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than once at creation reloads the record every time the user
        // returns to this screen.
        presenter.getDetail(feedbackId);
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2: //返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Same create-once, show-again dialog handling as the other screens.
        if (null == loadingDialog)
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else
            loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void initData(FeedDetailBean bean) {
        // A null bean leaves every view as the layout defined it.
        if (bean != null) {
            tvZt.setText(bean.getStatusDesc());
            tvLx.setText(bean.getFeedbackType());
            tvTjTime.setText(bean.getCreateTime());
            tvDetail.setText(bean.getContent());
            // The image section is hidden both for a null list and for an empty one.
            if (bean.getImageUrlList() != null && bean.getImageUrlList().size() > 0) {
                llTupian.setVisibility(View.VISIBLE);
                // A new adapter is built on every call, so a repeated load replaces the previous
                // images instead of appending; tapping an image does nothing.
                attachmentAdapter = new AttachmentAdapter(this, bean.getImageUrlList(), new AttachmentAdapter.OperateClickListener() {
                    @Override
                    public void operateDetail(int position) {

                    }
                });
                rvData.setLayoutManager(new GridLayoutManager(this, 3));
                rvData.setAdapter(attachmentAdapter);
            } else {
                llTupian.setVisibility(View.GONE);
            }
            // Only status "1" shows the reply block with its update time and remark; any other
            // status hides it and leaves those texts untouched.
            if (bean.getStatus().equals("1")) {
                tvTime.setText(bean.getUpdateTime());
                tvNeirong.setText(bean.getRemark());
                llTip.setVisibility(View.VISIBLE);
            } else {
                llTip.setVisibility(View.GONE);
            }
        }
    }
}
