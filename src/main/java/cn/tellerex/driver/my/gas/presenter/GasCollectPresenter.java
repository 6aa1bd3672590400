/*
 * Loads the user's favourite gas stations into the favourites list. initData does nothing, so
 * nothing loads until the view calls loadCollect. The request body comes from the view, and either
 * the parsed result or a cleared load-more state goes back to it.
 */
package cn.tellerex.driver.my.gas.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.GasCollectBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.model.MyGasModel;
import cn.tellerex.driver.postBean.GasCollectPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSON;

public class GasCollectPresenter extends MVPPresenter<MyGasContract.CView, MyGasModel> {



    @Override
    protected void initData() {
    }

    /**
     * When isRefresh is true, the view's rows are cleared before the request, and the same flag is
     * passed on to refreshData with the parsed page.
     */
    public void loadCollect(final boolean isRefresh) {
        view.showLoadingDialog();
        if (isRefresh) {//如果是刷新操作 要清空数据
            view.clearData();

        }
        GasCollectPostBean postBean = view.getPostBean();
        addSubscription(model.loadCollect(postBean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()) {
                    GasCollectBean data = JSON.parseObject(bean.getData(), GasCollectBean.class);
                    view.refreshData(isRefresh,data);
                }else {
                    // An unsuccessful reply and a transport failure both report (false, false) to
                    // ifLoadMore.
                    view.ifLoadMore(false, false);
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                view.ifLoadMore(false, false);
                ToastUtil.showShortToastCenter(msg);
                // Only an exact match on this message sends the user to the login screen. Other
                // failures just show the toast.
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });

    }


    @Override
    protected MyGasModel createModel() {
        return new MyGasModel();
    }
}
