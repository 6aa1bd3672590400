/*
 * Shows an agreement or rules page in a WebView: the "url" extra chooses the title and the address
 * loaded, links tapped inside stay in the same WebView, and both the title bar back icon and the
 * back key step back through page history before closing the screen.
 */
package cn.tellerex.driver;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.framework.mvp.MVPPresenter;

public class WebActivity extends MVPActivity {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.wv)
    WebView mWebView;

    /**
     * Replaced in initView by the "url" extra; it serves both as the switch key and as part of the
     * address loaded.
     */
    private String url = "";
    /**
     * Only set for the "TransportAgreement/Details" key, where it is the full address to load.
     */
    private String fullUrl;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        url = getIntent().getStringExtra("url");
        // Keys not listed leave the title text as it is but are still loaded below.
        switch (url) {
            case "RegisterAgreement"://注册协议
                tvTitleTitle.setText("用户服务协议");
                break;
            case "PrivacyAgreement"://隐私协议
                tvTitleTitle.setText("用户隐私协议");
                break;
            case "TransportAgreement"://委托书
                tvTitleTitle.setText("货物运输协议");
                break;
            case "TradeRule"://平台规则
                tvTitleTitle.setText("平台交易规则");
                break;
            case "DepositRule"://保证金规则
                tvTitleTitle.setText("保证金规则");
                break;
            case "ScoreRule"://积分规则
                tvTitleTitle.setText("积分规则");
                break;
            case "CreditRule"://信用规则
                tvTitleTitle.setText("信用规则");
                break;
            case "ProductExchangeRule_Android"://兑换说明
                tvTitleTitle.setText("商品兑换说明");
                break;
            case "http://www.freight-platform.example/"://平台介绍
                tvTitleTitle.setText("平台介绍");
                break;
            case "InviteRule_Android"://邀请活动规则详情
                tvTitleTitle.setText("邀请活动规则");
                break;
            case "PTCY":// 平台承运
                tvTitleTitle.setText("平台承运规则");
                break;
            case "TransportAgreement/Details"://委托车辆协议
                fullUrl = getIntent().getStringExtra("fullUrl");
                tvTitleTitle.setText("委托车辆运输协议");
                break;
            case "SignIn_Android":// 签到规则
                tvTitleTitle.setText("签到规则");
                break;
        }
        mWebView.setWebViewClient(new WebViewClient() { // 在当前WebView中显示网页
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading it here keeps navigation inside this WebView
                // instead of handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings webSet = mWebView.getSettings();
        webSet.setJavaScriptEnabled(true);//支持js
        webSet.setJavaScriptCanOpenWindowsAutomatically(true);//JS调用window.open无效就设置此属性为ture；
        webSet.setAppCacheEnabled(false);//是否使用缓存
        // Cached copies are used even when expired, and the network only when nothing is cached.
        webSet.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

        webSet.setSupportZoom(true);// 缩放
        webSet.setUseWideViewPort(true);// 将图片调整到适合webview的大小
        webSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        /**设置是否显示缩放控件。*/
        webSet.setDisplayZoomControls(true);

        webSet.setTextZoom(100);// 字体以原始的百分比进行缩放，默认为100

        if (url.contains("http://www")) {
            mWebView.loadUrl(url);//平台介绍
        } else if ("TransportAgreement/Details".equals(url)) {//委托车辆协议
            mWebView.loadUrl(fullUrl);
        } else {
            mWebView.loadUrl( Constant.TESTURL + Constant.STRM + url);
        }
    }


    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // Same rule as the back key: go back while history exists, otherwise close.
                if (mWebView.canGoBack()) {// 点击返回上一个网页
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true consumes the key so the activity stays open; with no history the default
        // handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            //点击返回上一个网页
            mWebView.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
