/*
 * Lets the user pick a region for an existing card and submits it. initView shows the bank name
 * and card number from the intent. Tapping tv_shen opens a RouteOilDialog whose callback fills
 * province and city; tapping bt_add_card checks the province and calls the presenter. The
 * presenter answers through showLoadingDialog, hideLoadingDialog, initName and addData, and
 * success shows a toast and closes the screen.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.contract.AddCardContract;
import cn.tellerex.driver.my.purse.presenter.AddCardPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.RouteOilDialog;

/**
 * 补全银行卡: an older card gets its account region (province required, city optional). Extras "id",
 * "name" (bank) and "number" name the card; the update goes through AddCardPresenter's 3-argument addCard.
 */
public class BQCardActivity extends MVPActivity<AddCardContract.IView, AddCardPresenter> implements AddCardContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_add_card_name)
    TextView tvAddCardName;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_shen)
    TextView tvShen;

    /**
     * Replaced by each showLoadingDialog call; hideLoadingDialog only dismisses the one referenced
     * last.
     */
    private Dialog loadingDialog;
    /**
     * Set only by the region dialog's callback and null until a pick is made, which blocks
     * submission.
     */
    private String province;
    /**
     * An empty string rather than null once a province is picked without a city.
     */
    private String city;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bq_card;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_bq_card));
        tvCardName.setText(getIntent().getStringExtra("name"));
        tvCardNum.setText(getIntent().getStringExtra("number"));
    }

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_shen, R.id.bt_add_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_shen:
                new RouteOilDialog(this, new RouteOilDialog.addressPick() {
                    @Override
                    public void onSureClick(AddressBean.AddressItemBean provinceBean, AddressBean.AddressItemBean cityBean) {
                        // The label shows the city when one was picked and otherwise the province;
                        // for example, picking a province with no city leaves cityBean null, so
                        // the label shows the province name.
                        tvShen.setText((cityBean == null) ? provinceBean.getName() : cityBean.getName());
                        // The callback reads provinceBean without a null check, so it relies on
                        // the dialog always passing a province.
                        province = provinceBean.getName();
                        city = ((cityBean == null) ? "" : cityBean.getName());
                    }
                }, false, true).show();
                break;
            case R.id.bt_add_card:
                // isBlank rejects both an unpicked region (null) and a blank name; the toast asks
                // the user to choose the card's account region.
                if (StringUtils.isBlank(province)) {
                    ToastUtil.showShortToastCenter("请选择银行卡开户地");
                    return;
                }
                // The card id is read straight from the intent at submit time; city may be empty
                // here but is never null.
                presenter.addCard(getIntent().getStringExtra("id"), province, city);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // Each call builds a fresh dialog through LoadingDialogUtil and stores it in place of the
        // earlier reference.
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Shows the name supplied by the presenter in tvAddCardName, which initView leaves empty.
     */
    @Override
    public void initName(String name) {
        tvAddCardName.setText(name);
    }

    /**
     * The response body is not read; a call to addData alone is treated as success.
     */
    @Override
    public void addData(String json) {
        ToastUtil.showShortToastCenter("补全成功");
        finish();
    }
}
