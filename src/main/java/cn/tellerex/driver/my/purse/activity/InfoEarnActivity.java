/*
 * Sets the title in initView and closes when the back button is tapped; the presenter is created
 * but nothing in this class calls it.
 */
package cn.tellerex.driver.my.purse.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.contract.InfoEarnContract;
import cn.tellerex.driver.my.purse.presenter.InfoEarnPresenter;

/**
 * 收益说明: how invitation rewards are earned. The text is the app's own; nothing is requested.
 */
public class InfoEarnActivity extends MVPActivity<InfoEarnContract.IView, InfoEarnPresenter> implements InfoEarnContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;

    /**
     * Hands the bound fist layout to the base class.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_info_earn;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_info_earn));
    }

    @Override
    protected InfoEarnPresenter createPresenter() {
        return new InfoEarnPresenter();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        // There is one case because only iv_title_back2 is routed to this method; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
