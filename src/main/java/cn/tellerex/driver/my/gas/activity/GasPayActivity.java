/*
 * Shows a code fetched for the id passed in the starting intent, drawn both as a barcode and as a
 * QR code, along with a balance and a company name, and renews the code on a countdown. initView
 * reads the id from the "id" extra, and getID hands it out. Each refreshView restarts the
 * countdown and asks the presenter to draw both images, which arrive through refreshBarCode and
 * refreshQRCode. When the countdown ends, or when the refresh button is pressed,
 * presenter.refreshData is called.
 */
package cn.tellerex.driver.my.gas.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OilCardBean;
import cn.tellerex.driver.bean.UserOilQRCodeBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.contract.GasDetailContract;
import cn.tellerex.driver.my.gas.presenter.GasPayPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 加油支付
 */
public class GasPayActivity extends MVPActivity<GasDetailContract.PView, GasPayPresenter> implements GasDetailContract.PView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_barcode)
    ImageView ivBarcode;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    @BindView(R.id.tv_count_time)
    TextView tvCountTime;


    private CountDownTimer countDownTimer;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_name)
    TextView tvName;
    private Dialog loadingDialog;
    private String orderId;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {

        //设置状态栏模式
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        tvTitleTitle.setText(getResources().getString(R.string.title_gaspay));

        // Read once here; it stays null if the starting intent had no "id" extra.
        orderId = getIntent().getStringExtra("id");
    }

    @Override
    protected GasPayPresenter createPresenter() {
        return new GasPayPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_refresh:
                presenter.refreshData();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and keeps onFinish from calling the presenter after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void showLoadingDialog() {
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
    public void refreshView(UserOilQRCodeBean QRCodeBean) {


        // Drops any previous timer so only one countdown runs, and a manual refresh leaves no
        // older timer to fire.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // getRefreshTimes is taken as seconds: a value of 30 gives a 30000 ms timer that ticks
        // every second.
        countDownTimer = new CountDownTimer(1000L * QRCodeBean.getRefreshTimes(), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division shows whole seconds left, so 29500 ms displays as "29秒".
                tvCountTime.setText(millisUntilFinished / 1000L + "秒");
            }

            @Override
            public void onFinish() {
                // When time runs out, a new code is requested without user action.
                presenter.refreshData();
            }
        }.start();

        // Pixel sizes come from dimension resources; the barcode gets a width and a height, while
        // the QR code is given only a width.
        int barcodeWidth = getResources().getDimensionPixelOffset(R.dimen.x1075);
        int barcodeHeight = getResources().getDimensionPixelOffset(R.dimen.y338);
        int qrWidth = getResources().getDimensionPixelOffset(R.dimen.x650);

        // The same code is drawn as a barcode and as a QR code, each at its own size.
        presenter.creatBarcode(QRCodeBean.getQrCode(), barcodeWidth, barcodeHeight);
        presenter.createQRCodeBitmap(QRCodeBean.getQrCode(), qrWidth);
    }


    @Override
    public String getID() {
        return orderId;
    }

    @Override
    public void reFreshData(OilCardBean bean) {

        if (bean != null) {
            // The balance is wrapped in an HTML font tag so that only the number is coloured
            // inside the label; a null bean leaves both labels as they were.
            Spanned content = Html.fromHtml("可用余额<font color=\"#FF6160\">" + bean.getBalance() + "</font>");

            tvMoney.setText(content);
            tvName.setText(bean.getCompanyName());
        }
    }

    @Override
    public void refreshBarCode(Bitmap Code) {

        Glide.with(this).load(Code).into(ivBarcode);
    }

    @Override
    public void refreshQRCode(Bitmap Code) {
        Glide.with(this).load(Code).into(ivQrcode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the click handler through GasPayActivity_ViewBinding, after
        // the base class has created the activity.
        ButterKnife.bind(this);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_gaspay;
    }
}
