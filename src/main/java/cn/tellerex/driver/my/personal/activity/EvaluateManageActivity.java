/*
 * A two-page screen of evaluations. A radio group chooses the page, and a view pager holds one
 * fragment for received evaluations and one for published ones. Listeners in each direction keep
 * the checked radio button and the shown page in step. The back icon closes the screen, and no
 * presenter is created.
 */
package cn.tellerex.driver.my.personal.activity;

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
import cn.tellerex.driver.framework.mvp.MVPPresenter;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

public class EvaluateManageActivity extends MVPActivity {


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
        return R.layout.activity_evaluate_manage;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("我的评价");
        // Checking rb_1 or rb_2 moves the pager to page 0 or 1; any other id is ignored.
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
        // Selecting a page by swiping checks the matching radio button. That check fires the
        // listener above, which asks the pager for the page it already shows, so the two listeners
        // do not keep calling each other.
        qmuiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        rgChannel.check(R.id.rb_1);
                        break;
                    case 1:
                        rgChannel.check(R.id.rb_2);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Called after both listeners are attached, so they are in place from the first page
        // shown.
        setupViewPager();
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        EvaluateReceiveFragment fragment = new EvaluateReceiveFragment();
        EvaluatePublishFragment fragment2 = new EvaluatePublishFragment();
        // The order of adding sets the page indexes: the received fragment is page 0 (rb_1) and
        // the published fragment is page 1 (rb_2), matching both listeners.
        fragments.add(fragment);
        fragments.add(fragment2);
        // The fragment manager is the activity's support manager, so the pages live as long as
        // this activity.
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        qmuiVp.setAdapter(adapter);
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    protected MVPPresenter createPresenter() {
        // Returns null because this screen has no presenter logic.
        return null;
    }
}
