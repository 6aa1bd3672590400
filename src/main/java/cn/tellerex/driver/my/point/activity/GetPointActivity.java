/*
 * Runs the points-purchase screen: a three-column grid of packages from setData, a choice between
 * AliPay and WeixinPay, and a rule text block. Tapping pay sends the adapter's chosen money and
 * score, plus the pay method, to presenter.layoutMenu. Payment data arrives through two pay
 * overloads. The PayBean overload runs the Alipay SDK on a background thread and posts the outcome
 * to payHandler, while the String overload starts WXPayEntryActivity for a result. On result
 * status 9000 or result code 1, both paths pass an order number to
 * presenter.moneyRechargeCheckResult.
 */
package cn.tellerex.driver.my.point.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.GetPointBean;
import cn.tellerex.driver.bean.PayBackBean;
import cn.tellerex.driver.bean.PayBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.point.adapter.GetPointAdapter;
import cn.tellerex.driver.my.point.contract.GetPointContract;
import cn.tellerex.driver.my.point.presenter.GetPointPresenter;
import cn.tellerex.driver.postBean.PayEndPostBean;
import cn.tellerex.driver.postBean.PayPointPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.wxapi.WXPayEntryActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetPointActivity extends MVPActivity<GetPointContract.IView, GetPointPresenter> implements GetPointContract.IView {

      @BindView(R.id.rv_get_point)
      RecyclerView rvGetPoint;

      private   GetPointAdapter pointAdapter;

      @BindView(R.id.ll_zhifubao_pay)
      LinearLayout    llZhifubaoPay;
      @BindView(R.id.ll_weixin_pay)
      LinearLayout    llWeixinPay;
      @BindView(R.id.iv_zhifubao)
      ImageView       ivZhifubao;
      @BindView(R.id.iv_weixin)
      ImageView       ivWeixin;

      @BindView(R.id.tv_rule_title)
      TextView tvRuleTitle;
      @BindView(R.id.tv_shuoming)
      TextView tvShuoming;

      @BindView(R.id.fist)
      LinearLayout  fist;

      @Override
      protected LinearLayout setFistLayoutId() {
            return fist;
      }

      @Override
      protected int setLayoutId() {
            return R.layout.activity_get_point;
      }

      @Override
      protected void initView() {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
            // The grid starts empty and is filled later by setData.
            pointAdapter = new GetPointAdapter(GetPointActivity.this, new ArrayList<>());
            //创建对应的layoutmanager
            rvGetPoint.setLayoutManager(new GridLayoutManager(GetPointActivity.this, 3));
            //设置适配器
            rvGetPoint.setAdapter(pointAdapter);
            //设置点击事件
            pointAdapter.setOnItemClick(new GetPointAdapter.onItemClicks() {
                  @Override
                  public void onItemClick(int position, String id) {
                       selectedItem = id;
                  }
            });
      }

      @Override
      protected GetPointPresenter createPresenter() {
            return new GetPointPresenter();
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

      }

      private String selectedItem = "";
      // weixin 支付宝
      private String payMethod = "AliPay";

      @OnClick({R.id.iv_title_back2,R.id.bt_to_pay,R.id.ll_zhifubao_pay,R.id.ll_weixin_pay})
      public void onViewClicked(View view) {
            switch (view.getId())
            {
                  case R.id.iv_title_back2:
                        finish();
                        break;
                  case R.id.bt_to_pay:
                        // Nothing happens until the adapter reports a chosen package.
                        if (null == pointAdapter.getMoney()) {
                              return;
                        }
                        // getMoney is read twice, so money and score both come from the adapter's
                        // choice at tap time.
                        presenter.layoutMenu(new PayPointPostBean(pointAdapter.getMoney().getMoney(),payMethod,pointAdapter.getMoney().getScore()));
                        break;
                  case R.id.ll_zhifubao_pay:
                       payMethod = "AliPay";
                       ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                       ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_no));
                       break;
                  case R.id.ll_weixin_pay:
                        payMethod = "WeixinPay";
                        ivZhifubao.setBackground(getResources().getDrawable(R.mipmap.check_no));
                        ivWeixin.setBackground(getResources().getDrawable(R.mipmap.check_ok));
                        break;
            }
      }

      private Dialog loadingDialog;
      @Override
      public void showLoadingDialog() {
            if (loadingDialog == null) {
                  // The dialog is created on the first call and re-shown on later calls.
                  loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
            } else {
                  loadingDialog.show();
            }
      }

      @Override
      public void hideLoadingDialog() {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                  loadingDialog.dismiss();
            }
      }

      @Override
      public void setData(List<GetPointBean> getPointBeans) {
            pointAdapter.setData(getPointBeans);
      }

      @Override
      public void pay(PayBean bean) {
            //支付宝
            final String params = bean.getParams();
            // payV2 blocks until the Alipay flow ends, so it runs on its own thread. resultStatus
            // is parsed into msg.what and the result text is carried in msg.obj, then sent to
            // payHandler to handle on the main thread.
            Runnable payRunnable = new Runnable() {
                  @Override
                  public void run() {
                        PayTask alipay = new PayTask(GetPointActivity.this);
                        Map<String, String> result = alipay.payV2(params, true);
                        Message msg = new Message();
                        // Integer.valueOf throws NumberFormatException on this background thread
                        // if resultStatus is missing or non-numeric.
                        msg.what = Integer.valueOf(result.get("resultStatus"));
                        msg.obj = result.get("result");
                        payHandler.sendMessage(msg);
                  }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
      }


      //*******************************微信*******************************
      @Override
      public void pay(String bean) {
            Intent intent = new Intent(GetPointActivity.this, WXPayEntryActivity.class);
            intent.putExtra("bean",bean);
            // Request code 10 is matched in onActivityResult; the raw string travels under the
            // "bean" extra.
            startActivityForResult(intent, 10);
      }

      @Override
      public void refreshRule(ContentDetailBean ruleBean) {
            // Title and detail are parsed as HTML so markup in the rule text shows as styled text.
            tvRuleTitle.setText(Html.fromHtml(ruleBean.getTitle()));
            String content = ruleBean.getDetail();
                  tvShuoming.setText(Html.fromHtml(content));

      }

      @SuppressLint("HandlerLeak")
      private Handler payHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                  switch (msg.what) {
                        // Only status 9000 is acted on, and other statuses are dropped. For it,
                        // the result JSON is parsed into PayBackBean and its out_trade_no is
                        // passed to the presenter.
                        case 9000:
                              PayBackBean mPayBackBean = JSONObject.parseObject(msg.obj.toString(), PayBackBean.class);
                              presenter.moneyRechargeCheckResult(new PayEndPostBean(mPayBackBean.getAlipay_trade_app_pay_response().getOut_trade_no()));
                              break;
                  }
            }
      };

      @Override
      protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request 10 from the WeChat launch is handled. Results 0 and -1 show a toast.
            // Result 1 reads the "OrderNo" extra, so data must be non-null in that case.
            if (requestCode == 10) {
                  switch (resultCode) {
                        case 0:
                              ToastUtil.showShortToastCenter("用户取消");
                              break;
                        case -1:
                              ToastUtil.showShortToastCenter("支付失败");
                              break;
                        case 1:
                              presenter.moneyRechargeCheckResult(new PayEndPostBean(data.getStringExtra("OrderNo")));
                             break;
                  }
            }
      }
}
