/*
 * Validates input on the screen and hands it to RegisterPresenter, which answers through the
 * RegisterContract.IView methods startTimer, registerOk, Failure and the loading-dialog pair.
 * Three fields tie the slider to the register button: Failure raises verifyRequired once
 * failureCount reaches the threshold, the slider sets verifyPassed and resets the count, and the
 * button refuses while verification is required but not passed. A sixty-second countdown, guarded
 * by timerRunning, keeps the code button locked between requests and is cancelled with the screen.
 */
package cn.tellerex.driver.login.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.RegisterContract;
import cn.tellerex.driver.login.presenter.RegisterPresenter;
import cn.tellerex.driver.login.widge.RegisterTipDialog;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.ToolUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.Myseekbar;
import cn.tellerex.driver.view.PhoneEditText;

/**
 * Register with phone, SMS code, password twice and an optional invite code. A refusal shows the server's message
 * in a tip dialog; after the saved "failureCount" refusals the slider must be passed first, as on the login screen.
 * A registered phone is kept for the login screen, which this screen returns to.
 */
public class RegisterActivity extends MVPActivity<RegisterContract.IView, RegisterPresenter> implements RegisterContract.IView {

    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.et_login_phone)
    PhoneEditText etLoginPhone;
    @BindView(R.id.et_code)
    DeleteEditText etCode;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;
    @BindView(R.id.et_invite)
    DeleteEditText etInvite;
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;
    @BindView(R.id.et_new_pass_two)
    DeleteEditText etNewPassTwo;
    @BindView(R.id.sb2)
    Myseekbar sb2;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.rl_sb2)
    RelativeLayout rlSb2;
    private Dialog loadingDialog;

    /**
     * Starts false, so the first refusals need no slider; only Failure sets it, and nothing here
     * sets it back to false.
     */
    private boolean verifyRequired = false;  // 是否需要验证
    private boolean verifyPassed = false;    // 验证是否通过
    /**
     * With the default threshold of 3: refusals one and two only show the dialog, the third shows
     * the slider; passing it resets the count to 0, so three more refusals re-arm the slider.
     */
    private int failureCount = 0;            // 验证失败次数
    /**
     * Set from onTick rather than in startTimer, and cleared in onFinish.
     */
    private boolean timerRunning = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.register));
        tvTitleLogin.setVisibility(View.GONE);
        ivShowPass.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        ivShowPassTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    etNewPassTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The hint shows only while the thumb sits at the very end, and hides as soon as
                // it moves back.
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
                // A release within 10 of the end counts as passed: with a maximum of 100, letting
                // go at 90 snaps back to 0, at 91 passes and jumps to 100.
                if (seekBar.getProgress() <= (seekBar.getMax() - 10)) {
                    seekBar.setProgress(0);
                } else {
                    verifyPassed = true;
                    failureCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv22.setText("完成验证");
                    tv22.setVisibility(View.VISIBLE);
                    // Disabled after a pass so the slider cannot be dragged back; Failure
                    // re-enables it and resets progress when the threshold is hit again.
                    sb2.setEnabled(false);
                    sb2.setSelected(false);
                }
            }
        });
    }

    @OnClick({R.id.bt_get_code, R.id.iv_title_back2, R.id.bt_login, R.id.tv_login_agreement, R.id.tv_login_agreement2, R.id.ll_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_get_code:
                // getTextWithoutSpace is used so a phone typed with spacing is checked and sent
                // without its spaces.
                String checkPhone = etLoginPhone.getTextWithoutSpace();
                if (StringUtils.isBlank(checkPhone)) {
                    ToastUtil.showShortToastCenter("请输入手机号！");
                } else if (!ToolUtils.isMobile(checkPhone)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号！");
                } else {
                    presenter.getSmsVerifyCode(checkPhone);
                }
                break;
            case R.id.bt_login:
                // Checked before any field, so while the slider is pending no field toast appears;
                // return here has the same effect as break.
                if (verifyRequired && !verifyPassed) {
                    ToastUtil.showShortToastCenter("请先完成验证!");
                    return;
                }
                String phone = etLoginPhone.getTextWithoutSpace();
                String code = etCode.getText().toString().trim();
                // Both passwords are trimmed before comparison, so leading or trailing spaces
                // neither count as input nor make the two differ.
                String newPass = etNewPass.getText().toString().trim();
                String newPassTwo = etNewPassTwo.getText().toString().trim();
                if (StringUtils.isBlank(phone)) {
                    ToastUtil.showShortToastCenter("请输入手机号！");
                } else if (!ToolUtils.isMobile(phone)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号！");
                } else if (StringUtils.isBlank(code)) {
                    ToastUtil.showShortToastCenter("请输入验证码！");
                } else if (StringUtils.isBlank(newPass)) {
                    ToastUtil.showShortToastCenter("请输入密码！");
                } else if (StringUtils.isBlank(newPassTwo)) {
                    ToastUtil.showShortToastCenter("请再次输入密码！");
                } else if (!newPass.equals(newPassTwo)) {
                    ToastUtil.showShortToastCenter("两次输入的密码不一样！");
                } else {
                    // The invite code is optional: an empty field is passed as an empty String.
                    presenter.register(phone, code, newPass, etInvite.getText().toString().trim());
                }
                break;
            case R.id.tv_login_agreement:
                Intent intent = new Intent(this, WebActivity.class);
                // The extra is a fixed key, RegisterAgreement here or PrivacyAgreement below, and
                // WebActivity decides what it opens.
                intent.putExtra("url", "RegisterAgreement");
                startActivity(intent);
                break;
            case R.id.tv_login_agreement2:
                Intent intent2 = new Intent(this, WebActivity.class);
                intent2.putExtra("url", "PrivacyAgreement");
                startActivity(intent2);
                break;
            case R.id.ll_customer:
                // Shows a dialog with the service number; the call is placed from the dialog's
                // callback, not directly.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(RegisterActivity.this, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
        }
    }

    @Override
    public void startTimer() {
        // Ignores a second start while the countdown runs, so a repeated presenter call does not
        // restart it from 60.
        if (!timerRunning) {
            codeTimer.start();
        }
    }

    CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            timerRunning = true;
            btGetCode.setClickable(false);
            // Whole seconds by integer division: 42500 ms left shows 42.
            btGetCode.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            timerRunning = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later tick or finish touches btGetCode after the
        // screen is gone.
        codeTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void registerOk(String message) {
        ToastUtil.showShortToastCenter(StringUtils.isBlank(message) ? "注册成功" : message);
        // Saved before finish so the phone is stored by the time the previous screen resumes.
        SPUtil.put(this, Constant.USERPHONE, etLoginPhone.getTextWithoutSpace());
        finish();
    }

    @Override
    public void Failure(String message) {
        new RegisterTipDialog(this, message).show();
        failureCount++;
        // The threshold is read from SPUtil on every refusal, with 3 used when nothing is saved
        // under failureCount; at or above it each further refusal resets the slider too.
        if (failureCount >= (Integer) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)) {
            rlSb2.setVisibility(View.VISIBLE);
            sb2.setProgress(0);
            sb2.setEnabled(true);
            sb2.setSelected(true);
            verifyRequired = true;
            verifyPassed = false;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls show the
        // one already created.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Guarded so a call before any dialog exists, or after it was dismissed, does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
