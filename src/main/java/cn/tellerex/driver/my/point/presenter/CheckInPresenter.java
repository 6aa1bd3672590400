/*
 * Runs the check-in screen through CheckInModel, covering check-in, history and rankings. Each
 * response is a BaseBean whose data is parsed with fastjson and pushed to the view. Rankings come
 * in two types, 1 and 2: a refresh loads type 1 first and loads type 2 only after type 1 succeeds.
 * A failure whose message equals the fixed string compared in onFailure sends the view to login.
 */
package cn.tellerex.driver.my.point.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.RankingBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.point.contract.CheckInContract;
import cn.tellerex.driver.my.point.model.CheckInModel;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class CheckInPresenter extends MVPPresenter<CheckInContract.IView, CheckInModel> {

    @Override
    protected CheckInModel createModel() {
        return new CheckInModel();
    }

    @Override
    protected void initData() {
        // History and the first ranking refresh start together without waiting on each other; the
        // type 2 ranking follows from the type 1 success.
        loadCheckInHistory();
        loadRanking(true,1);
    }

    public void checkIn() {
        // The dialog is hidden in every outcome: success, server refusal or failure.
        view.showLoadingDialog();
        addSubscription(model.checkIn(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckIn((BaseBean) o);
            }

            protected void handleCheckIn(BaseBean baseBean) {
                view.hideLoadingDialog();
                if(baseBean.isSuccess()) {
                    // The raw data string goes to the view without parsing.
                    view.checkInSuccess(baseBean.getData());
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                if(e.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    public void loadCheckInHistory() {
        // Shows no loading dialog; a failure toasts the message, hides the dialog and may redirect
        // to login.
        addSubscription(model.loadCheckInHistory(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleCheckInHistory((BaseBean) o);
            }

            protected void handleCheckInHistory(BaseBean baseBean) {
                if(baseBean.isSuccess()) {
                    // The data must be a JSON array of history entries, which fastjson turns into
                    // the list handed to the view.
                    List<CheckInHistoryBean> checkInHistoryBeans = JSONObject.parseArray(baseBean.getData(), CheckInHistoryBean.class);
                    view.refreshCheckIn(checkInHistoryBeans);
                } else {
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                ToastUtil.showShortToastCenter(e);
                view.hideLoadingDialog();
                if(e.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }

    public void loadRanking(final boolean refresh, final int i) {
        view.showLoadingDialog();
        // clearCount runs before getPostBean, so a refresh request is built from the view's reset
        // state for that type.
        if (refresh) {
            view.clearCount(i);
        }
        final OnlyPageAndSize onlyPageAndSize =view.getPostBean(i);
        addSubscription(model.ranking(onlyPageAndSize,i), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleRanking((BaseBean) o);
            }

            protected void handleRanking(BaseBean rankingBean) {
                view.hideLoadingDialog();
                if(rankingBean.isSuccess()){
                    RankingBean rankingBeans=JSONObject.parseObject(rankingBean.getData(), RankingBean.class);
                    // Example: initData calls (true,1), and its success shows the early leader and
                    // calls (true,2); that success shows the power leader and the chain stops.
                    // With refresh false, the page goes to rankSuccess with its type.
                    if (refresh) {
                        if (1 == i) {
                            view.refreshEarlyFirst(rankingBeans);
                            loadRanking(true,2);
                        } else {
                            view.refreshPowerFirst(rankingBeans);
                        }
                    }else {
                        view.rankSuccess(rankingBeans,i);
                    }

                }else {
                    // Server refusal and transport failure report the same paging state to the
                    // view, and a refused type 1 refresh never loads type 2.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(rankingBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String e) {
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                if(e.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
}
