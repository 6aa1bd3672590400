/*
 * Collects bank-card details from the view and sends them through the model, either as a new card
 * or as a province and city change for an existing record, then reports the result back to the
 * view. Both overloads follow one pattern: show a loading dialog, build a post bean, subscribe
 * through addSubscription, and on every outcome hide the dialog before passing the data on or
 * showing a toast.
 */
package cn.tellerex.driver.my.purse.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.purse.contract.AddCardContract;
import cn.tellerex.driver.my.purse.model.AddCardModel;
import cn.tellerex.driver.postBean.BankCardAddBean;
import cn.tellerex.driver.postBean.UpdateCarPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

public class AddCardPresenter extends MVPPresenter<AddCardContract.IView, AddCardModel>{
    @Override
    protected AddCardModel createModel() {
        return new AddCardModel();
    }

    @Override
    protected void initData() {
        try{
            // Fills the name field from the locally stored user. A null user leaves the field
            // untouched, and any exception from the lookup is printed and swallowed rather than
            // thrown.
            UserBean bean = UserBizImpl.getInstanse().find();
            if(bean != null){
                view.initName(bean.getTrueName());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 添加银行卡
     * @param name
     * @param number
     * @param code
     */
    public void addCard(String name,String number,String code,String province,String city) {
        // The dialog shown here is hidden in both handleResult and onFailure, so either end of the
        // request closes it.
        view.showLoadingDialog();
        BankCardAddBean bean = new BankCardAddBean();
        bean.setBankcode(code);
        bean.setBankName(name);
        bean.setBankcardnumber(number);
        bean.setCity(city);
        bean.setProvince(province);
        addSubscription(((AddCardModel)model).addCards(bean),new RxSubscriber(){
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                // A reply with isSuccess false is an answer from the server, not a transport
                // error. Only its message is toasted, and addData is not called.
                if(baseBean.isSuccess()){
                    //成功
                    view.addData(baseBean.getData());
                }else{
                    //失败
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }

            }

            @Override
            protected void onFailure(String message) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(message);
                // Only the exact failure message 验证失败 sends the user to login; any other failure
                // just shows its toast.
                if (message.equals("验证失败")) {
                    view.toLogin();
                }
            }
        });
    }

    /**
     * 修改省市信息
     * @param credCode 记录 id
     * @param realName 省份
     * @param code 城市
     */
    public void addCard(String credCode, String realName, String code) {
        view.showLoadingDialog();
        // Success and failure are handled as in the first overload, but only the record id,
        // province and city are sent, and they go through uplade instead of addCards.
        UpdateCarPostBean bean = new UpdateCarPostBean();
        bean.setId(credCode);
        bean.setCity(code);
        bean.setProvince(realName);
        addSubscription(((AddCardModel) model).uplade(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object t) {
                handleResult((BaseBean) t);
            }

            protected void handleResult(BaseBean baseBean) {
                view.hideLoadingDialog();
                if (baseBean.isSuccess()) {
                    //成功
                    view.addData(baseBean.getData());
                } else {
                    //失败
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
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


}
