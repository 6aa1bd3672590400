/*
 * Pages through the user's bank cards and deletes single cards. getCards requests one page at a
 * time, using page as the cursor and cards as the growing list. deleteCard sends a delete by id
 * and then reloads the list from page 1. Each request shows the loading dialog, and the handlers
 * hide it. One fixed failure message sends the user to login.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.MyCardContract;
import cn.tellerex.driver.my.purse.model.MyCardModel;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MyCardPresenter extends MVPPresenter<MyCardContract.IView, MyCardModel> implements MyCardContract.IPresenter{

    /**
     * Next page to request. It moves forward only after a successful page while rows remain, and
     * goes back to its earlier value when a request fails.
     */
    private int page = 1;
    /**
     * Cards gathered since the last successful refresh; this same instance is handed to the view.
     */
    private List<MyCardBean.ListCard> cards = new ArrayList<>();

    @Override
    protected MyCardModel createModel() {
        return new MyCardModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getCards(boolean flag) {
        // A refresh resets only the page here. Cards are cleared only once a response succeeds, so
        // a failed refresh keeps the old rows on screen, and the page they end at.
        final int previousPage = page;
        if (flag) {
            page = 1;
        }
        view.showLoadingDialog();
        addSubscription(
                model.getCards(buildPageRequest())
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        // Example: with page at 3, a refresh sets it to 1, and if the request
                        // fails it returns to 3, matching the rows still shown.
                        page = previousPage;
                        ToastUtil.showShortToastCenter(message);
                        view.ifLoadMore(false, false);
                        view.hideLoadingDialog();
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    protected void handleResponse(BaseBean model) {
                        if (model.isSuccess()) {
                            // Clearing just before adding means a refreshed list holds only the
                            // newly fetched first page.
                            if (flag) {
                                cards.clear();
                            }
                            MyCardBean cardData = JSONObject.parseObject(model.getData(), MyCardBean.class);
                            cards.addAll(cardData.getList());
                            // Example with page size 10 and totalCount 12: 10 < 12 moves to page
                            // 2, and the next reply brings the count to 12, which turns load-more
                            // off.
                            if (cards.size() < cardData.getTotalCount()) {
                                page ++;
                                view.ifLoadMore(true, true);
                            } else {
                                view.ifLoadMore(true, false);
                            }
                            view.setData(cards);
                        } else {
                            page = previousPage;
                            ToastUtil.showShortToastCenter(model.getMessage());
                        }
                        view.hideLoadingDialog();
                    }
                });
    }

    /**
     * Deletes one card by id. Any delivered reply then reloads the list from page 1 through
     * getCards(true).
     */
    @Override
    public void deleteCard(String id) {
        view.showLoadingDialog();
        addSubscription(
                model.deleteCards(buildDeleteRequest(id))
                , new RxSubscriber() {
                    @Override
                    protected void onSuccess(Object data) {
                        handleResponse((BaseBean) data);
                    }

                    @Override
                    protected void onFailure(String message) {
                        view.hideLoadingDialog();
                        if (message.equals("\u9a8c\u8bc1\u5931\u8d25")) {
                            view.toLogin();
                        }
                    }

                    // There is no isSuccess check, so a refused delete also triggers the reload
                    // and shows no message.
                    protected void handleResponse(BaseBean model) {
                        view.hideLoadingDialog();
                        getCards(true);
                    }
                });
    }

    private BankCardDeleteBean buildDeleteRequest(String id) {
        BankCardDeleteBean request = new BankCardDeleteBean();
        request.setId(id);
        return request;
    }

    /**
     * Reads page when it is called; getCards calls it after the reset, so a refresh asks for page
     * 1. The page size comes from stored preferences as a String, falling back to "10".
     */
    private OnlyPageAndSize buildPageRequest() {
        OnlyPageAndSize request = new OnlyPageAndSize();
        request.setCurrentPage(page);
        request.setPageSize(((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10")));
        return request;
    }
}
