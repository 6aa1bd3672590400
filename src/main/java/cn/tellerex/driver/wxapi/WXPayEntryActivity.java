package cn.tellerex.driver.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.tellerex.driver.bean.WinxinPayBean;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat Pay: sends the order in the "bean" extra (the create-order data) to WeChat, which answers
 * through this same activity. The caller gets resultCode 1 with "OrderNo" when paid, 0 when the user
 * cancelled, and -1 when the payment failed or WeChat could not be reached.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private String orderNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WinxinPayBean bean = JSONObject.parseObject(getIntent().getStringExtra("bean"), WinxinPayBean.class);
        WinxinPayBean.ParamsEntity params = bean.getParams();
        orderNo = bean.getOutOrderNo();
        api = WXAPIFactory.createWXAPI(this, params.getAppId());
        api.registerApp(params.getAppId());

        PayReq req = new PayReq();
        req.appId = params.getAppId();
        req.partnerId = params.getPartnerId();
        req.prepayId = params.getPrepayId();
        req.packageValue = params.getWxPackage();
        req.nonceStr = params.getNonceStr();
        req.timeStamp = params.getTimeStamp();
        req.sign = params.getSign();
        // sendReq answers false when WeChat is not installed or refuses the request.
        if (!api.sendReq(req)) {
            setResult(-1);
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                Intent data = new Intent();
                data.putExtra("OrderNo", orderNo);
                setResult(1, data);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                setResult(0);
            } else {
                setResult(-1);
            }
            finish();
        }
    }
}
