/*
 * Settings screen that opens the password, about and feedback screens, checks for a new version,
 * and logs out through the presenter. The version row works in two steps. A tap with no stored
 * answer asks presenter.appVersionLatest, whose result arrives in versions and is kept in a field.
 * A later tap, when that stored answer asks for an upgrade, opens UploadActivity with it. Logout
 * starts with presenter.setRead and finishes when showInvite is called through the view contract.
 */
package cn.tellerex.driver.my.setting.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.activity.ChangePassActivity;
import cn.tellerex.driver.my.setting.contract.SettingContract;
import cn.tellerex.driver.my.setting.prisenter.SettingPresenter;
import cn.tellerex.driver.upload.UploadActivity;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.ToastUtil;

import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 设置：版本检查、修改密码、关于我们、意见反馈、退出登录
 */
public class SettingActivity extends MVPActivity<SettingContract.IView, SettingPresenter> implements SettingContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Created on the first showLoadingDialog and then reused, so later calls only show it again.
     */
    private Dialog loadingDialog;
    /**
     * The latest version answered by the presenter; it stays null until the check returns.
     */
    private VersionBean version;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText("设置");
        // QMUIPackageHelper reads the installed app's version name, so the label shows what is on
        // the device before any check returns.
        tvVersion.setText("当前版本V" + QMUIPackageHelper.getAppVersion(this));
    }

    @Override
    protected SettingPresenter createPresenter() {
        return new SettingPresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_version, R.id.rl_change_pass, R.id.rl_about, R.id.rl_feedback, R.id.bt_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_version://版本更新
                // needUpgrade 0 means no upgrade. If the last answer was 0, or no answer has come
                // yet, a tap runs the check again instead of opening the upgrade screen.
                if (version != null && version.getNeedUpgrade() != 0) {
                    Intent intent = new Intent(this, UploadActivity.class);
                    // The VersionBean goes into the intent as an extra under the key "bean", so
                    // UploadActivity must read it under the same key.
                    intent.putExtra("bean", version);
                    startActivity(intent);
                } else {
                    // The result comes back asynchronously through versions; it does not come back
                    // from this call.
                    presenter.appVersionLatest();
                }
                break;
            case R.id.rl_change_pass://修改密码
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
            case R.id.rl_about://关于我们
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.rl_feedback://意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.bt_logout://退出登录
                // Nothing is cleared here; the screen only changes when the presenter calls back
                // into showInvite.
                presenter.setRead();
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // On the first call the dialog is only built and not shown here, so whether it appears
        // then depends on LoadingDialogUtil. Later calls show the same instance again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Checking isShowing lets the presenter call this even when no dialog has been shown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void versions(VersionBean bean) {
        // The answer is stored even when it is null, so the next tap on the version row checks
        // again.
        version = bean;
        if (bean != null && bean.getNeedUpgrade() != 0) {
            tvVersion.setText("发现新版本V" + bean.getVersionNumber());
        } else {
            tvVersion.setText("当前版本V" + QMUIPackageHelper.getAppVersion(this) + "（已是最新版本）");
        }
    }

    /**
     * 退出登录之后：清除登录信息并回到登录界面
     */
    @Override
    public void showInvite() {
        hideLoadingDialog();
        // toLogin comes from the base activity; the loading dialog is dismissed first so it does
        // not outlive this screen.
        toLogin();
    }
}
