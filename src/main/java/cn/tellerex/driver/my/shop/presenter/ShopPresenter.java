/*
 * Fills the shop home screen with top banners and product categories; initData starts both as
 * separate requests. Banners from the server are shown and then saved through LayoutAdvBizImpl.
 * The saved banners are shown instead when the server reports failure, or when the request fails
 * with any message other than one specific one. Only the category request controls the loading
 * dialog.
 */
package cn.tellerex.driver.my.shop.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.Category;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.shop.contract.ShopContract;
import cn.tellerex.driver.my.shop.model.ShopModel;
import cn.tellerex.driver.postBean.LayoutListBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import greendao.bean.LayoutAdvBean;
import greendao.impl.LayoutAdvBizImpl;

import java.util.List;

public class ShopPresenter extends MVPPresenter<ShopContract.IView, ShopModel> implements ShopContract.IPresenter{
    @Override
    protected ShopModel createModel() {
        return new ShopModel();
    }

    @Override
    protected void initData() {
        loadBanners();
        loadCategories();
    }

    private void loadBanners(){
        LayoutListBean request=new LayoutListBean();
        // These page and position codes choose the banner slot the server returns; the saved copy
        // is read back later with a call that takes no codes.
        request.setPageCode("Mall_Index_Driver");
        request.setPositionCode("MallTopBanner");
        addSubscription(model.loadAdv(request), new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleBannerResponse((BaseBean) o);
            }
            protected void handleBannerResponse(BaseBean bean) {
                if(bean.isSuccess()){
                    List<LayoutAdvBean> advBean = JSONObject.parseArray(bean.getData(), LayoutAdvBean.class);
					view.refreshData(advBean);
                    // The save runs after the view has been updated, and its exceptions are only
                    // printed, so a storage error never hides fresh banners.
                    try {
						LayoutAdvBizImpl.getInstanse().saveNotice(advBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // fall back to the locally cached banners
                    try {
						view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }

            }
            @Override
            protected void onFailure(String message) {
                ToastUtil.showShortToastCenter(message);
                // A login failure skips the saved banners entirely; only other failures fall back
                // to them.
                if(message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }else{
                    try {
						view.refreshData(LayoutAdvBizImpl.getInstanse().find());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void loadCategories(){
        // The dialog follows only this request, so it can close before the banners arrive.
        view.showLoadingDialog();
        addSubscription(model.productCategory(), new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleCategoryResponse((BaseBean)o);
            }
            protected void handleCategoryResponse(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
					List<Category> category = JSONObject.parseArray(bean.getData(),Category.class);
                    view.setData(category);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }

    /**
     * Repeats the category request without the loading dialog or any toast; a failure carrying the
     * specific message sends the view to login.
     */
    @Override
    public void getCards() {
        addSubscription(model.productCategory(), new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleCardsResponse((BaseBean)o);
            }
            protected void handleCardsResponse(BaseBean bean){

            }
            @Override
            protected void onFailure(String message) {
                if(message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });
    }
}
