/*
 * Drives the withdrawal screen. On start it requests the withdrawal rule text, the first page of
 * the user's bank cards and the account balances; later it submits a withdrawal built from values
 * the view holds. Each request goes through the model and addSubscription with its own
 * RxSubscriber, and each answer is a BaseBean whose data string fastjson parses into the bean the
 * view expects. The three start-up requests do not depend on one another, so their results can
 * arrive in any order. In the card, withdrawal and balance calls, a failure whose message equals
 * the verification-failed text sends the user to login.
 */
package cn.tellerex.driver.my.balance.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.balance.contract.WithdrawContract;
import cn.tellerex.driver.my.balance.model.RechargeModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.MoneyWithdrawPostBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Describe:提现
 */
public class WithdrawPresenter extends MVPPresenter<WithdrawContract.IView, RechargeModel> implements WithdrawContract.IPresenter {

    @Override
    protected RechargeModel createModel() {
        return new RechargeModel();
    }

    /**
     * The presenter base class calls this. The three loads run independently, and the card load
     * starts as a first-page refresh rather than a load-more.
     */
    @Override
    protected void initData() {
        loadRule();
        // 加载银行卡
        loadBankCardList(1, true, false);
        //初始化当前账户余额
        userVirtualAccountMoneyList();
    }

    /**
     * 加载我的银行卡
     */
    public void loadBankCardList(int pageCount, boolean isRefresh, boolean isLoadMore) {
        // A first load or a refresh empties the view's list so the arriving page replaces it. A
        // load-more keeps the existing entries so the next page is appended.
        if (!isLoadMore) {
            view.clearData();
        }
        OnlyPageAndSize pageAndSize = new OnlyPageAndSize();
        pageAndSize.setCurrentPage(pageCount);
        // The page size is read from SharedPreferences under PageSizeDefault and falls back to
        // "10" when nothing is stored.
        pageAndSize.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        addSubscription(model.getCards(pageAndSize), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                onCardsResult((BaseBean) o);
            }

            protected void onCardsResult(BaseBean result) {
                if (result.isSuccess()) {
                    MyCardBean myCardBean = JSONObject.parseObject(result.getData(), MyCardBean.class);
                    view.refreshData(myCardBean, isRefresh);
                } else {
                    // Both rejection paths pass false, false, so the view ends its pending load
                    // without receiving any data.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(errorMsg);
                if (errorMsg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            // This request shows no loading dialog in onStart, but completion still hides the
            // view's loading dialog.
            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    /**
     * Fetches the content entry with category Rule and alias WithdrawRule and hands the parsed
     * ContentDetailBean to the view. Errors here only show a toast and never redirect to login.
     */
    private void loadRule() {
        ContentDetailPostBean contentDetailPostBean = new ContentDetailPostBean();
        contentDetailPostBean.setCategoryCode("Rule");
        contentDetailPostBean.setAlias("WithdrawRule");
        addSubscription(model.loadExpain(contentDetailPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                onRuleResult((BaseBean) o);
            }

            protected void onRuleResult(BaseBean result) {
                if (result.isSuccess()) {
                    ContentDetailBean contentDetailBean = JSONObject.parseObject(result.getData(), ContentDetailBean.class);
                    view.refreshRule(contentDetailBean);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                ToastUtil.showShortToastCenter(errorMsg);
            }
        });
    }

    /**
     * 提现
     */
    public void moneyWithdraw() {
        // The card id, amount and real account id are read from the view at the moment of the
        // call, so the view must already hold the user's selection and input.
        MoneyWithdrawPostBean moneyWithdrawPostBean = new MoneyWithdrawPostBean();
        moneyWithdrawPostBean.setBankCardId(view.getBackCardId());
        moneyWithdrawPostBean.setMoney(view.getMoney());
        moneyWithdrawPostBean.setRealAccountId(view.getRealAccountId());

        addSubscription(model.moneyWithdraw(moneyWithdrawPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                onWithdrawResult((BaseBean) o);
            }

            // A server-side rejection goes to refreshError with the server message so the view can
            // show it, while failures in onFailure only show a toast.
            protected void onWithdrawResult(BaseBean result) {
                if (result.isSuccess()) {
                    view.refreshSuccess();
                } else {
                    view.refreshError(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String errorMsg) {
                ToastUtil.showShortToastCenter(errorMsg);
                if (errorMsg.equals("验证失败")) {
                    view.toLogin();
                }
            }

            // Unlike the card and balance loads, the withdrawal shows a loading dialog for the
            // whole request and hides it when the stream completes.
            @Override
            public void onStart() {
                super.onStart();
                view.showLoadingDialog();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                view.hideLoadingDialog();
            }
        });
    }

    @Override
    public void userVirtualAccountMoneyList() {
        addSubscription(model.userVirtualAccountMoneyList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                onAccountMoneyResult((BaseBean) o);
            }

            protected void onAccountMoneyResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<AccountMoneyBean> accountMoneyBeanList = JSONObject.parseArray(result.getData(), AccountMoneyBean.class);
                    // A null or empty parsed list leaves the view's balances untouched, so
                    // initData only ever receives at least one AccountMoneyBean.
                    if (accountMoneyBeanList != null && accountMoneyBeanList.size() > 0) {
                        view.initData(accountMoneyBeanList);
                    }
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }
}
