/*
 * Drives the point-recharge screen through GetPointModel. On start it loads the rule text and the
 * recharge items; on later calls it creates a pay order or checks a payment result. Each response
 * is a BaseBean whose data string is parsed with fastjson, and a refused response shows its
 * message as a toast. Failures hide any dialog that was shown, toast the message, and send the
 * view to login when the message equals the fixed string compared there.
 */
package cn.tellerex.driver.my.point.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.GetPointBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.point.contract.GetPointContract;
import cn.tellerex.driver.my.point.model.GetPointModel;
import cn.tellerex.driver.postBean.ContentDetailPostBean;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayPointPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class GetPointPresenter extends MVPPresenter<GetPointContract.IView, GetPointModel> implements GetPointContract.IPresenter {
    @Override
    protected GetPointModel createModel() {
        return new GetPointModel();
    }

    @Override
    protected void initData() {
        // The rule request shows no loading dialog, so only the item request controls it here; the
        // two requests run in no fixed order.
        loadRule();
        scoreRechargeItem();
    }

    @Override
    public void scoreRechargeItem() {
        view.showLoadingDialog();
        addSubscription(model.scoreRechargeItem(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleScoreItems((BaseBean) o);
            }

            protected void handleScoreItems(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    List<GetPointBean> beanList = JSONObject.parseArray(baseBean.getData(), GetPointBean.class);
                    // A null or empty list leaves the view's items as they were instead of
                    // clearing them.
                    if (beanList != null && beanList.size() > 0) {
                        view.setData(beanList);
                    }
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * payPointBean is read again inside the callback, hence final, and the pay type chosen for the
     * request decides how the response data is read.
     */
    @Override
    public void layoutMenu(final PayPointPostBean payPointBean) {
        view.showLoadingDialog();
        addSubscription(model.layoutMenu(payPointBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handlePayOrder((BaseBean) o);
            }

            protected void handlePayOrder(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // Example: pay type "AliPay" parses the data into a PayBean and skips the view
                    // when parsing yields null, while any other value passes the raw data string
                    // to pay(String).
                    if (payPointBean.getPayType().equals("AliPay")) {
                        PayBean payBean = JSONObject.parseObject(baseBean.getData(), PayBean.class);
                        if (payBean != null) {
                            view.pay(payBean);
                        }
                    } else {
                        view.pay(baseBean.getData());
                    }

                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void moneyRechargeCheckResult(PayEndPostBean payPointBean) {
        view.showLoadingDialog();
        addSubscription(model.moneyRechargeCheckResult(payPointBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckResult((BaseBean) o);
            }

            protected void handleCheckResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    // Sets the application-wide flag on BaseApplication; only a successful check
                    // sets it here, and nothing in this class clears it.
                    BaseApplication.getInstance().setIfRef(true);
                    ToastUtil.showShortToastCenter("支付成功");
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Requests one content entry with category "Rule" and alias "ScoreRechargeRule_Android" via
     * loadExpain, which is why the presenter is typed to GetPointModel rather than IModel.
     */
    private void loadRule() {
        ContentDetailPostBean contentDetailPostBean = new ContentDetailPostBean();
        contentDetailPostBean.setCategoryCode("Rule");
        contentDetailPostBean.setAlias("ScoreRechargeRule_Android");
        addSubscription(model.loadExpain(contentDetailPostBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleRule((BaseBean) o);
            }

            protected void handleRule(BaseBean baseBean) {
                if (baseBean.isSuccess()) {
                    ContentDetailBean detailBean = JSONObject.parseObject(baseBean.getData(), ContentDetailBean.class);
                    // Unlike the item list, the parsed detail reaches the view without a null
                    // check.
                    view.refreshRule(detailBean);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                if (e.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

}
