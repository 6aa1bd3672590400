/*
 * Declares the view, presenter and model roles for creating, editing, loading and deleting one
 * shipping address. IPresenter takes plain id strings, while IModel's detail lookup and delete
 * take an OnlyIdBean. Every model call returns an Observable of BaseBean.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.postBean.AddAddressPostBean;
import cn.tellerex.driver.postBean.OnlyIdBean;

import rx.Observable;

public interface AddAddressContract {
    interface IView{
        void initData(AddAddressPostBean list);
        void tofinish();
        void toLogin();
        void showLoadingDialog();
        void hideLoadingDialog();
    }
    interface IPresenter{
        void save(AddAddressPostBean postBean);
        void update(AddAddressPostBean postBean);
        void getList(String id);
        void delete(String id);
    }
    interface IModel{
        Observable<BaseBean> save(AddAddressPostBean postBean);
        Observable<BaseBean> update(AddAddressPostBean postBean);
        Observable<BaseBean> getUserAddressList(OnlyIdBean postBean);
        Observable<BaseBean> delete(OnlyIdBean postBean);
    }
}
