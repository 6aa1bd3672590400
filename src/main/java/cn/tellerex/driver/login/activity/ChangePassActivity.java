/*
 * Lets the user set a new password with an SMS code sent to the mobile number that initData
 * supplies. initData must run before any code request, because the get-code button does nothing
 * while that number is empty. The view callbacks drive the screen: startTimer shows the masked
 * number and starts the countdown, Failure counts a rejection, and showInvite reports success and
 * closes the screen. At a threshold read from SharedPreferences, Failure reveals a slide-to-verify
 * bar whose release handler sets verifyPassed. The submit branch will not call the presenter while
 * verification is required but not yet passed.
 */
package cn.tellerex.driver.login.activity;

import android.app.Dialog;
import android.os.Bundle;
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
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.ChangePassContract;
import cn.tellerex.driver.login.presenter.ChangePassPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.Myseekbar;

import greendao.bean.UserBean;

public class ChangePassActivity extends MVPActivity<ChangePassContract.IView, ChangePassPresenter> implements ChangePassContract.IView {

    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_send_phone)
    TextView tvSendPhone;
    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;
    @BindView(R.id.et_new_pass_two)
    DeleteEditText etNewPassTwo;
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.sb2)
    Myseekbar sb2;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.rl_sb2)
    RelativeLayout rlSb2;
    /**
     * Empty until initData runs; both the code request and passLogin use this value.
     */
    private String mobile = "";
    private Dialog loadingDialog;
    private boolean verifyRequired = false;  // 是否需要验证
    private boolean verifyPassed = false;    // 验证是否通过
    private int failureCount = 0;            // 验证失败次数
    /**
     * Becomes true on the first countdown tick and false in onFinish, so startTimer does not
     * restart a countdown already in progress.
     */
    private boolean timerRunning = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_pass;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改密码");
        // Each checkbox switches its own field between masked and visible password input.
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

        // The slide bar only matters once Failure has made it visible and required.
        sb2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The release hint shows only while the thumb sits exactly at the maximum.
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
                // A release within 10 of the maximum counts as a pass. For example, with a maximum
                // of 100, releasing at 90 snaps back to 0, while releasing at 91 passes and pins
                // the thumb at 100.
                if (seekBar.getProgress() <= (seekBar.getMax() - 10)) {
                    seekBar.setProgress(0);
                } else {
                    verifyPassed = true;
                    // Clearing the count means a full new run of rejections is needed before the
                    // bar is demanded again.
                    failureCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv22.setText("完成验证");
                    tv22.setVisibility(View.VISIBLE);
                    // Disabling the bar keeps the passed state from being dragged back.
                    sb2.setEnabled(false);
                    sb2.setSelected(false);

                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The count only grows here and is reset only by a passed slide. With the default threshold of
     * 3, the third rejection shows and resets the bar. Every later rejection while the count stays
     * at or above 3 resets it again and clears any earlier pass.
     */
    @Override
    public void Failure() {
        failureCount++;
        // The cast assumes SPUtil hands back the stored value as an Integer, matching the
        // default's type.
        if (failureCount >= (Integer) SPUtil.get(BaseApplication.getAppContext(), "failureCount", 3)) {
            rlSb2.setVisibility(View.VISIBLE);
            sb2.setProgress(0);
            sb2.setEnabled(true);
            sb2.setSelected(true);
            verifyRequired = true;
            verifyPassed = false;
            ToastUtil.showShortToastCenter("错误次数过多，请完成验证！");
        }
    }


    @Override
    protected ChangePassPresenter createPresenter() {
        return new ChangePassPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so ticks stop writing to btGetCode once the activity is gone.
        codeTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_login, R.id.bt_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_get_code:
                // No request is made while mobile is blank, that is, before initData has supplied
                // a number.
                if (!StringUtils.isBlank(mobile)) {
                    presenter.getSmsVerifyCode(mobile);
                }
                break;
            case R.id.bt_login:
                // This blocks submission only after Failure has demanded verification and the
                // slider has not passed since.
                if(verifyRequired && !verifyPassed){
                    ToastUtil.showShortToastCenter("请先完成验证!");
                    return;
                }
                // The SMS code is read from etLoginPhone. All three inputs are trimmed, so
                // surrounding spaces never count toward a password or the match below.
                String code = etLoginPhone.getText().toString().trim();
                String newPass = etNewPass.getText().toString().trim();
                String newPassTwo = etNewPassTwo.getText().toString().trim();
                // Checks run in the order code, password, confirmation, equality; the first one
                // that fails shows its toast and nothing is sent.
                if (!StringUtils.isBlank(code)) {
                    if (!StringUtils.isBlank(newPass)) {
                        if (!StringUtils.isBlank(newPassTwo)) {
                            if (newPass.equals(newPassTwo)) {
                                presenter.passLogin(mobile, code, newPass);
                            } else {
                                ToastUtil.showShortToastCenter("两次密码不一样");
                            }
                        } else {
                            ToastUtil.showShortToastCenter("请再次输入密码！");
                        }
                    } else {
                        ToastUtil.showShortToastCenter("请输入密码！");

                    }
                } else {
                    ToastUtil.showShortToastCenter("请输入验证码！");

                }

                break;
        }
    }

    @Override
    public void startTimer() {
        // The hint is refreshed on every send, but the countdown only starts when none is running,
        // so a resend within the 60 seconds does not restart it.
        tvSendPhone.setText(getSentPhoneHint());
        if(!timerRunning){
            codeTimer.start();
        }
    }

    /**
     * Masks the middle digits, turning 13812345678 into "138 **** 5678". mobile needs at least 7
     * characters, or substring throws.
     */
    private String getSentPhoneHint(){
        return "验证码已成功发送至手机"+mobile.substring(0,3)+" **** "+mobile.substring(7,mobile.length());
    }

    /**
     * Counts 60 seconds in 1-second steps; it is built with the activity and reused by every
     * startTimer call.
     */
    CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            //获取验证码倒计时
            timerRunning = true;
            btGetCode.setClickable(false);
            // Shows whole seconds by integer division, so 59400 ms remaining displays 59.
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
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls reshow
        // that same instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            // Does nothing when no dialog exists or it is already hidden.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showInvite() {
        ToastUtil.showShortToastCenter("修改成功");
        // After the success toast, the screen closes.
        finish();
    }

    @Override
    public void initData(UserBean user) {
        // Uses the same masking as getSentPhoneHint but without spaces around the asterisks. A
        // number shorter than 7 characters makes substring throw.
        mobile = user.getMobile();
        tvSendPhone.setText("验证码将发送至手机" + mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
    }
}
