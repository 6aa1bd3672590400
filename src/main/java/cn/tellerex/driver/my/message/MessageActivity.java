/*
 * Puts two MessageNotifyFragment pages, with message code types 0 and 1, in a view pager whose
 * current page is kept in step with a radio group in both directions. Both fragments report each
 * list load through one shared listener, which asks the presenter for the unread count; the answer
 * arrives in initData(String). Clearing goes through a confirmation dialog to
 * presenter.clearMessage, and its answer arrives in initData(), which resets both fragments. The
 * notification bar is shown or hidden again on each resume.
 */
package cn.tellerex.driver.my.message;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.utils.NotificationsUtils;
import cn.tellerex.driver.view.DelecteChooseDialog;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Message centre: the notice and activity channels as two pages, each a MessageNotifyFragment. The
 * notice tab carries the unread count; the title icon clears the messages; a bar asks to turn
 * notifications on while they are off.
 */
public class MessageActivity extends MVPActivity<MessageContract.IView, MessagePresenter> implements MessageContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    ImageView tvTitleLogin;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.tv_warn)
    TextView tvWarn;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;
    @BindView(R.id.tv_sign_1)
    TextView tvSign1;
    @BindView(R.id.tv_sign_2)
    TextView tvSign2;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    /**
     * Both fragments are kept as fields so that initData() can clear them after the messages are
     * wiped.
     */
    private MessageNotifyFragment notifyFragment;
    private MessageNotifyFragment activiesFragment;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_message));
        tvTitleLogin.setVisibility(View.VISIBLE);
        // Only tvSign1 is ever updated, so the second tab's badge stays hidden.
        tvSign2.setVisibility(View.GONE);
        // One listener serves both fragments; its type and data arguments are not used.
        MessageNotifyFragment.RefreshSignListener signListener = new MessageNotifyFragment.RefreshSignListener() {
            @Override
            public void onRefreshSign(String type, int data) {
                // Every list load may have changed what is read, so the unread count is asked again.
                presenter.setRead();
            }
        };
        notifyFragment = new MessageNotifyFragment();
        // Code type 0 is the first page and 1 the second; the pager order below must match the
        // radio order.
        notifyFragment.setMessageCodeType(0);
        notifyFragment.setRefreshSignListenter(signListener);
        activiesFragment = new MessageNotifyFragment();
        activiesFragment.setMessageCodeType(1);
        activiesFragment.setRefreshSignListenter(signListener);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(notifyFragment);
        fragments.add(activiesFragment);
        qmuiVp.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_1 selects page 1.
                qmuiVp.setCurrentItem(checkedId == R.id.rb_1 ? 0 : 1);
            }
        });
        qmuiVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 checks rb_1 and any other page checks rb_2, which keeps the radio group
                // in step with swipes.
                rgChannel.check(position == 0 ? R.id.rb_1 : R.id.rb_2);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Checking rb1 fires the group listener, so the pager starts on page 0 and the radios
        // start in a known state.
        rb1.setChecked(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume because tv_warn sends the user to the notification settings, and
        // the bar should disappear once they come back with notifications on.
        rlMessage.setVisibility(NotificationsUtils.isNotificationEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login, R.id.tv_warn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                // Nothing is cleared until the user confirms in the dialog.
                new DelecteChooseDialog(this, getResources().getString(R.string.message_clear), new DelecteChooseDialog.OpteritonListener() {
                    @Override
                    public void makeSure() {
                        presenter.clearMessage();
                    }
                }).show();
                break;
            case R.id.tv_warn:
                NotificationsUtils.openNotification(this);
                break;
        }
    }

    /**
     * The messages were cleared: both channels load again.
     */
    @Override
    public void initData() {
        notifyFragment.clear();
        activiesFragment.clear();
    }

    /**
     * The unread count: shown on the notice tab while above zero.
     */
    @Override
    public void initData(String typeCode) {
        // A null or "0" count hides the badge; any other string, such as "5", is shown as given.
        if (typeCode != null && !"0".equals(typeCode)) {
            tvSign1.setText(typeCode);
            tvSign1.setVisibility(View.VISIBLE);
        } else {
            tvSign1.setVisibility(View.GONE);
        }
    }
}
