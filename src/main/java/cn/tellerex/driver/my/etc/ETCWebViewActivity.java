/*
 * Loads in a WebView the address that pageUrl builds from the launch intent; pageUrl is called
 * once at the end of initView. pageUrl runs after mWebView and tvTitleTitle are found, so
 * subclasses that override it can use them. Both the title back icon and the hardware back key
 * step back through the page history first and finish only when there is none. createPresenter
 * returns null, so this screen works without a presenter.
 */
package cn.tellerex.driver.my.etc;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.WebpageBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.framework.mvp.MVPPresenter;
import cn.tellerex.driver.utils.MyStringUtil;

import com.alibaba.fastjson.JSONObject;

/**
 * A web page a push message or link names: "url" (an address, or a page under the H5 base) and "params" (a
 * WebpageBean: title, whether the title bar shows, whether the page needs the login token).
 */
public class ETCWebViewActivity extends MVPActivity {

    protected WebView mWebView;
    protected TextView tvTitleTitle;

    @Override
    protected MVPPresenter createPresenter() {
        return null;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return findViewById(R.id.fist);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_etc_web;
    }

    @Override
    protected void initView() {
        mWebView = findViewById(R.id.wv);
        tvTitleTitle = findViewById(R.id.tv_title_title);
        findViewById(R.id.iv_title_back2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
        // Every link is loaded in this same WebView, and true is returned, so no link leaves for
        // an outside browser.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A fixed text zoom of 100 keeps the page's text size independent of the system font
        // setting.
        settings.setTextZoom(100);
        mWebView.loadUrl(pageUrl(getIntent()));
    }

    /** The address to show, with the app's request parameters (and the token when the page needs login). */
    protected String pageUrl(Intent intent) {
        String url = intent.getStringExtra("url");
        // A missing url becomes "", so the code below produces the bare H5 base.
        if (url == null) {
            url = "";
        }
        // Addresses starting with "http", which includes "https", are used as given; anything else
        // gets Constant.TESTURL in front. For example, "agreement/x" becomes TESTURL +
        // "agreement/x".
        if (!url.startsWith("http")) {
            url = Constant.TESTURL + url;
        }
        WebpageBean page = null;
        String params = intent.getStringExtra("params");
        // params is parsed only when it looks like a JSON object. Otherwise page stays null, and
        // the title and title bar are left as the layout set them.
        if (params != null && params.trim().startsWith("{")) {
            page = JSONObject.parseObject(params, WebpageBean.class);
        }
        if (page != null) {
            tvTitleTitle.setText(page.getTitle());
            findViewById(R.id.ll_title).setVisibility(page.isShowTitleBar() ? View.VISIBLE : View.GONE);
        }
        String host = Uri.parse(url).getHost();
        // Without params, the login part is added only when the url's host equals TESTURL's host,
        // ignoring case. With params, the bean's isNeedLogin decides instead.
        boolean ownHost = host != null && host.equalsIgnoreCase(Uri.parse(Constant.TESTURL).getHost());
        return url + MyStringUtil.appendRequestHeader(url, page == null ? ownHost : page.isNeedLogin());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press that the page history can take is consumed here; other keys and the
        // last back go to the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
