/*
 * Fetches one page of content for the category the view holds, and falls back to a local cache
 * when the server rejects the request or the call fails. Successful pages are shown and then saved
 * to the cache under the category code, the same key the fallback reads from. The loadMore flag
 * decides whether the view is cleared first. It is passed on to refreshView with either fresh or
 * cached rows. A fixed failure message sends the user to login instead of loading the cache.
 */
package cn.tellerex.driver.custom.presenter;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ContentBean;
import cn.tellerex.driver.custom.constract.ContentConstract;
import cn.tellerex.driver.custom.model.ContentModel;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.ContentPostBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.impl.CustomTopBizImpl;

import java.util.List;

public class ContentPresenter extends MVPPresenter<ContentConstract.IView, ContentModel> implements ContentConstract.IPresenter {

    @Override
    protected ContentModel createModel() {
        return new ContentModel();
    }

    @Override
    protected void initData() {
        // No request is made while the view has no category. getData itself calls
        // getCode().getCode() without a check, so other callers need the same guard.
        if (view.getCode() != null) {
            getData(false);
        }
    }

    public void getData(final boolean loadMore) {
        view.showLoadingDialog();
        // A fresh load clears the list before the request goes out, so old rows are gone even if
        // the request fails and the cache is empty. Loading more keeps them.
        if (!loadMore) view.clearData();
        ContentPostBean bean = new ContentPostBean();
        // The page number comes from the view's count, and this presenter never changes it, so the
        // view must advance it between loadMore calls.
        bean.setCurrentPage(view.getCount());
        // The page size is read from preferences and defaults to "10" when unset; the cast expects
        // the stored value to be a String.
        bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
        bean.setCategoryCode(view.getCode().getCode());
        addSubscription(model.loadContentList(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    ContentBean data = JSONObject.parseObject(bean.getData(), ContentBean.class);
                    view.refreshView(data.getList(), loadMore);
                    // Cache write errors are only logged, after the view has already been
                    // refreshed, so they never affect what is shown.
                    try {
                        CustomTopBizImpl.getInstanse().saveContent(data.getList(), view.getCode().getCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Fall back to the locally cached content
                    try {
                        List<ContentBean.ListBean> list =  CustomTopBizImpl.getInstanse().findContent(view.getCode().getCode());
                        // Cached rows are shown only when the list is non-empty; otherwise the
                        // view stays as it was, which is empty for a fresh load.
                        if (list!=null&&list.size()>0) view.refreshView(list, loadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String info) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(info);
                // On this exact message the cache is skipped and the user is sent to login. Every
                // other failure message falls back to the cached rows.
                if (info.equals("验证失败")) view.toLogin();
                else {
                    try {
                        List<ContentBean.ListBean> list =  CustomTopBizImpl.getInstanse().findContent(view.getCode().getCode());
                        if (list!=null&&list.size()>0) view.refreshView(list, loadMore);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
