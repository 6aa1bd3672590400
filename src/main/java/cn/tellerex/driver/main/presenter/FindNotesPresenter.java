/*
 * Loads a paged list of notes into a list kept across calls, and sends a contact request for a
 * single item, both through FindNotesModel. pageNumber and notes are the shared state. A refresh
 * resets pageNumber to 1 before the request, but notes is emptied only once a successful reply
 * arrives. The new page is then appended and, when present, the whole list is handed to the view.
 * buildPageParams reads pageNumber at request time, so the counter must be settled before
 * addSubscription is called.
 */
package cn.tellerex.driver.main.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GoodsNotesBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.main.contract.FindNotesContract;
import cn.tellerex.driver.main.model.FindNotesModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FindNotesPresenter extends MVPPresenter<FindNotesContract.IView, FindNotesModel> implements FindNotesContract.IPresenter {

    /**
     * Next page to request, starting at 1. It moves up only after a successful page that still
     * leaves items unloaded.
     */
    private int pageNumber = 1;
    /**
     * Every item loaded since the last refresh. The same list instance is passed to view.initData
     * each time.
     */
    private List<GoodsNotesBean.ListEntity> notes = new ArrayList<>();

    @Override
    protected FindNotesModel createModel() {
        return new FindNotesModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void waybillInfoShipperList(final boolean refresh) {
        view.showLoadingDialog();
        // Reset here, before buildPageParams runs, so a refresh asks for page 1.
        if (refresh) {
            pageNumber = 1;
        }
        addSubscription(model.findGoodsList(buildPageParams()), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleNotesList((BaseBean) o);
            }

            /**
             * 处理找字条列表
             */
            protected void handleNotesList(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // Clearing waits for a successful reply, so a failed refresh keeps the
                    // previously loaded notes in the list.
                    if (refresh) {
                        notes.clear();
                    }
                    GoodsNotesBean notesBean = JSONObject.parseObject(bean.getData(), GoodsNotesBean.class);
                    if (notesBean.getList() != null) {
                        notes.addAll(notesBean.getList());
                        // Example with page size 10 and totalCount 25: pages 1 and 2 leave 10 and
                        // 20 items, so pageNumber climbs to 3. After page 3 the list holds 25,
                        // which is not less than 25, so load-more is switched off and pageNumber
                        // stays 3.
                        if (notes.size() < notesBean.getTotalCount()) {
                            pageNumber++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.initData(notes);
                    } else {
                        view.ifLoadMore(true, false);
                    }
                } else {
                    view.ifLoadMore(true, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                // Only a failed request passes false as the first flag. Every reply that arrives,
                // even an unsuccessful one, passes true.
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    @Override
    public void waybillInfoContact(OnlyIdBean bean) {
        view.showLoadingDialog();
        addSubscription(model.waybillInfoContact(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleContact((BaseBean) o);
            }

            /**
             * 处理一键联系
             */
            protected void handleContact(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    view.waybillInfoContact();
                } else {
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if (msg.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    private OnlyPageAndSize buildPageParams() {
        OnlyPageAndSize pageBean = new OnlyPageAndSize();
        pageBean.setCurrentPage(pageNumber);
        // Page size is read from stored preferences under this key and falls back to "10". The
        // cast requires the stored value to be a String.
        pageBean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeWaybillInfoList", "10"));
        return pageBean;
    }

}
