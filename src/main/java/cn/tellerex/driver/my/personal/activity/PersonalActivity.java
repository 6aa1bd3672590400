/*
 * Profile screen that shows the user's photo, name, car, phone and service area, and opens the
 * sub-screens for each item. On every resume it asks the presenter for the details and account
 * data, which come back through the two setData overloads, and it stores the detail JSON handed to
 * updateDetailSuccess. The face and phone marker views start from intent extras and are later set
 * by updateFailed, which the presenter calls again after any screen opened with request code 206
 * returns. The phone row reads the stored JSON to choose which screen to open.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.DetailsBean;
import cn.tellerex.driver.bean.UpdateDetailBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.PersonalContract;
import cn.tellerex.driver.my.personal.presenter.PersonalPresenter;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhoneUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.UserBean;

import java.util.List;

/**
 * 个人资料界面
 */
public class PersonalActivity extends MVPActivity<PersonalContract.IView, PersonalPresenter> implements PersonalContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.iv_name)
    TextView ivName;
    @BindView(R.id.iv_car)
    TextView ivCar;
    @BindView(R.id.iv_locality)
    TextView ivLocality;
    @BindView(R.id.rl_locality)
    RelativeLayout rlLocality;
    @BindView(R.id.iv_phone)
    TextView ivPhone;
    @BindView(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @BindView(R.id.sign_face)
    View vSignFace;
    @BindView(R.id.sign_phone)
    View vSignPhone;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;
    /**
     * Filled only by updateDetailSuccess; until then, tapping the phone row does nothing.
     */
    private String detailJson;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_personal;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_personal));

        // Both extras default to false, so the markers start hidden unless the caller sets them;
        // updateFailed may change them later.
        boolean signFace = getIntent().getBooleanExtra("signFace", false);
        vSignFace.setVisibility(signFace ? View.VISIBLE : View.GONE);
        boolean signPhone = getIntent().getBooleanExtra("signPhone", false);
        vSignPhone.setVisibility(signPhone ? View.VISIBLE : View.GONE);
    }

    @Override
    protected PersonalPresenter createPresenter() {
        return new PersonalPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the data is reloaded after returning from any sub-screen opened
        // here.
        presenter.getDetail();
        presenter.loadUserAccountDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_choose, R.id.rl_face, R.id.rl_locality, R.id.rl_evaluate, R.id.rl_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2://返回
                finish();
                break;
            case R.id.rl_choose:
                startTargetActivity(ShoppingAddressActivity.class);
                break;
            case R.id.rl_locality://更改服务区域
                startTargetActivity(LocalityActivity.class);
                break;
            case R.id.rl_evaluate://查看评价
                startTargetActivity(EvaluateManageActivity.class);
                break;
            case R.id.rl_face://更换头像
                // The screen opens only when Util.getIfTo() returns true, and request code 206
                // makes onActivityResult refresh the markers afterwards.
                if (Util.getIfTo()) startActivityForResult(new Intent(PersonalActivity.this, ChangeFaceActivity.class), 206);
                break;
            case R.id.rl_phone:
                // Without stored detail JSON there is nothing to parse, so the tap is ignored.
                if (TextUtils.isEmpty(detailJson)) {
                    return;
                }
                UpdateDetailBean bean = JSONObject.parseObject(detailJson, UpdateDetailBean.class);
                String AuditStatus = bean.getAuditStatus();
                // An empty status or "1" opens the change form. Any other status opens the display
                // screen, which receives the raw JSON under the "UpdateDetailBean" extra.
                if (TextUtils.isEmpty(AuditStatus) || ("1".equals(AuditStatus))) {
                    startActivityForResult(new Intent(PersonalActivity.this, ChangePhoneActivity.class), 206);
                } else {
                    Intent it = new Intent(PersonalActivity.this, ChangePhoneShowActivity.class);
                    it.putExtra("UpdateDetailBean", detailJson);
                    startActivityForResult(it, 206);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setData(UserBean userBean) {
        if (null == userBean) return;
        // Glide shows user_face while the image loads and also if loading fails.
        Glide.with(this).load(userBean.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);
        ivName.setText(userBean.getTrueName());
        ivCar.setText(userBean.getCarLicenseNumber());
        // The number is shown in the form PhoneUtil.getPhoneShow returns, not raw.
        ivPhone.setText(PhoneUtil.getPhoneShow(userBean.getMobile()));

    }

    @Override
    public void setData(DetailsBean bean) {
        if (null == bean) return;
        // The conditions are nested, so a blank province gives empty text whatever the other parts
        // hold, and a blank city drops the district as well. For example, "P", "", "D" shows "P",
        // and "P", "C", "D" shows "P C D".
        ivLocality.setText(StringUtils.isBlank(bean.getProvince()) ? "" : bean.getProvince()
                + (StringUtils.isBlank(bean.getCity()) ? "" : " " + bean.getCity()
                + (StringUtils.isBlank(bean.getDistrict()) ? "" : " " + bean.getDistrict())));
    }

    @Override
    public void showLoadingDialog() {
        if (null == loadingDialog) {
            // The first call only builds the dialog; later calls show that same instance again.
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // The guard makes hiding before any show, or hiding twice, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void updateFailed(List<String> list) {
        // An empty list hides both markers. Otherwise markers are only switched on, never off, so
        // a marker that is already visible stays visible even when its code is not in the list.
        if (DataUtil.isEmpty(list)) {
            vSignFace.setVisibility(View.GONE);
            vSignPhone.setVisibility(View.GONE);
        } else {
            for (String l :
                    list) {
                // "1" turns on the face marker and "2" the phone marker; one list can turn on
                // both.
                if ("1".equals(l)) {
                    vSignFace.setVisibility(View.VISIBLE);
                }
                if ("2".equals(l)) {
                    vSignPhone.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void updateDetailSuccess(String json) {
        detailJson = json;
    }

    private void startTargetActivity(Class<?> targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from request 206, including a cancel, re-runs initUpdateFailed, whose answer
        // arrives through updateFailed.
        if (206 == requestCode) {
            presenter.initUpdateFailed();
        }
    }
}
