/*
 * Shows a product's details and its exchange button. initView reads the product id from the "id"
 * extra, and the presenter obtains it through getId. The presenter delivers the detail to setData,
 * which fills the photo adapter's header and image list. setData also sets the button state from
 * the remaining stock and the countdown. The button opens ProductOrderActivity with request code
 * 10; if that screen returns result code 10, this screen closes too. orderAdd shows a success or
 * error dialog. On success it raises the application's refresh flag and closes on confirm. The
 * title's right-hand text opens WebActivity, and any running countdown timer is cancelled in
 * onDestroy.
 */
package cn.tellerex.driver.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.ProductDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.shop.adapter.GoodPhotosAdapter;
import cn.tellerex.driver.my.shop.contract.ProductDetailContract;
import cn.tellerex.driver.my.shop.presenter.ProductDetailPresenter;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.TimeTools;
import cn.tellerex.driver.view.ImageTipDialog;

import java.util.ArrayList;

public class ProductDetailActivity extends MVPActivity<ProductDetailContract.IView, ProductDetailPresenter> implements ProductDetailContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.ll_pass_login)
    LinearLayout llPassLogin;
    @BindView(R.id.lv_photo)
    RecyclerView lvPhoto;
    @BindView(R.id.bt_duihuan)
    Button btDuihuan;

    GoodPhotosAdapter photosAdapter;
    private String productId;
    private Dialog loadingDialog;
    /**
     * Stays null until setData receives data; the exchange click is ignored until then.
     */
    private ProductDetailBean productDetail;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        productId = getIntent().getStringExtra("id");
        tvTitleTitle.setText("商品详情");
        tvTitleLogin.setText("兑换说明");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        photosAdapter = new GoodPhotosAdapter(this, new ArrayList<>());
        lvPhoto.setLayoutManager(new LinearLayoutManager(this));
        lvPhoto.setAdapter(photosAdapter);
    }

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({ R.id.iv_title_back2, R.id.bt_duihuan, R.id.tv_title_login })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_duihuan:
                // Guards against a click that arrives before the detail has loaded.
                if (productDetail == null) {
                    return;
                }
                Intent intent = new Intent(this, ProductOrderActivity.class);
                intent.putExtra("ProductDetailBean", productDetail);

                // Request code 10 is matched in onActivityResult.
                startActivityForResult(intent, 10);
                break;
            case R.id.tv_title_login:
                Intent intent1 = new Intent(this, WebActivity.class);
                intent1.putExtra("url", "ProductExchangeRule_Android");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog through LoadingDialogUtil; later calls reuse the same
        // instance and show it again.
        if (loadingDialog == null) {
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
    public void setData(ProductDetailBean data) {
        if (data != null) {
            this.productDetail = data;
            photosAdapter.setHeaderData(data);
            photosAdapter.setList(data.getDetailImageList());
            photosAdapter.notifyDataSetChanged();

            // A compare result below 1 against "0" locks the button grey. The return also skips
            // the countdown setup entirely.
            if (DoubleUtil.compare(data.getLeftCount(), "0") < 1) {
                btDuihuan.setClickable(false);
                btDuihuan.setBackgroundResource(R.color.color_CCCCCC);
                return;
            }
            // With no countdown pending, the button is enabled right away.
            if (DoubleUtil.compare(data.getCountdown(), "0") < 1) {
                btDuihuan.setText("立即兑换");
                btDuihuan.setClickable(true);
                btDuihuan.setBackgroundResource(R.color.color_15D075);
            } else {
                // The countdown is in whole seconds. Multiplying by 1000L does the arithmetic in
                // long. For example, "90" gives 90000 ms, ticking once per second.
                countDownTimer = new CountDownTimer(Integer.valueOf(data.getCountdown()) * 1000L, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Each tick re-applies the disabled state and the red background. The
                        // label shows the remaining time formatted by TimeTools from the
                        // milliseconds left.
                        btDuihuan.setClickable(false);
                        btDuihuan.setBackgroundResource(R.color.color_FF6160);
                        btDuihuan.setText("抢购倒计时" + TimeTools.getCountTimeByLong(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown ends, the button gets the same enabled state as the
                        // no-countdown branch.
                        btDuihuan.setText("立即兑换");
                        btDuihuan.setClickable(true);
                        btDuihuan.setBackgroundResource(R.color.color_15D075);
                    }
                }.start();
            }

        }
    }

    @Override
    public String getId() {
        return productId;
    }

    @Override
    public void orderAdd(boolean isSuccess, String msg) {
        if (isSuccess) {
            // Sets the refresh flag on the application instance before the success dialog appears.
            BaseApplication.getInstance().setIfRef(true);
            String sureTitle = getResources().getString(R.string.product_detail_title);
            String tip = getResources().getString(R.string.product_detail_content);
            String tipSure = getResources().getString(R.string.ok);

            // Confirming the success dialog closes this screen.
            new ImageTipDialog(this, R.mipmap.icon_success, sureTitle, tip,tipSure, new ImageTipDialog.OpteritonListener() {
                @Override public void makeSure() {
                    finish();
                }
            }).show();

        } else {
            String sureTitle = getResources().getString(R.string.product_detail_title1);
            String tipSure = getResources().getString(R.string.ok);
            // The failure dialog shows the presenter's message and leaves the screen open.
            new ImageTipDialog(this, R.mipmap.icon_error, sureTitle, msg,tipSure).show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the button after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 10 for this screen to close after
        // ordering.
        if (requestCode == 10 && resultCode == 10) {
            finish();
        }
    }
}
