/*
 * Lists the user's oil cards so that one can be picked. OilCardSelectPresenter delivers a
 * UserOilCard through refreshView, which rebuilds oilCardList in place and notifies the
 * OriCardAdapter built on that list. The adapter's callbacks do three things: return a picked
 * position to the caller with result code 100, ask the presenter to make a card the default, or
 * open OpenOilCardActivity. If the data says the card service is not open, a synthetic first entry
 * carrying the open-card model is put ahead of the real cards.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.bean.UserOilListBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.oilcard.adapter.OriCardAdapter;
import cn.tellerex.driver.my.oilcard.contract.OilCardContract;
import cn.tellerex.driver.my.oilcard.presenter.OilCardSelectPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class OilCardSelectActivity extends MVPActivity<OilCardContract.SView, OilCardSelectPresenter> implements OilCardContract.SView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rv_data)
    RecyclerView rvData;

    private Dialog loadingDialog;
    /**
     * Set back to 1 by clearData.
     */
    private int page = 1;

    /**
     * The same instance is given to OriCardAdapter in initView. refreshView clears and refills it
     * rather than replacing it, and then notifies the adapter.
     */
    List<UserOilListBean> oilCardList = new ArrayList<>();
    private OriCardAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_oilcard_select));

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new OriCardAdapter(this, oilCardList, new OriCardAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                // The position counts over oilCardList. When the synthetic open entry sits at
                // index 0, the first real card is at position 1. For example, with two cards and
                // the service not open, the cards are at positions 1 and 2.
                Intent intent = new Intent();
                intent.putExtra("position", position);
                // Returns result code 100 with the "position" extra, then closes this screen.
                setResult(100, intent);
                finish();
            }

            @Override
            public void setDefault(String cardNo) {
                presenter.setDefault(cardNo);
            }

            @Override
            public void KT() {
                // Opens the application screen so the user can open the card service.
                openActivity(OpenOilCardActivity.class);
            }
        });
        rvData.setAdapter(adapter);

        // Switches the status bar to dark mode through QMUI.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oilcard_select;
    }

    private void openActivity(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    @Override
    protected OilCardSelectPresenter createPresenter() {
        return new OilCardSelectPresenter();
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
    public void ifLoadMore(boolean ifMore, boolean firstLoad) {
    }

    @Override
    public void clearData() {
        page = 1;
    }

    @Override
    public void refreshView(UserOilCard data) {
        // Clearing first means a null data leaves the list empty, and the empty layout is then
        // shown.
        oilCardList.clear();
        if (data != null) {
            if (data.isOpen()) {
                oilCardList.addAll(data.getUserOilList());
            } else {
                // Synthetic entry with open set to false, carrying the open-card model. Its phone
                // is filled only when the model is "0"; any other model leaves the phone unset.
                UserOilListBean open = new UserOilListBean();
                open.setOpen(false);
                open.setOpenCardModel(data.getOpenCardModel());
                if (data.getOpenCardModel().equals("0")) open.setPhone(data.getPhone());
                oilCardList.add(open);
                // The real cards follow the synthetic entry, shifting their positions up by one.
                oilCardList.addAll(data.getUserOilList());
            }
        }

        // The empty layout and its tip text are shown only when no entries were added, including
        // the null-data case.
        if (DataUtil.isEmpty(oilCardList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_oil_card));
        } else emptyLayout.setVisibility(View.GONE);

        // A full refresh, because the list may have changed length as well as content.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {
        // Builds the dialog on the first request and re-shows the same instance afterwards.
        if (loadingDialog == null) loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is currently visible.
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
