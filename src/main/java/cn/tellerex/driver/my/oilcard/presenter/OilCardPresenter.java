/*
 * Drives the oil card detail screen: it loads the card, the fuel types and the regions, and pages
 * through the gas station list. Each request shows the loading dialog and, on success, parses the
 * BaseBean data with fastjson; otherwise it shows the message as a toast. A failure carrying the
 * fixed login message sends the view to login. The gas list pages are gathered in list, and page
 * holds the next page to request, so changeLog calls build on one another in order.
 */
package cn.tellerex.driver.my.oilcard.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasListBean;
import cn.tellerex.driver.bean.OilRouteBean;
import cn.tellerex.driver.bean.OilTypeBean;
import cn.tellerex.driver.bean.UserOilCard;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.oilcard.contract.OilCardContract;
import cn.tellerex.driver.my.oilcard.model.OilCardModel;
import cn.tellerex.driver.postBean.GasListPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class OilCardPresenter extends
        MVPPresenter<OilCardContract.IView, OilCardModel> implements
        OilCardContract.IPresenter {
    /**
     * The next page to request. It starts at 1 and goes up by one after each reply that still
     * leaves rows to load.
     */
    private int page = 1;
    /**
     * Holds the rows from every page loaded since the last refresh. The whole list goes to the
     * view each time.
     */
    private List<GasListBean.ListEntity> list = new ArrayList<>();

    @Override
    protected OilCardModel createModel() {
        return new OilCardModel();
    }

    @Override
    protected void initData() {
        // Tells the view to start with showDiqu off. No request is made here.
        view.showDiqu(false);
    }

    @Override
    public void userOilDetail() {
        view.showLoadingDialog();
        addSubscription(model.userOilDetail(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleDetailResult((BaseBean) data);
            }

            protected void handleDetailResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    UserOilCard userOilCard = JSONObject.parseObject(data.getData(), UserOilCard.class);
                    view.setData(userOilCard);
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // The message is compared with one fixed text, and only that failure leads to
                // toLogin.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void userOilSkuList() {
        view.showLoadingDialog();
        addSubscription(model.userOilSkuList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleSkuResult((BaseBean) data);
            }

            protected void handleSkuResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    List<OilTypeBean> gasTypes = JSONObject.parseArray(data.getData(), OilTypeBean.class);
                    // A null or empty result is shown as a toast and setData2 is not called, so
                    // the view keeps its previous fuel types.
                    if (gasTypes != null && gasTypes.size() != 0) {
                        view.setData2(gasTypes);
                    } else {
                        ToastUtil.showShortToastCenter("暂无油类型");
                    }
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void userOilProvinceCity(boolean showDiqu) {
        view.showLoadingDialog();
        addSubscription(model.userOilProvinceCity(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleProvinceResult((BaseBean) data);
            }

            protected void handleProvinceResult(BaseBean data) {
                view.hideLoadingDialog();
                if (data.isSuccess()) {
                    List<OilRouteBean> gasProvinces = JSONObject.parseArray(data.getData(), OilRouteBean.class);
                    // With no regions, the gas list is still loaded from page 1 through
                    // changeLog(true).
                    if (gasProvinces != null && gasProvinces.size() > 0) {
                        view.initData(gasProvinces, showDiqu);
                    } else {
                        ToastUtil.showShortToastCenter("地区获取失败！");
                        changeLog(true);
                    }
                } else {
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void changeLog(boolean refreshData) {
        // Saved before any reset so that onFailure can put page back.
        final int previousPage = page;
        if (refreshData) {
            // Reset before buildPostBean reads page, so a refresh always asks for page 1.
            page = 1;
        }
        view.showLoadingDialog();
        addSubscription(model.changeLog(buildPostBean()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object data) {
                handleChangeLogResult((BaseBean) data);
            }

            protected void handleChangeLogResult(BaseBean data) {
                // Cleared on every reply to a refresh, even an unsuccessful one, so in that case
                // the view then gets an empty list.
                if (refreshData) {
                    list.clear();
                }
                if (data.isSuccess()) {
                    GasListBean gasListBean = JSONObject.parseObject(data.getData(), GasListBean.class);

                    if (gasListBean.getList() != null) {
                        list.addAll(gasListBean.getList());
                        // Worked example with a page size of 10 and totalCount of 25. The replies
                        // bring the list to 10, 20 and then 25 rows. After the first two, page
                        // moves from 1 to 2 to 3 and hasMore is true. After the third, 25 is not
                        // below 25, so page stays at 3 and hasMore is false.
                        if (list.size() < gasListBean.getTotalCount()) {
                            page++;
                            view.ifLoadMore(true, true);
                        }else{
                        view.ifLoadMore(true, false);
                    }
                    } else {
                        view.ifLoadMore(true, false);
                    }
                } else {
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(data.getMessage());
                }
                // Runs on every reply, successful or not, so the view always gets the gathered
                // list.
                view.setData(list);
                view.hideLoadingDialog();
            }

            // page goes back to what it was, so a later load-more retries the same page.
            @Override
            protected void onFailure(String message) {
                page = previousPage;
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private GasListPostBean buildPostBean() {
        // Fills the view's own bean in place with the current page and with the page size kept in
        // preferences under PageSizeDefault, which is "10" when unset.
        GasListPostBean bean = view.getBean();
        bean.setCurrentPage(page);
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        return bean;
    }
}
