/*
 * Runs the second step of the phone change. The user enters a new number, requests an SMS code,
 * uploads a front photo and a hand-held photo of an identity or driving document, and submits
 * everything as an update application. The old number, name and ID number arrive as intent extras,
 * and an optional UpdateDetailBean JSON extra pre-fills fields from an earlier application.
 * ChangePhonePresenter2 makes the requests and answers through startTimer, upload and
 * changeSuccess. The 60-second codeTimer, photoType and the two picture URLs are the state those
 * callbacks share with the submit handler, and on success the activity returns result 208.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UpdateDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.ChangePhoneContract2;
import cn.tellerex.driver.my.personal.presenter.ChangePhonePresenter2;
import cn.tellerex.driver.postBean.GetUploadPolicyBean;
import cn.tellerex.driver.postBean.UpdateApplyPostBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhotoUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.ToolUtils;
import cn.tellerex.driver.utils.UploadPictureUtil;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.PhoneEditText;
import cn.tellerex.driver.view.PhotoTypeAllDialog;
import cn.tellerex.driver.view.TipDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.yanzhenjie.album.AlbumFile;

import java.util.ArrayList;
import java.util.List;

public class ChangePhoneActivityTwo extends MVPActivity<ChangePhoneContract2.IView, ChangePhonePresenter2> implements ChangePhoneContract2.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;
    @BindView(R.id.bt_get_code)
    TextView btGetCode;
    @BindView(R.id.tv_iden)
    ImageView tvIden;
    @BindView(R.id.tv_iden_hand)
    ImageView tvIdenHand;
    @BindView(R.id.bt_login)
    Button btLogin;
    private String oldPhone;
    private String trueName;
    private String idCardNo;
    private String frontPicUrl;
    private String handPicUrl;
    private String newPhone;
    private Dialog loadingDialog;
    /**
     * 1 means the front photo and 2 the hand-held photo. It is set when a picture view is tapped
     * but read only when an upload completes, so each result lands on whichever view was tapped
     * most recently.
     */
    private int photoType = 1;
    /**
     * True while the SMS countdown runs. It both stops the timer from being restarted and decides
     * whether a submitted code is still accepted.
     */
    private boolean codeTiming = false;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号");
        Intent intent = getIntent();
        oldPhone = intent.getStringExtra("OldPhone");
        trueName = intent.getStringExtra("TrueName");
        idCardNo = intent.getStringExtra("IdCardNo");
        // Present only when the caller passes an earlier application. When the screen is opened
        // from ChangePhoneActivity.refreshView this extra is absent and the block is skipped.
        String updateDetailBeanStr = intent.getStringExtra("UpdateDetailBean");
        if(!TextUtils.isEmpty(updateDetailBeanStr)){
            UpdateDetailBean updateDetailBean = JSONObject.parseObject(updateDetailBeanStr, UpdateDetailBean.class);
            if (updateDetailBean != null && !DataUtil.isEmpty(updateDetailBean.getDetailList())) {
                for (UpdateDetailBean.DataBean dataBean : updateDetailBean.getDetailList()) {
                    // Entries with no field name are skipped, which also keeps a null string out
                    // of the switch.
                    if(TextUtils.isEmpty(dataBean.getFieldName())){
                        continue;
                    }
                    // Each recognised field overwrites the value taken from the plain extras; for
                    // example, a "TrueName" entry replaces the TrueName extra.
                    switch (dataBean.getFieldName()) {
                        case "Mobile":
                            // The number is stored and shown, but bt_login rereads it from
                            // etPhone, so any later edit takes precedence.
                            newPhone = dataBean.getFieldUpdatedValue();
                            etPhone.setPhoneText(newPhone);
                            break;
                        case "TrueName":
                            trueName = dataBean.getFieldUpdatedValue();
                            break;
                        case "IdCardNo":
                            idCardNo = dataBean.getFieldUpdatedValue();
                            break;
                        case "IdCardFrontPic":
                            // The stored value is the path sent back on submit. PhotoUtil turns it
                            // into a loadable URL, and the change_phone image is shown while
                            // loading or on error.
                            frontPicUrl = dataBean.getFieldUpdatedValue();
                            Glide.with(ChangePhoneActivityTwo.this).load(PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue())).apply(new RequestOptions().error(R.mipmap.change_phone).placeholder(R.mipmap.change_phone)).into(tvIden);
                            break;
                        case "IdCardFrontPicHold":
                            handPicUrl = dataBean.getFieldUpdatedValue();
                            Glide.with(ChangePhoneActivityTwo.this).load(PhotoUtil.getImageUrl(dataBean.getFieldUpdatedValue())).apply(new RequestOptions().error(R.mipmap.change_phone).placeholder(R.mipmap.change_phone)).into(tvIdenHand);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected ChangePhonePresenter2 createPresenter() {
        return new ChangePhonePresenter2();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so onTick and onFinish never touch btGetCode after the
        // views are gone.
        codeTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone_two;
    }

    /**
     * Counts down 60 000 ms in 1 000 ms steps and shows whole seconds left; for example, 42 700 ms
     * remaining displays "42".
     */
    CountDownTimer codeTimer = new CountDownTimer(1000 * 60, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            codeTiming = true;
            // The button stays unclickable for the whole countdown, so no new code can be
            // requested until onFinish.
            btGetCode.setClickable(false);
            btGetCode.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
            // Once this flag is cleared, bt_login rejects a code that was typed but not yet
            // submitted.
            codeTiming = false;
            btGetCode.setClickable(true);
            btGetCode.setText("重新获取");
        }
    };

    @OnClick({R.id.iv_title_back2, R.id.bt_get_code, R.id.tv_iden, R.id.tv_iden_hand, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                this.finish();
                break;
            case R.id.bt_get_code:
                // The number is stored even when the checks below then reject it.
                newPhone = etPhone.getTextWithoutSpace();
                if (TextUtils.isEmpty(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入新手机号码！");
                    return;
                }
                if (!ToolUtils.isMobile(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入正确的手机号码！");
                    return;
                }
                // The countdown does not start here; it begins only when the presenter calls
                // startTimer.
                presenter.getSmsVerifyCode(newPhone);
                break;
            case R.id.tv_iden:
                // Set before the dialog opens so that showPhoto stores the upload result as the
                // front photo.
                photoType = 1;
                new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String filePath) {
                        GetUploadPolicyBean bean = new GetUploadPolicyBean(filePath);
                        // Both camera capture and album selection make the same policy request
                        // with the local file path.
                        presenter.getUploadPolicy(filePath, bean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> albumFiles) {
                        // Only the first selected album file is used.
                        String filePath = albumFiles.get(0).getPath();
                        GetUploadPolicyBean bean = new GetUploadPolicyBean(filePath);
                        presenter.getUploadPolicy(filePath, bean);
                    }
                }, 1).show();
                break;
            case R.id.tv_iden_hand:
                photoType = 2;
                new PhotoTypeAllDialog(this, new PhotoTypeAllDialog.OperateCameraListener() {
                    @Override
                    public void takePhoho(String filePath) {
                        GetUploadPolicyBean bean = new GetUploadPolicyBean(filePath);
                        presenter.getUploadPolicy(filePath, bean);
                    }

                    @Override
                    public void selecPhoto(ArrayList<AlbumFile> albumFiles) {
                        String filePath = albumFiles.get(0).getPath();
                        GetUploadPolicyBean bean = new GetUploadPolicyBean(filePath);
                        presenter.getUploadPolicy(filePath, bean);
                    }
                }, 1).show();
                break;
            case R.id.bt_login:
                // The checks run in a fixed order and stop at the first failure: front photo,
                // hand-held photo, new number, code, then whether the countdown is still running.
                if (TextUtils.isEmpty(frontPicUrl)) {
                    ToastUtil.showShortToastCenter("请上传身份证/驾驶证正面照！");
                    return;
                }
                if (TextUtils.isEmpty(handPicUrl)) {
                    ToastUtil.showShortToastCenter("请上传手持身份证/驾驶证正面照！");
                    return;
                }
                newPhone = etPhone.getTextWithoutSpace();
                if (StringUtils.isBlank(newPhone)) {
                    ToastUtil.showShortToastCenter("请输入新手机号码！");
                    return;
                }
                String code = etLoginPhone.getText().toString().trim();
                if (StringUtils.isBlank(code)) {
                    ToastUtil.showShortToastCenter("请输入验证码！");
                    return;
                }
                // The code is accepted only while the 60-second timer runs; after onFinish the
                // user must request a new one.
                if(!codeTiming){
                    ToastUtil.showShortToastCenter("验证码已失效！");
                    return;
                }
                UpdateApplyPostBean bean = new UpdateApplyPostBean();
                bean.setType(2);
                List<UpdateApplyPostBean.DataBean> detailList = new ArrayList<>();
                // These field names match the ones initView reads back, so a returned application
                // can pre-fill this same form.
                detailList.add(new UpdateApplyPostBean.DataBean("Mobile", newPhone));
                detailList.add(new UpdateApplyPostBean.DataBean("TrueName", trueName));
                detailList.add(new UpdateApplyPostBean.DataBean("IdCardNo", idCardNo));
                detailList.add(new UpdateApplyPostBean.DataBean("IdCardFrontPic", frontPicUrl));
                detailList.add(new UpdateApplyPostBean.DataBean("IdCardFrontPicHold", handPicUrl));
                bean.setDetailList(detailList);
                bean.setVerifyCode(code);
                presenter.changePhone(bean);
                break;
            default:
                break;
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
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void startTimer() {
        // A repeat call during the countdown is ignored rather than restarting the timer.
        if (!codeTiming) {
            codeTimer.start();
        }
    }

    @Override
    public void upload(String filePath, String fileName) {
        // Both callbacks switch to the main thread with runOnUiThread because they update the
        // dialog, toasts and image views.
        UploadPictureUtil.upload(filePath, fileName, new UploadPictureUtil.UploadResult() {
            @Override
            public void onSuccess(String url) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // Which URL field is set depends on photoType at the moment the upload
                        // finishes.
                        showPhoto(url);
                    }
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        ToastUtil.showShortToastCenter("上传失败");
                    }
                });
            }
        }, this);
    }

    @Override
    public void changeSuccess() {
        // The activity stays open until the dialog is confirmed. Only then does it return 208,
        // which makes ChangePhoneActivity close as well.
        new TipDialog(this, "提示", "提交成功，等待平台审核", new TipDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                setResult(208);
                finish();
            }
        }).show();
    }

    private void showPhoto(String url) {
        // Any photoType other than 1 or 2 discards the uploaded URL.
        switch (photoType) {
            case 1:
                frontPicUrl = url;
                // Unlike the images loaded in initView, these loads set no placeholder or error
                // image.
                Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(tvIden);
                break;
            case 2:
                handPicUrl = url;
                Glide.with(this).load(PhotoUtil.getImageUrl(url)).into(tvIdenHand);
                break;
            default:
                break;
        }
    }

}
