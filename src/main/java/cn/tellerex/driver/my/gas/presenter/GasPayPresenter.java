/*
 * Feeds the oil card payment screen. On initialisation it starts two separate requests keyed by
 * the view's ID: the card detail, delivered through reFreshData, and the payment code data,
 * delivered through refreshView. Each shows the loading dialog and hides it when it completes, so
 * the two can finish in either order. creatBarcode and createQRCodeBitmap render a given string to
 * bitmaps and push non-null results to the view, and their failures are only logged.
 */
package cn.tellerex.driver.my.gas.presenter;

import android.graphics.Bitmap;
import android.util.Log;

import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.OilCardBean;
import cn.tellerex.driver.bean.UserOilQRCodeBean;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.model.GasDetailModel;
import cn.tellerex.driver.postBean.OnlyIdBean;
import cn.tellerex.driver.utils.BarcodeUtil;
import cn.tellerex.driver.utils.QRcodeUtils;
import cn.tellerex.driver.utils.ToastUtil;

import com.alibaba.fastjson.JSONObject;

import rx.Observable;

public class GasPayPresenter extends MVPPresenter<GasDetailContract.PView, GasDetailModel> {



    /**
     * userOilDetail is started before refreshData, but nothing waits between them, and both use
     * the same ID from getID.
     */
    @Override
    protected void initData() {
        userOilDetail();
        refreshData();
    }


    @Override
    protected GasDetailModel createModel() {
        return new GasDetailModel();
    }

    public void refreshData() {
        view.showLoadingDialog();
        // The ID is read from the view at call time, so calling refreshData again after the ID
        // changes queries the new one.
        OnlyIdBean bean = new OnlyIdBean(view.getID());

        addSubscription(model.loadPay(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()) {
                    // The data field is parsed into UserOilQRCodeBean, and refreshView receives it
                    // as is; this presenter draws no codes from it.
                    UserOilQRCodeBean data = JSONObject.parseObject(bean.getData(), UserOilQRCodeBean.class);
                    view.refreshView(data);

                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });
    }
    public void userOilDetail(){
        view.showLoadingDialog();

        OnlyIdBean bean = new OnlyIdBean(view.getID());

        addSubscription(model.userOilDetail(bean), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                BaseBean bean = (BaseBean) object;
                handleSuccess( bean);

            }
            protected void handleSuccess(BaseBean bean) {
                view.hideLoadingDialog();
                if(bean.isSuccess()) {
                    OilCardBean oilCardBean = JSONObject.parseObject(bean.getData(), OilCardBean.class);
                    view.reFreshData(oilCardBean);
                }else{
                    ToastUtil.showShortToastCenter(bean.getMessage());
                }


            }

            @Override
            protected void onFailure(String msg) {
                view.hideLoadingDialog();
                ToastUtil.showShortToastCenter(msg);
                if(msg.equals("验证失败")){
                    view.toLogin();
                }
            }
        });


    }


    public void creatBarcode(String content, int widthPX, int heightPX) {

        // The barcode is built synchronously on the calling thread before Observable.just wraps
        // it, because Java evaluates the argument first. The subscription only delivers the
        // finished bitmap.
        addSubscription(Observable.just(BarcodeUtil.creatBarcode(content, widthPX, heightPX)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                Bitmap bitmap = (Bitmap) object;
                handleSuccess( bitmap);

            }
            protected void handleSuccess(Bitmap bitmap) {


                // A null bitmap is dropped, so refreshBarCode only ever receives a real image.
                if(bitmap!=null){
                    view.refreshBarCode(bitmap);
                }

            }

            @Override
            protected void onFailure(String msg) {
                // Errors are logged under this tag only, and no toast or view callback follows.
                Log.e("GasPayActivity.class",msg);
            }
        });
    }

    public void createQRCodeBitmap(String content, int size) {

        // As with the barcode, the QR bitmap is rendered before subscription. size, the null
        // argument and 20.0F go straight to QRcodeUtils unchanged.
        addSubscription(Observable.just(QRcodeUtils.createQRCodeBitmap(content, size, null , 20.0F)), new RxSubscriber() {
            @Override
            protected void onSuccess(Object object) {
                Bitmap bitmap = (Bitmap) object;
                handleSuccess( bitmap);

            }
            protected void handleSuccess(Bitmap bitmap) {
                if(bitmap!=null){
                    view.refreshQRCode(bitmap);
                }

            }

            @Override
            protected void onFailure(String msg) {
                Log.e("GasPayActivity.class",msg);
            }
        });
    }
}
