/*
 * Shows a titled screen whose web view loads one fixed page in initView, and closes the screen
 * when the back button is tapped.
 */
package cn.tellerex.driver.my.setting.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.setting.prisenter.AboutPresenter;

/**
 * 功能：平台介绍
 */
public class IntroductionActivity extends MVPActivity {

  @BindView(R.id.fist)
  LinearLayout fist;
  @BindView(R.id.tv_title_title)
  TextView tvTitleTitle;
  @BindView(R.id.wv)
  WebView wv;
  /**
   * Fixed address that initView loads; nothing in this class changes it.
   */
  private String url = "http://www.platform.example/";

  @Override
  protected LinearLayout setFistLayoutId() {
    return fist;
  }

  @Override
  protected int setLayoutId() {
    return R.layout.activity_introduction;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // The title is set in code rather than taken from the intent, so this screen always shows the
    // same heading.
    tvTitleTitle.setText("平台介绍");
    wv.loadUrl(url);
  }

  @Override
  protected AboutPresenter createPresenter() {
    return new AboutPresenter();
  }

  @OnClick(R.id.iv_title_back2)
  public void onViewClicked(View view) {
    // Only the back button's id is handled; any other id falls through the switch and does
    // nothing.
    switch (view.getId()) {
      case R.id.iv_title_back2:
        this.finish();
        break;
    }
  }
}
