/*
 * Loads a list of configuration types for the view. getConfigData shows a loading dialog and sends
 * the request through the model. On a successful response, the data string is parsed into
 * ConfigDataBean items and passed to initType. Any other outcome hides the dialog and shows the
 * message in a toast. A failure whose message is exactly "验证失败" also sends the user to login.
 */
package cn.tellerex.driver.my.oilcard.presenter;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.oilcard.contract.ShaixuanContract;
import cn.tellerex.driver.my.oilcard.model.ShaixuanModel;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class ShaixuanPresenter extends MVPPresenter<ShaixuanContract.IView,ShaixuanModel> implements ShaixuanContract.IPresenter {
    @Override
    protected ShaixuanModel createModel() {
        return new ShaixuanModel();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void getConfigData(ConfigDataPostBean postBean) {
        // Every path through the subscriber below hides the dialog again, on success, on an
        // unsuccessful result and on failure.
        view.showLoadingDialog();
        RxSubscriber subscription=new RxSubscriber() {
            @Override
            protected void onSuccess(Object o) {
                handleConfigResult((BaseBean)o);
            }

            protected void handleConfigResult(BaseBean baseBean)
            {
                view.hideLoadingDialog();
                if(baseBean.isSuccess())
                {
                    // fastjson parses the data string as a JSON array, and each element becomes
                    // one ConfigDataBean.
                    List<ConfigDataBean> types = JSONObject.parseArray(baseBean.getData(), ConfigDataBean.class);
                    view.initType(types);
                }
                else{
                    ToastUtil.showShortToastCenter(baseBean.getMessage());
                }
            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                // This is an exact string match, so any other failure text only produces the
                // toast.
                if (msg.equals("验证失败"))
                {
                    view.toLogin();
                }
            }
        };
        // addSubscription ties the model's request to this subscriber, so the callbacks above run
        // when the request completes.
        addSubscription(model.getConfigData(postBean),subscription);
    }
}
