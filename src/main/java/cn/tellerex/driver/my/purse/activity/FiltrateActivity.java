/*
 * Fills the form from the launching intent in initView, lets the user clear it or confirm it, and
 * on confirm turns the checked radio button back into a status code with getStatus. initView's
 * code-to-button mapping and getStatus's button-to-code mapping are inverses, so a code passed in
 * comes back unchanged unless the user picks another. A missing or unknown userType lands on
 * rb_all and is returned as "".
 */
package cn.tellerex.driver.my.purse.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.purse.contract.FiltrateContract;
import cn.tellerex.driver.my.purse.presenter.FiltratePresenter;

/**
 * 筛选 for the invitee lists: name, phone and task status ("" all, "1" registered, "2" authenticated,
 * "3" first order). Opened with the current "name", "phone" and "userType"; "确定" returns them with
 * result 207.
 */
public class FiltrateActivity extends MVPActivity<FiltrateContract.IView, FiltratePresenter> implements FiltrateContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;

    /**
     * Hands the bound fist layout to MVPActivity.
     */
    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_filtrate;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.title_filtrate));
        // getStringExtra gives null for an absent extra, and setText(null) shows an empty field.
        etName.setText(getIntent().getStringExtra("name"));
        etPhone.setText(getIntent().getStringExtra("phone"));
        String userType = getIntent().getStringExtra("userType");
        // Putting the constant first means a missing userType (null) cannot throw; it reaches the
        // final else and selects rb_all.
        if ("1".equals(userType)) {
            rgStatus.check(R.id.rb_register);
        } else if ("2".equals(userType)) {
            rgStatus.check(R.id.rb_auth);
        } else if ("3".equals(userType)) {
            rgStatus.check(R.id.rb_order);
        } else {
            rgStatus.check(R.id.rb_all);
        }
    }

    @Override
    protected FiltratePresenter createPresenter() {
        return new FiltratePresenter();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_reset, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_reset:
                // Reset clears only the form on screen; nothing is returned until bt_sure is
                // pressed.
                etName.setText("");
                etPhone.setText("");
                rgStatus.check(R.id.rb_all);
                break;
            case R.id.bt_sure:
                Intent intent = new Intent();
                // trim removes surrounding spaces, so a name typed as "  Li " comes back as "Li"
                // and a name of only spaces comes back as "".
                intent.putExtra("name", etName.getText().toString().trim());
                intent.putExtra("phone", etPhone.getText().toString().trim());
                intent.putExtra("userType", getStatus());
                // The caller must check for result code 207. The back button finishes without
                // setResult, so in that case the caller gets RESULT_CANCELED and no data.
                setResult(207, intent);
                finish();
                break;
        }
    }

    private String getStatus() {
        // rb_all, and -1 when no button is checked, both fall to default and give "".
        switch (rgStatus.getCheckedRadioButtonId()) {
            case R.id.rb_register:
                return "1";
            case R.id.rb_auth:
                return "2";
            case R.id.rb_order:
                return "3";
            default:
                return "";
        }
    }
}
