/*
 * Runs the phone login screen with two modes, password and SMS code, switched by two tabs that
 * swap which input panels are visible. Clicks are checked locally and then passed to the
 * presenter, which answers through view callbacks such as startTimer, Failure, Failure2 and login.
 * Each mode keeps its own failure counter. When a counter reaches a stored limit, a slide bar
 * appears and login in that mode is blocked until the bar is dragged to the end. On success the
 * token and phone number are saved, and the user moves on to authentication or the main screen.
 */
package cn.tellerex.driver.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.VersionBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.LoginContract;
import cn.tellerex.driver.login.presenter.LoginPresenter;
import cn.tellerex.driver.upload.UploadActivity;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.ToolUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.Myseekbar;
import cn.tellerex.driver.view.PhoneEditText;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

/**
 * @des 登录的Activity
 */
public class LoginActivity extends MVPActivity<LoginContract.IView, LoginPresenter> implements LoginContract.IView {
    /**
     * Phone input shared by both login modes and by the code request.
     */
    @BindView(R.id.et_code_phone_layout)
    PhoneEditText etCodePhoneLayout;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.bt_get_code_layout)
    TextView btGetCodeLayout;
    @BindView(R.id.et_login_code_layout)
    DeleteEditText etLoginCodeLayout;
    @BindView(R.id.et_login_pass_layout)
    DeleteEditText etLoginPassLayout;
    @BindView(R.id.iv_show_layout)
    CheckBox ivShowLayout;
    @BindView(R.id.rl_sb)
    RelativeLayout rlSb;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.rl_sb2)
    RelativeLayout rlSb2;
    /**
     * sb is shown through rlSb and gates password login. sb2 is shown through rlSb2 and gates code
     * login.
     */
    @BindView(R.id.sb)
    Myseekbar sb;
    @BindView(R.id.sb2)
    Myseekbar sb2;
    @BindView(R.id.ll_pass_login_layout)
    LinearLayout llPassLoginLayout;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.ll_code_login)
    LinearLayout llCodeLogin;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;
    @BindView(R.id.et_login_invite_layout)
    DeleteEditText etLoginInviteLayout;
    @BindView(R.id.rl_invite_layout)
    LinearLayout rlInviteLayout;
    @BindView(R.id.fl_xieyi_layout)
    QMUIFloatLayout flXieyiLayout;
    @BindView(R.id.tv_to_forget_pass_layout)
    TextView tvToForgetPassLayout;
    @BindView(R.id.tv_to_register_layout)
    TextView tvToRegisterLayout;
    @BindView(R.id.tv_pass_login)
    TextView tvPassLogin;
    @BindView(R.id.tv_account_pass)
    TextView tvAccountPass;


    /**
     * True from the first tick until onFinish. startTimer checks it so that a second request
     * cannot restart a countdown that is already running.
     */
    private boolean codeTimerRunning = false;

    //登录方式：true=密码登录，false=验证码登录
    private boolean passLoginMode = true;

    //滑动验证
    private boolean passVerifyRequired = false;
    /**
     * Once a mode's verify flag is set it stays set. Login in that mode then depends only on the
     * matching slideDone flag, which Failure or Failure2 clears again each time the limit is
     * reached.
     */
    private boolean codeVerifyRequired = false;
    private boolean passSlideDone = false;
    private boolean codeSlideDone = false;
    /**
     * Consecutive failures per mode. Each is compared with the stored limit in Failure or Failure2
     * and reset to zero when that mode's slide bar is completed.
     */
    private int passFailCount = 0;
    private int codeFailCount = 0;


    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    /**
     * Created lazily by showLoadingDialog and reused afterwards.
     */
    private Dialog loadingDialog;

    @Override
    protected void initView() {
        BaseApplication.getInstance().setIfLogin(true);
        // Toggling the checkbox switches the password field between visible and masked text by
        // resetting its input type.
        ivShowLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etLoginPassLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etLoginPassLayout.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });

        // Prefills the phone field with the number that login saves on success. The default is an
        // empty string when nothing has been saved.
        String mobile = (String) SPUtil.get(this, Constant.USERPHONE, "");
        etCodePhoneLayout.setPhoneText(mobile);

        sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The hint shows only while the thumb sits exactly at the maximum; any lower
                // position hides it.
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv2.setVisibility(View.VISIBLE);
                    tv2.setText("松开完成验证");
                } else {
                    tv2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv2.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release threshold: with a maximum of 100, letting go at 90 or below snaps the
                // bar back to 0. Letting go at 91 to 100 counts as done and snaps it to 100.
                if (seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    // Completing the slide clears the password failure count and disables the bar,
                    // so it stays done until Failure shows it again.
                    passSlideDone = true;
                    passFailCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv2.setText("完成验证");
                    tv2.setVisibility(View.VISIBLE);
                    sb.setEnabled(false);
                    sb.setSelected(false);
                }
            }
        });

        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar.getProgress() == seekBar.getMax()) {
                    tv22.setVisibility(View.VISIBLE);
                    tv22.setText("松开完成验证");
                } else {
                    tv22.setVisibility(View.GONE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                tv22.setVisibility(View.GONE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same threshold and effect as the password bar, applied to the code-login flags.
                if (seekBar.getProgress() <= seekBar.getMax() - 10) {
                    seekBar.setProgress(0);
                } else {
                    codeSlideDone = true;
                    codeFailCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv22.setText("完成验证");
                    tv22.setVisibility(View.VISIBLE);
                    sb2.setEnabled(false);
                    sb2.setSelected(false);
                }
            }
        });
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }


    /**
     * Counts down 60 seconds in 1-second ticks and shows the remaining whole seconds on the
     * get-code button, which cannot be clicked meanwhile. For example, 42300 ms left shows 42.
     */
    CountDownTimer codeTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeTimerRunning = true;
            btGetCodeLayout.setClickable(false);
            btGetCodeLayout.setText(millisUntilFinished / 1000 + "");
        }

        @Override
        public void onFinish() {
            codeTimerRunning = false;
            btGetCodeLayout.setClickable(true);
            btGetCodeLayout.setText("重新获取");
        }
    };

    @Override
    public void startTimer() {
        // Calls are ignored while a countdown is in progress.
        if (!codeTimerRunning) {
            codeTimer.start();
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
        // Does nothing before any dialog exists or when it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showInvite() {
        // Reveals the invite-code row, whose text is read on every code login, and the agreement
        // layout.
        rlInviteLayout.setVisibility(View.VISIBLE);
        flXieyiLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void login(UserBean userBean) {
        // The token is stored before the user is saved, so it is kept even when saving the user
        // fails.
        SPUtil.put(this, Constant.TOKEN, userBean.getAccessToken());
        try {
            if (UserBizImpl.getInstanse().saveNotice(userBean)) {
                BaseApplication.getInstance().setAuthStatus(userBean.getAuthStatus());
                ToastUtil.showShortToastCenter("登录成功");
                SPUtil.put(this, Constant.USERPHONE, userBean.getMobile());
                hideLoadingDialog();
                // An authStatus of 0 leads to AuthenticationActivity and any other value leads to
                // the main screen. Either way this screen finishes.
                if (userBean.getAuthStatus() == 0) {
                    openActivity(AuthenticationActivity.class);
                    finish();
                } else {
                    openActivity(MainActivity.class);
                    finish();
                }
            } else {
                ToastUtil.showShortToastCenter("保存用户信息失败");
                hideLoadingDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.bt_get_code_layout, R.id.tv_to_register_layout,
            R.id.tv_to_forget_pass_layout, R.id.bt_login, R.id.ll_customer, R.id.tv_pass_login,
            R.id.tv_account_pass, R.id.tv_login_agreement, R.id.tv_login_agreement2})
    public void onViewClicked(View view) {
        // One handler serves every annotated id. Each failed check shows a toast and returns
        // without calling the presenter.
        switch (view.getId()) {
            case R.id.tv_login_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", "RegisterAgreement");

                this.startActivity(intent);
                break;
            case R.id.tv_login_agreement2:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("url", "PrivacyAgreement");

                this.startActivity(intent2);
                break;
            case R.id.tv_pass_login:
                setLoginMode(true);
                break;
            case R.id.tv_account_pass:
                setLoginMode(false);
                break;
            case R.id.ll_customer:
                // Shows a dialog with the support number. The call is placed only from the
                // dialog's callback.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(LoginActivity.this, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
            case R.id.tv_to_register_layout:
                openActivity(RegisterActivity.class);
                break;
            case R.id.tv_to_forget_pass_layout:
                openActivity(ForgetPassActivity.class);
                break;
            case R.id.bt_get_code_layout:
                // The phone text is read without spaces before it is checked.
                String mobile = etCodePhoneLayout.getTextWithoutSpace();
                if (StringUtils.isBlank(mobile) || !ToolUtils.isMobile(mobile)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号");
                    return;
                }
                presenter.getSmsVerifyCode(mobile);
                break;
            case R.id.bt_login:
                // Both modes read the same phone field. Only the second input and the slide gate
                // differ.
                if (passLoginMode) {
                    // Blocks login until the slide bar is completed, but only after Failure has
                    // switched verification on.
                    if (passVerifyRequired && !passSlideDone) {
                        ToastUtil.showShortToastCenter("请先完成验证!");
                        return;
                    }
                    String mobile1 = etCodePhoneLayout.getTextWithoutSpace();
                    String pass = etLoginPassLayout.getText().toString().trim();
                    if (StringUtils.isBlank(mobile1) || !ToolUtils.isMobile(mobile1)) {
                        ToastUtil.showShortToastCenter("请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isBlank(pass)) {
                        ToastUtil.showShortToastCenter("请输入密码");
                        return;
                    }
                    presenter.passLogin(mobile1, pass);
                } else {
                    if (codeVerifyRequired && !codeSlideDone) {
                        ToastUtil.showShortToastCenter("请先完成验证!");
                        return;
                    }
                    String mobile2 = etCodePhoneLayout.getTextWithoutSpace();
                    String code = etLoginCodeLayout.getText().toString().trim();
                    // The invite text is sent as read and may be empty, since nothing checks it.
                    String invite = etLoginInviteLayout.getText().toString().trim();
                    if (StringUtils.isBlank(mobile2) || !ToolUtils.isMobile(mobile2)) {
                        ToastUtil.showShortToastCenter("请输入正确的手机号");
                        return;
                    }
                    if (StringUtils.isBlank(code)) {
                        ToastUtil.showShortToastCenter("请输入验证码");
                        return;
                    }
                    presenter.codeLogin(mobile2, code, invite);
                }

                break;
            default:
                break;
        }

    }

    /**
     * Switches both the visible panels and the tab styling. The selected tab gets the line
     * background and green text; the other gets a white background and grey text. The customer
     * link shows only in password mode, and the get-code button only in code mode. Failure
     * counters and slide state are left unchanged.
     */
    private void setLoginMode(boolean passMode) {
        passLoginMode = passMode;
        if (passMode) {
            llLogin.setVisibility(View.VISIBLE);
            llCodeLogin.setVisibility(View.GONE);
            llPassLoginLayout.setVisibility(View.VISIBLE);

            tvPassLogin.setBackground(getResources().getDrawable(R.drawable.textview_line_button));
            tvPassLogin.setTextColor(getResources().getColor(R.color.color_15D075));
            tvAccountPass.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            tvAccountPass.setTextColor(getResources().getColor(R.color.color_666666));
            llCustomer.setVisibility(View.VISIBLE);
            btGetCodeLayout.setVisibility(View.GONE);


        } else {
            llLogin.setVisibility(View.GONE);
            llCodeLogin.setVisibility(View.VISIBLE);
            llPassLoginLayout.setVisibility(View.GONE);

            tvAccountPass.setBackground(getResources().getDrawable(R.drawable.textview_line_button));
            tvAccountPass.setTextColor(getResources().getColor(R.color.color_15D075));
            tvPassLogin.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            tvPassLogin.setTextColor(getResources().getColor(R.color.color_666666));
            llCustomer.setVisibility(View.GONE);
            btGetCodeLayout.setVisibility(View.VISIBLE);


        }
    }

    /**
     * Starts the given screen without finishing this one.
     */
    private void openActivity(Class<?> c) {
        Intent intent = new Intent(this, c);
        startActivity(intent);
    }

    /**
     * Opens UploadActivity with the received VersionBean under the extra key bean.
     */
    @Override
    public void versions(VersionBean bean) {
        Intent intent = new Intent(this, UploadActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
    }

    /**
     * Time of the last back press that showed the exit hint. 0 means there has been none yet.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long now = System.currentTimeMillis();

            // Two back presses within one second exit the app. A press at t=5000 shows the hint,
            // and one at 5800 closes every activity. A press at 6200 instead would show the hint
            // again. The key is consumed in both cases.
            if (now - lastBackPressTime > 1000) {
                ToastUtil.showShortToastCenter("再按一次退出程序");
                lastBackPressTime = now;
            } else {
                AppManager.finishAllActivity();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void Failure() {
        passFailCount++;
        // The limit is read from preferences under failureCount on every call, with a default of
        // 3. With that default, the third consecutive failure shows the bar, and each later
        // failure empties it again.
        int limit = (Integer) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3);
        if (passFailCount >= limit) {
            rlSb.setVisibility(View.VISIBLE);
            sb.setProgress(0);
            sb.setEnabled(true);
            sb.setSelected(true);
            passVerifyRequired = true;
            passSlideDone = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }

    @Override
    public void Failure2() {
        codeFailCount++;
        // Same rule as Failure, applied to code login with its own counter, so failures in one
        // mode do not count toward the other.
        int limit = (Integer) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3);
        if (codeFailCount >= limit) {
            rlSb2.setVisibility(View.VISIBLE);
            sb2.setProgress(0);
            sb2.setEnabled(true);
            sb2.setSelected(true);
            codeVerifyRequired = true;
            codeSlideDone = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown so that its callbacks do not touch this screen's views after it is
        // destroyed.
        codeTimer.cancel();
        super.onDestroy();
    }
}
