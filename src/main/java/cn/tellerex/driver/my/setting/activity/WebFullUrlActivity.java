/*
 * Shows a web page in a WebView under a title bar, taking both the title and the URL from the
 * launching intent. initView reads the "titleName" and "fullUrl" extras, sets up the WebView
 * client and settings, and then loads the URL. The title-bar arrow and the hardware back key share
 * one rule: step back through the WebView's history while there is any. Once the history is used
 * up, the arrow finishes the activity and the back key falls to the default handling.
 */
package cn.tellerex.driver.my.setting.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.framework.mvp.MVPPresenter;

public class WebFullUrlActivity extends MVPActivity {

    @BindView(R.id.wv)
    WebView mWebView;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    private String titleName, fullUrl;

    @Override
    protected MVPPresenter createPresenter() {
        // Returns null because this screen has no presenter; its only data is the intent extras.
        return null;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_web_fullurl;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // Either extra may be missing, and getStringExtra then returns null for it.
        titleName = intent.getStringExtra("titleName");
        fullUrl = intent.getStringExtra("fullUrl");
        tvTitleTitle.setText(titleName);
        // Loading the URL in the same view and returning true keeps link navigation inside this
        // WebView. Each followed link also joins the history that the back handling walks.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        //设置 js 可以直接打开窗口，如 window.open()，默认为 false
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // App cache is off here, while the cache mode set below serves any cached copy, stale or
        // not, before going to the network.
        settings.setAppCacheEnabled(false);
        //设置缓存模式
                /*
                 * LOAD_CACHE_ELSE_NETWORK
                 * 只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
                 *
                 * LOAD_DEFAULT
                 * 根据cache-control决定是否从网络上取数据。
                 *
                 * LOAD_CACHE_ONLY
                 * 不使用网络，只读取本地缓存数据。
                 *
                 * LOAD_NO_CACHE
                 * 不使用缓存，只从网络获取数据。
                 */
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setSupportZoom(true);
        // A wide view port together with the single-column layout makes the page use its own
        // viewport width and fit its text to the column.
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDisplayZoomControls(true);
        // Fixes text zoom at 100 percent.
        settings.setTextZoom(100);
        // Loaded last, once the client and settings are in place, so they apply to the first page
        // too.
        mWebView.loadUrl(fullUrl);
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        // Only the back arrow is wired to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else
                    finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the page has history;
        // any other key, or back with no history, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
