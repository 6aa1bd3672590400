/*
 * Loads goods page by page into a list kept across calls and tells the view whether another page
 * may follow. The id sent with each request comes from view.get() at start and from the caller on
 * later calls. currentPage is reset on refresh, moves forward after a full page, and goes back to
 * its earlier value when the request fails or the server reports failure.
 */
package cn.tellerex.driver.my.shop.presenter;

import android.util.Log;

import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ShopListBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.shop.contract.ShopFragmentContract;
import cn.tellerex.driver.my.shop.model.ShopFragmentModel;
import cn.tellerex.driver.postBean.ProductListBean;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class ShopFragmentPresenter extends MVPPresenter<ShopFragmentContract.IView, ShopFragmentModel> implements ShopFragmentContract.IPresenter {

    private int currentPage = 1;
    private List<ShopListBean.Goods> goodsList = new ArrayList<ShopListBean.Goods>();

    @Override
    protected ShopFragmentModel createModel() {
        return new ShopFragmentModel();
    }

    @Override
    protected void initData() {
        Log.i("333","333");
        getGoods(true,view.get());
    }

    @Override
    public void getGoods(final boolean refresh,String id) {
        final int previousPage = currentPage;
        if(refresh){
            currentPage = 1;
        }
        view.showLoadingDialog();
        // The page size comes from the PageSizeDefault preference, with a default of "10"; the
        // load-more decision below uses its own fixed threshold of 10.
        ProductListBean request=new ProductListBean(currentPage,(String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"),id);
        addSubscription(model.getGoods(request), new RxSubscriber(){
            @Override
            protected void onSuccess(Object o) {
                handleGoodsResponse((BaseBean) o);
            }

            protected void handleGoodsResponse(BaseBean bean){
                view.hideLoadingDialog();
                if(bean.isSuccess()){
                    ShopListBean shopListBean= JSONObject.parseObject(bean.getData(),ShopListBean.class);
                    if(shopListBean.getList()!=null){
                        // The list is cleared only after a non-null page has arrived, so a refresh
                        // that returns no list keeps the old goods on screen.
                        if(refresh){
                            goodsList.clear();
                        }
                        goodsList.addAll(shopListBean.getList());
                        // Example: when 10 goods come back, 10 >= 10, so the page moves forward
                        // and load-more stays on; when 7 come back, paging ends. A last page of
                        // exactly 10 still moves the page forward.
                        if (shopListBean.getList()!= null&&shopListBean.getList().size()>=10) {
                            currentPage++;
                            view.ifLoadMore(true, true);
                        } else {
                            view.ifLoadMore(true, false);
                        }
                        view.setData(goodsList);
                    }else{
                        view.ifLoadMore(true,false);
                    }
                }else{
                    currentPage = previousPage;
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }
            }
            @Override
            protected void onFailure(String message) {
                currentPage = previousPage;
                view.ifLoadMore(false, false);
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                if(message.equals("\u9a8c\u8bc1\u5931\u8d25")){
                    view.toLogin();
                }
            }
        });

    }
}
