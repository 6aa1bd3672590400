/*
 * Ties a two-button radio group and a two-page pager together: checking a button moves the pager,
 * and a swipe checks the matching button. initView sets the title, wires both listeners, and only
 * then sets the adapter, which holds a driver fragment at page 0 and a shipper fragment at page 1.
 * The back arrow finishes the screen.
 */
package cn.tellerex.driver.my.purse.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.contract.AskEarnContract;
import cn.tellerex.driver.my.purse.fragment.AskEarnDriverFragment;
import cn.tellerex.driver.my.purse.fragment.AskEarnShipperFragment;
import cn.tellerex.driver.my.purse.presenter.AskEarnPresenter;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 邀请记录: the invited drivers and the invited shippers, one tab each. The tabs load their own
 * lists; this screen makes no requests.
 */
public class AskEarnActivity extends MVPActivity<AskEarnContract.IView, AskEarnPresenter> implements AskEarnContract.IView {
    /**
     * Returned by setFistLayoutId for the MVPActivity base class.
     */
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ask_earn;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_ask_earn));
        // rb_1 is page 0 (drivers), rb_2 page 1 (shippers).
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id other than rb_1 or rb_2 falls through and leaves the pager where it is.
                switch (checkedId) {
                    case R.id.rb_1:
                        qmuiVp.setCurrentItem(0);
                        break;
                    case R.id.rb_2:
                        qmuiVp.setCurrentItem(1);
                        break;
                }
            }
        });
        // Without this listener a swipe would leave the old button checked. RadioGroup.check does
        // nothing for a button that is already checked, so a page change started by a button click
        // does not bounce back through the group's listener.
        qmuiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 maps to rb_2; with two pages that can only be position
                // 1.
                rgChannel.check(position == 0 ? R.id.rb_1 : R.id.rb_2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The list order is the page order, and it must match the button-to-page mapping above.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AskEarnDriverFragment());
        fragments.add(new AskEarnShipperFragment());
        // The adapter is given the support fragment manager, which owns the two fragment
        // instances.
        qmuiVp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    protected AskEarnPresenter createPresenter() {
        return new AskEarnPresenter();
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        // Only the back arrow is bound, so the switch has one case.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }
}
