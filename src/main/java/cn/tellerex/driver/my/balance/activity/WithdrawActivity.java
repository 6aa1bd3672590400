/*
 * Withdraws balance to a bank card. The screen shows the withdrawable amount for the account
 * picked in a list, lets the user choose or add a card, and submits the typed amount through the
 * presenter. The presenter reads its inputs back through getRealAccountId, getBackCardId and
 * getMoney, and pushes results in through refreshData, initData, refreshRule, refreshSuccess and
 * refreshError. The chosen card and account live in fields shared by the click handlers, the
 * dialog callbacks and these view methods, so whichever path sets them last decides what is
 * submitted. Card pages requested from MyCardDialog reach refreshData, which forwards them to the
 * dialog only while it is showing.
 */
package cn.tellerex.driver.my.balance.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.balance.adapter.AccountMoneyAdapter;
import cn.tellerex.driver.my.balance.contract.WithdrawContract;
import cn.tellerex.driver.my.balance.presenter.WithdrawPresenter;
import cn.tellerex.driver.my.balance.widget.MyCardDialog;
import cn.tellerex.driver.my.purse.activity.AddCardActivity;
import cn.tellerex.driver.my.purse.activity.BQCardActivity;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MyStringUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.ImageTipDialog;
import cn.tellerex.driver.view.TipDialogBack;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class WithdrawActivity extends MVPActivity<WithdrawContract.IView, WithdrawPresenter> implements WithdrawContract.IView {
    @BindView(R.id.tv_title_title)//标题
            TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_login)//提现记录
            TextView tvTitleLogin;
    @BindView(R.id.iv_bank)//银行头像
            ImageView ivBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_num)
    TextView tvBankNum;
    @BindView(R.id.iv_tip)
    ImageView ivTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.et_money)//输入的提现金额
            EditText etMoney;
    @BindView(R.id.tv_all_moeny)//显示可提现余额
            TextView tvAllMoeny;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    private Dialog loadingDialog;
    private MyCardDialog cardDialog;
    /**
     * Starts from the "MoneyWithdraw" extra and is overwritten whenever an account is chosen or
     * initData arrives; btn_all copies it into the amount field.
     */
    private String withdrawMoney;//可提现的钱

    /**
     * Null until a card is chosen; it is set by the initial card load (first card), the dialog's
     * ok callback or the add-card result, and is cleared by an empty initial load, so btn_ok must
     * check it before submitting.
     */
    private MyCardBean.ListCard selectedCard;//选择的银行卡

    private AccountMoneyAdapter adapter;
    /**
     * While this is null, getRealAccountId returns an empty string.
     */
    private AccountMoneyBean selectedBean;//选中的账户信息
    /**
     * The adapter is built on this list and gets new rows through adapter.setData in initData.
     */
    private List<AccountMoneyBean> accountMoneyList = new ArrayList<AccountMoneyBean>();
    @Override
    protected WithdrawPresenter createPresenter() {
        return new WithdrawPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_withdraw));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.withdraw_recode));
        // A missing or empty extra shows "0" through the same money_all format.
        withdrawMoney = getIntent().getStringExtra("MoneyWithdraw");
        if (TextUtils.isEmpty(withdrawMoney)) {
            tvAllMoeny.setText(String.format(getResources().getString(R.string.money_all), "0"));
        } else {
            tvAllMoeny.setText(String.format(getResources().getString(R.string.money_all), withdrawMoney));
        }


        //EditText小数位的设置
        etMoney.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                return DoubleUtil.decimalIntercept(source, dest, dend);
            }
        }});

        rvList.setLayoutManager(new LinearLayoutManager(this));
        // Tapping an account row switches withdrawMoney, the balance label and selectedBean
        // together; any amount already typed in etMoney is left as it is.
        adapter=new AccountMoneyAdapter(this,accountMoneyList, new AccountMoneyAdapter.OperateClickListener() {
            @Override
            public void operateDetail(AccountMoneyBean bean) {//选择的账户
                withdrawMoney=bean.getWithdrawMoney();
                // This label is built inline and does not use the money_all format that initView
                // uses.
                tvAllMoeny.setText(bean.getDisplayName()+"可提现余额"+bean.getWithdrawMoney()+"元");
                selectedBean=bean;
            }

        });
        rvList.setAdapter(adapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.btn_ok, R.id.btn_all, R.id.ll_bank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                openActivity(WithdrawLogActivity.class);
                break;
            case R.id.btn_ok:
                // A card with an id is required before any other check.
                if(selectedCard==null||TextUtils.isEmpty(selectedCard.getId())){
                    ToastUtil.showShortToastCenter("请选择银行卡");
                    return;
                }
                // The withdrawal goes ahead only when needComplete is non-blank and not "1" (for
                // example "0"); a blank value or "1" falls through to the completion prompt below.
                if (!StringUtils.isBlank(selectedCard.getNeedComplete())&&!selectedCard.getNeedComplete().equals("1")) {
                    if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                        ToastUtil.showShortToastCenter(getResources().getString(R.string.money_empty));
                        return;
                    }
                    // The presenter pulls the amount, card id and account id back through
                    // getMoney, getBackCardId and getRealAccountId.
                    presenter.moneyWithdraw();
                    return;
                }
                // This path submits nothing; confirming opens BQCardActivity with the card's id,
                // bank name and number so the card can be completed first.
                TipDialogBack tipDialog = new TipDialogBack(this, "提示", "系统全新升级，请补全您的银行卡信息", "去补全", new TipDialogBack.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        Intent intent = new Intent(WithdrawActivity.this, BQCardActivity.class);
                        intent.putExtra("id", selectedCard.getId());
                        intent.putExtra("name", selectedCard.getBankName());
                        intent.putExtra("number", selectedCard.getBankCardNumber());
                        startActivity(intent);
                    }
                });
                tipDialog.show();
                break;
            case R.id.btn_all:
                etMoney.setText(withdrawMoney);
                // Moves the cursor to the end of the copied amount.
                etMoney.setSelection(etMoney.getText().length());
                break;
            case R.id.ll_bank:
                // A new dialog is built on every tap, and the field keeps it so that refreshData,
                // ifLoadMore and clearData can reach it while it is showing.
                cardDialog = new MyCardDialog(this, new MyCardDialog.OperitonListener() {
                    @Override
                    public void getData(int pageIndex, boolean nextPage) {
                        // The false argument keeps these pages out of refreshData's initial-load
                        // branch, which sends them to the dialog instead of the header.
                        presenter.loadBankCardList(pageIndex,false, nextPage);
                    }

                    @Override
                    public void ok(MyCardBean.ListCard listCard) {
                        // Updates the selection and header in the same way refreshData does for
                        // the first card of an initial load.
                        selectedCard = listCard;
                        tvBankName.setText(listCard.getBankName());
                        if (TextUtils.isEmpty(listCard.getBankCardNumber())) {
                            tvBankNum.setVisibility(View.GONE);
                        } else {
                            tvBankNum.setVisibility(View.VISIBLE);
                            tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this, listCard.getBankCardNumber()));
                        }
                        if (TextUtils.isEmpty(listCard.getIcon())) {
                            Glide.with(WithdrawActivity.this).load(R.mipmap.logo_bank_nomal).into(ivBank);
                        } else {
                            Glide.with(WithdrawActivity.this).load(listCard.getIcon()).into(ivBank);
                        }

                        // The completion hint is shown only when needComplete is exactly "1".
                        if ("1".equals(selectedCard.getNeedComplete())) {
                            ivTip.setVisibility(View.VISIBLE);
                            tvTip.setVisibility(View.VISIBLE);
                        }else {
                            ivTip.setVisibility(View.GONE);
                            tvTip.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void addCard() {
                        Intent intent = new Intent(WithdrawActivity.this, AddCardActivity.class);
                        // Request code 104; the added card comes back through onActivityResult.
                        startActivityForResult(intent, 104);
                    }
                });
                // Hands over the current selection, which may be null.
                cardDialog.setSelecteCard(selectedCard);
                cardDialog.show();
                break;
        }
    }

    //通过class跳转界面
    private void openActivity(Class<?> c) {
        startActivity(new Intent(this, c));
    }


    @Override
    public void showLoadingDialog() {

        // The first call only creates the dialog through LoadingDialogUtil; later calls show the
        // same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }

    }

    @Override
    public String getRealAccountId() {
        if(selectedBean==null){
            return "";
        }
        return selectedBean.getRealAccountId();
    }

    @Override
    public String getBackCardId() {
        // btn_ok checks that selectedCard is not null before it calls moneyWithdraw.
        return selectedCard.getId();
    }


    @Override
    public String getMoney() {
        return etMoney.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // A result code of 104 carries the new card: ConfigDataBean supplies its name and logo,
        // and the BankNum and BankCardId extras supply its number and id.
        if (resultCode == 104) {
            ConfigDataBean configDataBean = data.getParcelableExtra("ConfigDataBean");
            String bankNum = data.getStringExtra("BankNum");
            String logoUrl = configDataBean.getLogoUrl();
            String bankCardId = data.getStringExtra("BankCardId");

            selectedCard = new MyCardBean.ListCard();
            selectedCard.setBankCardNumber(bankNum);
            selectedCard.setBankName(configDataBean.getName());
            selectedCard.setId(bankCardId);
            // Marked "0" so that the btn_ok check submits directly, without the completion prompt.
            selectedCard.setNeedComplete("0");
            tvBankName.setText(configDataBean.getName());
            if (TextUtils.isEmpty(bankNum)) {
                tvBankNum.setVisibility(View.GONE);
            } else {
                tvBankNum.setVisibility(View.VISIBLE);
                tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this, bankNum));
            }
            // The default bank logo is shown while loading and also if the logo URL fails.
            Glide.with(WithdrawActivity.this).load(logoUrl).apply(new RequestOptions().error(R.mipmap.logo_bank_nomal)
                    .placeholder(R.mipmap.logo_bank_nomal)).into(ivBank);

                ivTip.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);


        }

    }


    @Override
    public void refreshData(MyCardBean listCard, boolean isInit) {

        // An empty initial load clears the display, tells the dialog there are no more pages and
        // drops the selection, so "ok" asks for a card again. An empty dialog page only tells the
        // dialog there are no more pages.
        if (listCard == null || DataUtil.isEmpty(listCard.getList())) {
            if (!isInit) {
                ifLoadMore(true, false);
                return;
            }
            tvBankName.setText("");
            tvBankNum.setText("");
            Glide.with(WithdrawActivity.this).load(R.mipmap.logo_bank_nomal).into(ivBank);
            ifLoadMore(true, false);
            selectedCard = null;
            return;
        }

        // On a non-empty initial load the first card is selected automatically and the completion
        // hint follows its needComplete.
        if (isInit) {
            MyCardBean.ListCard bean = listCard.getList().get(0);
            tvBankName.setText(bean.getBankName());
            if (TextUtils.isEmpty(bean.getBankCardNumber())) {
                tvBankNum.setVisibility(View.GONE);
            } else {
                tvBankNum.setVisibility(View.VISIBLE);
                tvBankNum.setText(MyStringUtil.subBankCardLast4(WithdrawActivity.this, bean.getBankCardNumber()));
            }
            selectedCard = bean;
            if (TextUtils.isEmpty(bean.getIcon())) {
                Glide.with(WithdrawActivity.this).load(R.mipmap.logo_bank_nomal).into(ivBank);
            } else {
                Glide.with(WithdrawActivity.this).load(bean.getIcon()).into(ivBank);
            }
            if ("1".equals(bean.getNeedComplete())) {
                ivTip.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
            }else {
                ivTip.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
            }
        } else {
            // A later page that arrives after the dialog is closed is dropped.
            if (cardDialog != null && cardDialog.isShowing()) {
                cardDialog.refreshData(listCard);
            }
        }
    }

    @Override
    public void ifLoadMore(boolean noMore, boolean refresh) {
        // Paging state is relevant only to an open card dialog.
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.ifLoadMore(noMore, refresh);
        }
    }

    @Override
    public void refreshSuccess() {
        // Clears the amount on success; confirming the success dialog closes the screen.
        etMoney.getText().clear();
        String withdraw_success = getResources().getString(R.string.withdraw_success);
        String success = getResources().getString(R.string.success);
        String ok = getResources().getString(R.string.ok);
        ImageTipDialog dialog = new ImageTipDialog(this, R.mipmap.icon_success, success, withdraw_success, ok, new ImageTipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                WithdrawActivity.this.finish();
            }
        });
        dialog.show();
    }

    @Override
    public void refreshError(String msg) {
        String error = getResources().getString(R.string.error);
        // Shows the presenter's message, and the screen stays open so the user can retry.
        ImageTipDialog dialog = new ImageTipDialog(this, R.mipmap.icon_error, error, msg);
        dialog.show();
    }

    @Override
    public void clearData() {
        if (cardDialog != null && cardDialog.isShowing()) {
            cardDialog.clearData();
        }
    }
    @Override
    public void refreshRule(ContentDetailBean contentDetailBean) {
        // The rule title and body are both rendered as HTML.
        tvRuleTitle.setText(Html.fromHtml(contentDetailBean.getTitle()));
        String detail=contentDetailBean.getDetail();
        tvExplain.setText(Html.fromHtml(detail));
    }

    @Override
    public void initData(List<AccountMoneyBean> list) {
        // Preselects the first account in the same way a row tap does, so its balance, label and
        // account id are in place before any tap.
        adapter.setData(list);
        withdrawMoney=list.get(0).getWithdrawMoney();
        tvAllMoeny.setText(list.get(0).getDisplayName()+"可提现余额"+list.get(0).getWithdrawMoney()+"元");
        selectedBean=list.get(0);
    }





}
