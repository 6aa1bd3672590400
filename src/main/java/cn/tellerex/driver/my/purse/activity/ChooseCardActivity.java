/*
 * Shows a vertical list of banks with the current one marked, and returns the tapped bank to the
 * caller. initView builds the adapter with an empty list and the code of the incoming choice, and
 * the presenter later fills the list through refreshData. A tap puts the bean in a result intent
 * and finishes. Back finishes without setting a result.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.adapter.ChooseCardAdapter;
import cn.tellerex.driver.my.purse.contract.ChooseCardContract;
import cn.tellerex.driver.my.purse.presenter.ChooseCardPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行: the bank list. Extra "ConfigDataBean" is the current choice; a tap returns the bank with
 * resultCode 103 under the same key.
 */
public class ChooseCardActivity extends MVPActivity<ChooseCardContract.IView, ChooseCardPresenter> implements ChooseCardContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * Built once in initView; refreshData relies on it being set.
     */
    private ChooseCardAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_choose_card;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_choose_card));
        // Null when the caller passes no current bank; a null code is then given to the adapter.
        ConfigDataBean selected = getIntent().getParcelableExtra("ConfigDataBean");
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Starts empty so the list can be shown before any data arrives; refreshData replaces the
        // contents.
        adapter = new ChooseCardAdapter(this, new ArrayList<ConfigDataBean>(), selected == null ? null : selected.getCode(),
                new ChooseCardAdapter.onItemClicks() {
                    @Override
                    public void onItemClick(ConfigDataBean bean) {
                        Intent intent = new Intent();
                        intent.putExtra("ConfigDataBean", bean);
                        // 103 is the only result code set on this screen, so a caller should check
                        // for it before reading the extra.
                        setResult(103, intent);
                        finish();
                    }
                });
        rvData.setAdapter(adapter);
    }

    @Override
    protected ChooseCardPresenter createPresenter() {
        return new ChooseCardPresenter();
    }

    @OnClick({R.id.iv_title_back2})
    public void onViewClicked(View view) {
        // Only the back arrow is bound, so no id check is needed; no result is set, so the caller
        // receives RESULT_CANCELED.
        finish();
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog through LoadingDialogUtil; later calls show the same
        // instance again.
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

    /**
     * initName and addData from the contract have no use on this screen and are left empty.
     */
    @Override
    public void initName(String name) {
    }

    @Override
    public void addData() {
    }

    @Override
    public void refreshData(List<ConfigDataBean> list) {
        // Hands the list to the adapter exactly as the presenter delivered it.
        adapter.setData(list);
    }
}
