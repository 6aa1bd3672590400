/*
 * Shows a phone-number change request that has already been submitted, with its audit status, the
 * new number and two ID photos. initView reads a JSON string extra named "UpdateDetailBean",
 * parses it with fastjson, sets the status text and button from the audit status, then fills the
 * fields from the detail list. The bt_login button passes the same JSON string to
 * ChangePhoneActivityTwo with request code 210. If that screen returns result code 208, this one
 * closes too.
 */
package cn.tellerex.driver.my.personal.activity;

import android.content.Intent;
import android.support.annotation.Nullable;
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
import cn.tellerex.driver.my.personal.presenter.ChangePhoneShowPresenter;
import cn.tellerex.driver.utils.PhotoUtil;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ChangePhoneShowActivity extends MVPActivity<ChangePhoneContract2.SView, ChangePhoneShowPresenter> {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_iden)
    ImageView tvIden;
    @BindView(R.id.tv_iden_hand)
    ImageView tvIdenHand;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_statue)
    TextView tvStatue;
    @BindView(R.id.bt_login)
    Button btLogin;
    /**
     * Keeps the raw JSON rather than the parsed bean so it can be passed unchanged to the next
     * screen on bt_login.
     */
    private String updateDetailJson;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone_show;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号码");
        updateDetailJson = getIntent().getStringExtra("UpdateDetailBean");
        // With no extra, only the title is set and every other view keeps its layout state.
        if (TextUtils.isEmpty(updateDetailJson)) {
            return;
        }
        UpdateDetailBean bean = JSONObject.parseObject(updateDetailJson, UpdateDetailBean.class);
        // A missing audit status returns before the detail list is read, so the phone number and
        // photos stay unfilled as well.
        if (bean == null || TextUtils.isEmpty(bean.getAuditStatus())) {
            return;
        }
        // Only "-1" and "0" change the UI: "-1" shows the button and a message ending in
        // getAuditRemark(), while "0" hides the button and shows a waiting message. Any other
        // value leaves visibility as the layout sets it and still goes on to fill the details.
        switch (bean.getAuditStatus()) {
            case "-1":
                btLogin.setVisibility(View.VISIBLE);
                tvStatue.setVisibility(View.VISIBLE);
                tvStatue.setText("您提交的申请审核未通过\n失败原因：" + bean.getAuditRemark());
                break;
            case "0":
                btLogin.setVisibility(View.GONE);
                tvStatue.setVisibility(View.VISIBLE);
                tvStatue.setText("您提交的申请正在审核中，请耐心等待");
                break;
        }

        // Each detail entry is matched by field name against three known names, and unknown names
        // are ignored; an entry with an empty field name returns from initView, so all later
        // entries are skipped.
        for (UpdateDetailBean.DataBean s : bean.getDetailList()) {
            if (TextUtils.isEmpty(s.getFieldName())) {
                return;
            }
            switch (s.getFieldName()) {
                case "Mobile":
                    String newMobile = s.getFieldUpdatedValue();
                    tvPhone.setText(newMobile);
                    break;
                case "IdCardFrontPic":
                    // The stored value is turned into a URL by PhotoUtil, and the same drawable
                    // serves as placeholder while loading and as the error image on failure.
                    Glide.with(this).load(PhotoUtil.getImageUrl(s.getFieldUpdatedValue())).apply(new RequestOptions().error(R.mipmap.change_phone)
                            .placeholder(R.mipmap.change_phone)).into(tvIden);
                    break;
                case "IdCardFrontPicHold":
                    Glide.with(this).load(PhotoUtil.getImageUrl(s.getFieldUpdatedValue())).apply(new RequestOptions().error(R.mipmap.change_phone)
                            .placeholder(R.mipmap.change_phone)).into(tvIdenHand);
                    break;
            }
        }
    }

    @Override
    protected ChangePhoneShowPresenter createPresenter() {
        return new ChangePhoneShowPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.bt_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_login:
                Intent intent = new Intent(this, ChangePhoneActivityTwo.class);
                intent.putExtra("UpdateDetailBean", updateDetailJson);
                // Request code 210 is the one onActivityResult checks for below.
                startActivityForResult(intent, 210);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match; any other result, such as the user backing out of the next
        // screen, keeps this screen open.
        if (requestCode == 210&&resultCode == 208) {
            finish();
        }
    }
}
