/*
 * Feeds the account-money screen with two independent loads: the list of account money entries and
 * a rules text that explains the balance. Each request is made fresh through the model, and
 * results go straight to the view with no state kept here. Neither load shows a loading dialog,
 * and only the list load sends the user to login on the verification-failed message.
 */
package cn.tellerex.driver.my.balance.presenter;

import cn.tellerex.driver.bean.AccountMoneyBean;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.balance.contract.MoneyTypeContract;
import cn.tellerex.driver.my.balance.model.MoneyTypeModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class MoneyTypePresenter extends MVPPresenter<MoneyTypeContract.IView, MoneyTypeModel>
        implements MoneyTypeContract.IPresenter {
    @Override
    protected MoneyTypeModel createModel() {
        return new MoneyTypeModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void userVirtualAccountMoneyList() {
        addSubscription(model.userVirtualAccountMoneyList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleAccountMoneyListResult((BaseBean) data);
            }

            protected void handleAccountMoneyListResult(BaseBean result) {
                if (result.isSuccess()) {
                    List<AccountMoneyBean> accountMoneyBeans = JSONObject.parseArray(result.getData(), AccountMoneyBean.class);
                    // The view is set up only when at least one entry comes back; an empty list
                    // leaves it as it was.
                    if (accountMoneyBeans != null && accountMoneyBeans.size() > 0) {
                        view.initData(accountMoneyBeans);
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

    /**
     * Requests the explanation content by a fixed category and alias.
     */
    public void loadExpain() {
        ContentDetailPostBean cpBean = new ContentDetailPostBean();
        cpBean.setCategoryCode("Rule");
        cpBean.setAlias("BalanceAccountExplain");

        addSubscription(model.loadExpain(cpBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleExplainResult((BaseBean) data);
            }

            protected void handleExplainResult(BaseBean result) {
                if (result.isSuccess()) {
                    ContentDetailBean cdBean = JSONObject.parseObject(result.getData(), ContentDetailBean.class);
                    // The parsed bean goes to the view without a null check, unlike the list load
                    // above.
                    view.refreshRule(cdBean);
                } else {
                    ToastUtil.showShortToastCenter(result.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Failures are only toasted; this path has no redirect to login.
                ToastUtil.showShortToastCenter(msg);
            }
        });
    }

}
