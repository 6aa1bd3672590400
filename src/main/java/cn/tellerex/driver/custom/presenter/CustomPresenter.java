/*
 * Loads three independent blocks for the view: banner ads, a top list and a category list. Each
 * block follows the same pattern: show the loading dialog, send the request, and on success parse
 * the JSON array, show it and save it to that block's local store. When the server rejects the
 * request or the call fails, the view gets the stored data from the matching store instead. The
 * methods share only the view and the one loading dialog, so if several run at once, the first to
 * finish hides the dialog.
 */
package cn.tellerex.driver.custom.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.custom.constract.CustomFragmentContract;
import cn.tellerex.driver.custom.model.CustomFragmentModel;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.postBean.CustomCategoryPostBean;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;
import greendao.impl.CustomCategoryBizImpl;
import greendao.impl.CustomTopBizImpl;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

public class CustomPresenter extends MVPPresenter<CustomFragmentContract.IView, CustomFragmentModel> implements CustomFragmentContract.IPresenter {

    @Override
    protected CustomFragmentModel createModel() {
        return new CustomFragmentModel();
    }

    /**
     * Nothing is loaded on init; the view must call loadAdv, loadTopList and loadCategoryList
     * itself.
     */
    @Override
    public void initData() {

    }

    public void loadAdv () {
        view.showLoadingDialog();
        // The ad request uses a fixed page code and position code and takes no input from the
        // view.
        final LayoutListBean bean = new LayoutListBean();
        bean.setPageCode("Service_Index_Driver");
        bean.setPositionCode("TopBanner");
        addSubscription(model.loadAdv(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    // The parsed list is shown before it is saved, so a failed save never keeps
                    // fresh data off screen.
                    List<LayoutAdvBean> data = JSONObject.parseArray(bean.getData(), LayoutAdvBean.class);
                    view.refreshData(data);
                    try {
                        LayoutAdvBizImpl.getInstanse().saveNotice(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else  {
                    try {
                        // Unlike the content list fallback, there is no emptiness check here, so
                        // the view receives whatever the ad store returns.
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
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
                // This exact message leads to login without touching the cache; every other
                // failure shows the stored ads.
                if(info.equals("验证失败")) view.toLogin();
                else  {
                    try {
                        view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void loadTopList () {
        view.showLoadingDialog();
        // The top list request carries no parameters.
        addSubscription(model.loadTopList(), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<CustomTopBean> data = JSONArray.parseArray(bean.getData(), CustomTopBean.class);
                    view.refreshTop(data);
                    try {
                        // The same fixed key is used when saving here and in both fallback reads
                        // below, so all three must change together.
                        CustomTopBizImpl.getInstanse().saveNotice(data, "cainixiangwen");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else  {
                    try {
                        // The toast for the server message is shown after the cached top list is
                        // handed to the view.
                        view.refreshTop(CustomTopBizImpl.getInstanse().find("cainixiangwen"));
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
                // This exact message leads to login without touching the cache; every other
                // failure shows the stored top list.
                if(info.equals("验证失败")) view.toLogin();
                else  {
                    try {
                        view.refreshTop(CustomTopBizImpl.getInstanse().find("cainixiangwen"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public void loadCategoryList () {
        view.showLoadingDialog();
        CustomCategoryPostBean bean = new CustomCategoryPostBean();
        // The category request is fixed to a single code and takes no input from the view.
        bean.setCode("Help");
        addSubscription(model.loadCategoryList(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleResult((BaseBean) o);
            }

            protected void handleResult(BaseBean bean) {
                view.hideLoadingDialog();
                if (bean.isSuccess()) {
                    List<CustomCategoryBean> data = JSONArray.parseArray(bean.getData(), CustomCategoryBean.class);
                    view.refreshCategory(data);
                    try {
                        // Categories are saved without a key, and the fallbacks read them back
                        // with find(), also without a key.
                        CustomCategoryBizImpl.getInstanse().saveNotice(data);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else  {
                    try {
                        // Any exception while reading the store is only logged, so the view keeps
                        // whatever it showed before.
                        view.refreshCategory(CustomCategoryBizImpl.getInstanse().find());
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
                // This exact message leads to login without touching the cache; every other
                // failure shows the stored categories.
                if(info.equals("验证失败")) view.toLogin();
                else  {
                    try {
                        view.refreshCategory(CustomCategoryBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

}
