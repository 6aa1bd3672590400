/*
 * Lets the user add a bank card: pick a bank through ChooseCardActivity, type the card number,
 * pick an account-opening region from RouteOilDialog, then submit. The submit click checks those
 * inputs in order and hands them to AddCardPresenter. The presenter calls back through the
 * contract's addData, initName and loading methods. Shared state is the chosen ConfigDataBean, the
 * card number and the province and city strings; all are filled in before submit and returned to
 * the calling screen in addData.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.contract.AddCardContract;
import cn.tellerex.driver.my.purse.presenter.AddCardPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.BankCardNumEditText;
import cn.tellerex.driver.view.RouteOilDialog;
import cn.tellerex.driver.view.TipDialog;

public class AddCardActivity extends MVPActivity<AddCardContract.IView, AddCardPresenter> implements AddCardContract.IView {


    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_add_card_name)
    TextView tvAddCardName;
    @BindView(R.id.et_card_num)
    BankCardNumEditText etCardNum;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_shen)
    TextView tvShen;

    private Dialog loadingDialog;//加载控件
    /**
     * Chosen bank; null until ChooseCardActivity returns result code 103. Submit refuses to go on
     * while it is null or its name is empty.
     */
    private ConfigDataBean configData;
    /**
     * Captured at submit time and echoed back to the caller in addData, so it holds the last
     * submitted number, not the field's current text.
     */
    private String bankCardNum;
    /**
     * Set only by the region dialog. City becomes "" when the dialog returns no city, which is why
     * only province is checked before submit.
     */
    private String province;
    private String city;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_card;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("添加银行卡");
    }

    @Override
    protected AddCardPresenter createPresenter() {
        return new AddCardPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.iv_title_back2, R.id.rl_zhuce, R.id.iv_tip, R.id.bt_add_card, R.id.tv_shen})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_zhuce:
                // The current selection is passed along. The answer arrives in onActivityResult,
                // which tests the result code 103 rather than this request code.
                Intent intent = new Intent(this, ChooseCardActivity.class);
                intent.putExtra("ConfigDataBean", configData);
                startActivityForResult(intent, 103);
                break;
            case R.id.iv_tip:
                String cardTitle = getResources().getString(R.string.addcard_title);
                String cardContent = getResources().getString(R.string.addcard_content);
                new TipDialog(this, cardTitle, cardContent).show();
                break;
            case R.id.bt_add_card:
                // Checks run in this order and stop at the first failure with a toast: bank,
                // non-empty number, number length, province.
                if (configData == null || TextUtils.isEmpty(configData.getName())) {
                    ToastUtil.showShortToastCenter("请选择银行");
                    return;
                }
                // Spaces from the formatted input are stripped first, so "6222 0000 1111" becomes
                // "622200001111" (12 digits), which passes the 6 to 30 length check.
                bankCardNum = etCardNum.getTextWithoutSpace();
                if (TextUtils.isEmpty(bankCardNum)) {
                    ToastUtil.showShortToastCenter("请输入银行卡号");
                    return;
                } else if (bankCardNum.length() < 6 || bankCardNum.length() > 30) {
                    ToastUtil.showShortToastCenter("请输入正确的银行卡号");
                    return;
                }
                if (StringUtils.isBlank(province)) {
                    ToastUtil.showShortToastCenter("请选择银行卡开户地");
                    return;
                }
                String bankId = configData.getCode();
                presenter.addCard(configData.getName(), bankCardNum, bankId, province, city);
                break;
            case R.id.tv_shen:
                RouteOilDialog dialog = new RouteOilDialog(this, new RouteOilDialog.addressPick() {
                    @Override
                    public void onSureClick(AddressBean.AddressItemBean provinceBean, AddressBean.AddressItemBean cityBean) {
                        // Shows the city name when one was picked, otherwise the province name.
                        tvShen.setText((cityBean == null) ? provinceBean.getName() : cityBean.getName());
                        if (cityBean != null && provinceBean.getName().equals(cityBean.getName())) {
                            tvShen.setText(provinceBean.getName());
                        }
                        // Both values are kept for submit; a missing city is stored as an empty
                        // string rather than null.
                        province = provinceBean.getName();
                        city = ((cityBean == null) ? "" : cityBean.getName());
                    }
                },false,true);
                dialog.show();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void addData(String bankCardId) {
        Intent intent = new Intent();
        intent.putExtra("ConfigDataBean", configData);
        intent.putExtra("BankNum", bankCardNum);
        intent.putExtra("BankCardId", bankCardId);
        setResult(104, intent);
        finish();
    }

    @Override
    public void initName(String name) {
        tvAddCardName.setText(name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is tested. The returned bank replaces any earlier choice, and its
        // name is shown.
        if (resultCode == 103) {
            configData = data.getParcelableExtra("ConfigDataBean");
            tvCardName.setText(configData.getName());
        }
    }
}
