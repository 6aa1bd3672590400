/*
 * Declares what a deposit payment screen offers its presenter: loading and error display, session
 * expiry, review and qualification results, payment success, and the waybill type it reports back.
 */
package cn.tellerex.driver.main.contract;

import cn.tellerex.driver.bean.BaseBean;

/**
 * 保证金支付页面-契约类
 */
public interface BailPaymentContract {

    interface IView {

        //展示loading
        void showLoadingDialog();

        //关闭loading
        void hideLoadingDialog();

        //弹窗
        void failureDialog(String errorMsg);

        //登录失效
        void toLogin();

        //查询审核结果
        void checkResult(BaseBean bean);

        //检查账户资质（或到账）
        void qualificationOk(boolean IHaveCheckedAccount);

        //支付成功回调
        void PayOk();

        //view传递给presenter当前的运单类型
        int getWaybillInfoType();

    }

}
