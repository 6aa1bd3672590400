/*
 * Collects a withdrawal and hands it to the presenter. The account list comes from the intent,
 * bank cards arrive from the presenter in refreshData, and the amount is typed or filled in from
 * the chosen account. The presenter reads the screen's state through getPostBean and
 * getMoneyWithdrawPostBean, and refreshSuccess or refreshError report the result. The card dialog,
 * the submit checks and the request all share selectedCard.
 */
package cn.tellerex.driver.my.transport.activity;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.BankCardBean;
import cn.tellerex.driver.bean.DataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.transport.TransportCardDialog;
import cn.tellerex.driver.my.transport.TransportConstract;
import cn.tellerex.driver.my.transport.adapter.AccountMoneyAdapter;
import cn.tellerex.driver.my.transport.presenter.TransportDepositPresenter;
import cn.tellerex.driver.postBean.TransportBankPostBean;
import cn.tellerex.driver.postBean.TransportMoneyWithdrawPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.ImageTipDialog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * 车队提现: withdraws from one of the fleet's accounts (extra "accounts", JSON) to one of the fleet's
 * bank cards (chosen in TransportCardDialog). Extra "transportId" names the fleet.
 */
public class TransportDepositActivity extends MVPActivity<TransportConstract.DView, TransportDepositPresenter> implements TransportConstract.DView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.et_money)
    EditText etMoney;

    private Dialog loadingDialog;
    /**
     * Owned here and handed to every TransportCardDialog, so it is cleared and refilled in place.
     * It is empty until refreshData runs.
     */
    private List<BankCardBean.DataBean> cards = new ArrayList<>();
    /**
     * Null until refreshData or the dialog picks a card, and btn_ok refuses to submit while it is
     * null.
     */
    private BankCardBean.DataBean selectedCard;
    private AccountMoneyAdapter adapter;
    private List<DataBean> accounts;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_transport_deposit;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_transport_deposit));
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Under the InputFilter contract, the returned text replaces what is being
                // inserted, and null keeps it. DoubleUtil.decimalIntercept makes that choice for
                // every keystroke or paste.
                return DoubleUtil.decimalIntercept(source, dest, dend);
            }
        }});
        // Parses the JSON list that TransportActivity serialized from its accounts.
        accounts = JSON.parseArray(getIntent().getStringExtra("accounts"), DataBean.class);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AccountMoneyAdapter(this, accounts);
        rvList.setAdapter(adapter);
    }

    @Override
    protected TransportDepositPresenter createPresenter() {
        return new TransportDepositPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_bank, R.id.btn_all, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_bank:
                // A new dialog is built on each tap over the current cards, with selectedCard
                // preselected. Its ok callback goes through selectCard so the field and the label
                // change together.
                TransportCardDialog dialog = new TransportCardDialog(this, cards, new TransportCardDialog.OperitonListener() {
                    @Override
                    public void ok(BankCardBean.DataBean bean) {
                        selectCard(bean);
                    }
                });
                dialog.setSelecteCard(selectedCard);
                dialog.show();
                break;
            case R.id.btn_all:
                // Fills the amount with the withdrawable money of the account the adapter has
                // selected, then puts the cursor at the end.
                if (DataUtil.isEmpty(accounts)) return;
                etMoney.setText(adapter.getSelete().getMoneyWithdraw());
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.btn_ok:
                // The checks run in order: card, then account list, then a non-blank amount. Only
                // when all pass is the presenter asked to withdraw.
                if (selectedCard == null) {
                    ToastUtil.showShortToastCenter("请选择银行卡");
                    return;
                }
                if (DataUtil.isEmpty(accounts)) {
                    ToastUtil.showShortToastCenter("请选择提现账户");
                    return;
                }
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    ToastUtil.showShortToastCenter(getResources().getString(R.string.money_empty));
                    return;
                }
                presenter.moneyWithdraw();
                break;
        }
    }

    private void selectCard(BankCardBean.DataBean bean) {
        selectedCard = bean;
        // The label joins the bank name with what MyStringUtil.subBankCardLast4 builds from the
        // card number.
        tvBank.setText(bean.getBankName() + MyStringUtil.subBankCardLast4(this, bean.getBankCardNumber()));
    }

    @Override
    public TransportBankPostBean getPostBean() {
        TransportBankPostBean bean = new TransportBankPostBean();
        // Carries only the fleet id from the intent extra.
        bean.setTransportId(getIntent().getStringExtra("transportId"));
        return bean;
    }

    @Override
    public TransportMoneyWithdrawPostBean getMoneyWithdrawPostBean() {
        TransportMoneyWithdrawPostBean bean = new TransportMoneyWithdrawPostBean();
        bean.setTransportId(getIntent().getStringExtra("transportId"));
        // selectedCard.getId() needs a chosen card, and btn_ok's first check ensures one before
        // moneyWithdraw is called from there.
        bean.setBankCardId(selectedCard.getId());
        bean.setRealAccountId(adapter.getSelete().getRealAccountId());
        // The amount is sent as the trimmed text, in whatever form the input filter let through.
        bean.setMoney(etMoney.getText().toString().trim());
        return bean;
    }

    @Override
    public void refreshData(List<BankCardBean.DataBean> dataBeans) {
        cards.clear();
        if (dataBeans != null) cards.addAll(dataBeans);
        // The first card is picked only when none is chosen yet, so a reload keeps the user's
        // choice. An empty or null reply leaves the label unchanged.
        if (selectedCard == null && !cards.isEmpty()) selectCard(cards.get(0));
    }

    @Override
    public void refreshSuccess() {
        String success = getResources().getString(R.string.success);
        String withdrawSuccess = getResources().getString(R.string.withdraw_success);
        new ImageTipDialog(this, R.mipmap.icon_success, success, withdrawSuccess, getResources().getString(R.string.ok), new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                // Confirming closes this screen. TransportActivity then reloads its fleets in
                // onResume, so its balances are fetched again.
                finish();
            }
        }).show();
    }

    @Override
    public void refreshError(String message) {
        // The screen stays open with its inputs, so the user can correct them and retry.
        new ImageTipDialog(this, R.mipmap.icon_error, getResources().getString(R.string.error), message).show();
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil; later calls show the kept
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
}
