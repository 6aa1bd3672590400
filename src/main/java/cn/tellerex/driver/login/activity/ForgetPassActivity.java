/*
 * Resets a forgotten password: the user types a mobile number, requests an SMS code for it, then
 * submits the code with a new password typed twice. Both buttons validate input before calling
 * getSmsVerifyCode or changePass on the presenter. The submit path refuses to run while a required
 * slide verification is unpassed. Failure counts rejections and, at a threshold read from
 * SharedPreferences, reveals and resets the slide bar; the bar's release handler records a pass
 * and clears the count. startTimer runs a 60-second countdown that locks the get-code button, and
 * a customer-service row offers a call to a fixed number.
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
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.login.contract.ForgetPassContract;
import cn.tellerex.driver.login.presenter.ForgetPassPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.ToolUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.Myseekbar;
import cn.tellerex.driver.view.PhoneEditText;

public class ForgetPassActivity extends MVPActivity<ForgetPassContract.IView, ForgetPassPresenter> implements ForgetPassContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_login_phone)
    PhoneEditText etLoginPhone;
    @BindView(R.id.et_code)
    DeleteEditText etCode;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.et_new_pass)
    DeleteEditText etNewPass;
    @BindView(R.id.iv_show_pass)
    CheckBox ivShowPass;
    @BindView(R.id.et_new_pass_two)
    DeleteEditText etNewPassTwo;
    @BindView(R.id.iv_show_pass_two)
    CheckBox ivShowPassTwo;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.sb2)
    Myseekbar sb2;
    @BindView(R.id.tv_22)
    TextView tv22;
    @BindView(R.id.rl_sb2)
    RelativeLayout rlSb2;
    private Dialog loadingDialog;

    private boolean verifyRequired = false;  // 是否需要验证
    private boolean verifyPassed = false;    // 验证是否通过
    private int failureCount = 0;            // 验证失败次数
    /**
     * True from the first countdown tick until onFinish, so startTimer never runs a second
     * countdown on top of the first.
     */
    private boolean timerRunning = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_forget_pass;
    }

    @Override
    protected void initView() {
        // Sets the application's login flag to true each time this view is initialised.
        BaseApplication.getInstance().setIfLogin(true);
        tvTitleTitle.setText(getResources().getString(R.string.find_pass));
        // The title bar's login link is hidden on this screen.
        tvTitleLogin.setVisibility(View.GONE);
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
                // Any release at or below the maximum minus 10 resets the bar. For example, with a
                // maximum of 100, 90 resets to 0, while 91 passes and pins the thumb at 100.
                if (seekBar.getProgress() <= (seekBar.getMax() - 10)) {
                    seekBar.setProgress(0);
                } else {
                    // A pass clears failureCount, so a full new run of rejections is needed before
                    // verification is demanded again.
                    verifyPassed = true;
                    failureCount = 0;
                    seekBar.setProgress(seekBar.getMax());
                    tv22.setText("完成验证");
                    tv22.setVisibility(View.VISIBLE);
                    // Disabled after passing, so the bar cannot be dragged out of the passed
                    // state.
                    sb2.setEnabled(false);
                    sb2.setSelected(false);

                }
            }
        });


    }

    @Override
    protected ForgetPassPresenter createPresenter() {
        return new ForgetPassPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks that would otherwise write to btGetCode after destruction.
        codeTimer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_get_code, R.id.bt_login,R.id.ll_customer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_get_code:
                // The number comes from getTextWithoutSpace. It must be non-blank and pass
                // ToolUtils.isMobile before a code is requested; otherwise a toast asks for a
                // valid number.
                String checkPhone = etLoginPhone.getTextWithoutSpace();
                if (!StringUtils.isBlank(checkPhone)) {
                    if (ToolUtils.isMobile(checkPhone)) {

                        presenter.getSmsVerifyCode(checkPhone);
                    } else {
                        ToastUtil.showShortToast("请输入正确的手机号！");
                    }
                } else {
                    ToastUtil.showShortToast("请输入手机号！");
                }
                break;
            case R.id.bt_login:
                // Gate set by Failure: while verification is required and not yet passed, no other
                // check runs.
                if(verifyRequired && !verifyPassed){
                    ToastUtil.showShortToastCenter("请先完成验证!");
                    return;
                }
                // Validation runs in the order phone present, phone valid, code, password,
                // confirmation, equality; the first failure shows its toast and stops.
                String phone = etLoginPhone.getTextWithoutSpace();
                if (!StringUtils.isBlank(phone)) {
                    if (ToolUtils.isMobile(phone)) {
                        String code = etCode.getText().toString().trim();
                        if (!StringUtils.isBlank(etCode.getText().toString().trim())) {
                            // Passwords are trimmed, so "abc " and "abc" compare equal and are
                            // sent without the spaces.
                            String newPass = etNewPass.getText().toString().trim();
                            if (!StringUtils.isBlank(etNewPass.getText().toString().trim())) {
                                String newPassTwo = etNewPassTwo.getText().toString().trim();
                                if (!StringUtils.isBlank(etNewPassTwo.getText().toString().trim())) {
                                    if (newPass.equals(newPassTwo)) {
                                        // The phone sent here is re-read from the field at submit
                                        // time, together with the typed code.
                                        presenter.changePass(phone, code, newPass);
                                    } else {
                                        ToastUtil.showShortToastCenter("两次输入的密码不一样！");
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
                    }else{
                        ToastUtil.showShortToastCenter("请输入正确的手机号！");
                    }
                } else {
                    ToastUtil.showShortToastCenter("请输入手机号！");
                }

                break;
            case R.id.ll_customer:
                // LoadingDialogUtil shows a dialog carrying Constant.PHONE. The callback dials
                // that number through Util.callPhone, and LoadingDialogUtil decides when the
                // callback runs.
                LoadingDialogUtil.showDialog(this, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(ForgetPassActivity.this, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
        }
    }

    @Override
    public void startTimer() {
        // A repeat call while the countdown runs is ignored rather than restarting it.
        if(!timerRunning){
            codeTimer.start();
        }
    }

    /**
     * A 60-second countdown in 1-second ticks, built with the activity and reused on each start.
     * Tick text is whole seconds, so 42800 ms shows 42.
     */
    CountDownTimer codeTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            //获取验证码倒计时
            timerRunning = true;
            btGetCode.setClickable(false);
            btGetCode.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            timerRunning = false;
            btGetCode.setClickable(true);
            // Re-enables the button and shows the retry label.
            btGetCode.setText("重新获取");

        }
    };


    /**
     * The threshold defaults to 3 when none is saved, so the third rejection shows the bar. Each
     * further rejection while the count stays at or above the threshold resets the bar and clears
     * any earlier pass.
     */
    @Override
    public void Failure() {
        failureCount++;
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
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls reshow the
        // stored instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog exists or it is already hidden.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * Closes the screen without a toast of its own.
     */
    @Override
    public void toFinish() {
        finish();
    }

}
