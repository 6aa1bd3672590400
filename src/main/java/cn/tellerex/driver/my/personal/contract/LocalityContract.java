/*
 * Declares roles for updating the user's usual area. The presenter's getDetail takes an org code,
 * an org name and an id, while the model sends a UserInfoUsualAddressUpdateBean. areaConvert uses
 * a RouteBean at both layers.
 */
package cn.tellerex.driver.my.personal.contract;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.postBean.UserInfoUsualAddressUpdateBean;

import rx.Observable;

public interface LocalityContract {
    interface IView{
        void setData(String str,String code,String orgName);
        void setData();
        void showLoadingDialog();
        void hideLoadingDialog();
        void toLogin();
    }
    interface IPresenter{
        void getDetail(String orgCode,String orgName,String id);
        void areaConvert(RouteBean bean);
    }
    interface IModel{
        Observable<BaseBean> getDetail(UserInfoUsualAddressUpdateBean bean);
        Observable<BaseBean> areaConvert(RouteBean bean);
    }
}
