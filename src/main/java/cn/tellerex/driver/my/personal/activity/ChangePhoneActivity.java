/*
 * Runs the first step of changing the driver's phone number. It shows the current number masked,
 * collects a name and an identity card number, and asks ChangePhonePresenter to check them. When
 * the presenter answers through refreshView, it opens ChangePhoneActivityTwo with the old number
 * and the checked values. It finishes itself when that screen returns result code 208 for request
 * 209. Loading-dialog and user-data callbacks arrive through the ChangePhoneContract.IView
 * methods.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.ChangePhoneContract;
import cn.tellerex.driver.my.personal.presenter.ChangePhonePresenter;
import cn.tellerex.driver.postBean.UpdateCheckPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhoneUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.IdentityCardEditText;

import greendao.bean.UserBean;

public class ChangePhoneActivity extends MVPActivity<ChangePhoneContract.IView, ChangePhonePresenter> implements ChangePhoneContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_phone)
    TextView etPhone;
    @BindView(R.id.et_login_phone)
    DeleteEditText etLoginPhone;
    @BindView(R.id.et_login_card)
    IdentityCardEditText etLoginCard;
    /**
     * Set only by setData. It stays null if no user with a non-blank mobile is delivered, and is
     * then passed on as a null extra.
     */
    private String oldPhone;
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("修改手机号");
    }


    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_change_phone;
    }

    /**
     * Only the back icon and the submit button are routed here, and any other id has no effect.
     */
    @OnClick({R.id.iv_title_back2, R.id.bt_login})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_title_back2) {
            finish();
        } else if (i == R.id.bt_login) {
            // Despite its id, etLoginPhone holds the name: its trimmed text is sent as the true
            // name, and a blank value stops the submit with a toast.
            String userName = etLoginPhone.getText().toString().trim();
            if (StringUtils.isBlank(userName)) {
                ToastUtil.showShortToastCenter("请输入姓名！");
                return;
            }
            // The ID number is read through getTextWithoutSpace and is checked only for emptiness,
            // not format, before it is sent.
            String password = etLoginCard.getTextWithoutSpace();
            if (TextUtils.isEmpty(password)) {
                ToastUtil.showShortToastCenter("请输入身份证号！");
                return;
            }
            UpdateCheckPostBean bean = new UpdateCheckPostBean();
            bean.setTrueName(userName);
            bean.setIDCardNo(password);
            // Nothing navigates here; the next screen opens only when refreshView is called back
            // with the checked bean.
            presenter.updateCheck(bean);
        }
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; later calls reuse the same instance and show it
        // again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(UserBean driverInfor) {
        // A null user or a blank mobile leaves both the displayed number and oldPhone unchanged.
        if (driverInfor != null && !StringUtils.isBlank(driverInfor.getMobile())) {
            etPhone.setText(PhoneUtil.getPhoneShow(driverInfor.getMobile()));
            oldPhone = driverInfor.getMobile();
        }
    }

    @Override
    public void refreshView(UpdateCheckPostBean bean) {
        Intent intent = new Intent(ChangePhoneActivity.this, ChangePhoneActivityTwo.class);
        intent.putExtra("OldPhone", oldPhone);
        intent.putExtra("TrueName", bean.getTrueName());
        intent.putExtra("IdCardNo", bean.getIDCardNo());
        // 209 is the request code that onActivityResult checks below.
        startActivityForResult(intent, 209);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ChangePhoneActivityTwo sets 208 after a confirmed submission, so this screen closes
        // along with it. Any other result, such as a back press, returns the user here.
        if (requestCode == 209 && resultCode == 208)
            finish();
    }
}
