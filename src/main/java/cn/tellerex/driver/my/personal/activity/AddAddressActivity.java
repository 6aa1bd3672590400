/*
 * Form for adding or editing a delivery address. An "id" intent extra selects edit mode: onResume
 * then shows the delete button and, unless there are unsaved edits, asks the presenter for the
 * stored address. initData is the view callback that fills the form from an AddAddressPostBean.
 * The isChange flag tracks edits that are not yet saved; it decides whether leaving asks about
 * saving and whether a resume reloads the data. saveAddress validates the fields and then calls
 * update when an id is present or save when it is not.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.AddAddressContract;
import cn.tellerex.driver.my.personal.presenter.AddAddressPresenter;
import cn.tellerex.driver.postBean.AddAddressPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.RouteUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.utils.ToolUtils;
import cn.tellerex.driver.view.BackTipDialog;
import cn.tellerex.driver.view.BaseDialog;
import cn.tellerex.driver.view.DeleteEditText;
import cn.tellerex.driver.view.PhoneEditText;
import cn.tellerex.driver.view.RouteDialog;

public class AddAddressActivity extends MVPActivity<AddAddressContract.IView, AddAddressPresenter> implements AddAddressContract.IView {
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.et_name)
    DeleteEditText etName;
    @BindView(R.id.et_login_phone)
    PhoneEditText etLoginPhone;
    @BindView(R.id.iv_locality)
    TextView ivLocality;
    @BindView(R.id.et_locality)
    EditText etLocality;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;
    @BindView(R.id.bt_delete)
    Button btDelete;
    private Dialog loadingDialog;
    /**
     * Holds the province, city and district. It stays null until the region picker or initData
     * sets it, and saveAddress refuses to submit without it.
     */
    private RouteBean addressBean;
    /**
     * Read once in initView. A null or blank value means add mode, both in onResume and in
     * saveAddress.
     */
    private String id;
    private boolean isChange = false;//是否修改

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("添加新地址");
        id = getIntent().getStringExtra("id");
        etLocality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the detail, phone or name field marks the form as changed. The
                // region picker sets this flag too.
                isChange = true;
            }
        });
        etLoginPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isChange = true;
            }
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                isChange = true;
            }
        });
    }

    @Override
    protected AddAddressPresenter createPresenter() {

        return new AddAddressPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so in edit mode the stored address is fetched again each time
        // the screen comes back to the front, unless there are unsaved edits.
        if (!StringUtils.isBlank(id)) {
            tvTitleTitle.setText("编辑收货地址");
            btDelete.setVisibility(View.VISIBLE);
            if (!isChange) {
                presenter.getList(id);
            }
        } else {
            btDelete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_address;
    }

    @OnClick({R.id.bt_delete, R.id.iv_title_back2, R.id.rl_locality, R.id.bt_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_delete:
                // The delete button is only made visible when id is not blank, so a non-blank id
                // is passed here.
                presenter.delete(id);
                break;
            case R.id.iv_title_back2:
                confirmExit();
                break;
            case R.id.rl_locality:
                //收货地址
                new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean address) {
                        addressBean = address;
                        isChange = true;
                        // The label is the province, then the city unless RouteUtil.getIfZXS
                        // returns true for it, then the district, separated by spaces. For
                        // example, province "P", city "C" and district "D" give "P C D", or "P D"
                        // when getIfZXS is true.
                        ivLocality.setText(address.getProvince() + (RouteUtil.getIfZXS(address.getCity()) ? "" : " " + address.getCity()) + " " + address.getDistrict());
                    }
                }, false).show();
                break;
            case R.id.bt_save:
                saveAddress();
                break;
        }
    }

    /**
     * The checks run in this order and stop at the first failure with a toast: name, phone,
     * region, then detail. Nothing is sent until all four pass.
     */
    private void saveAddress() {
        String name = etName.getText().toString().trim();
        if (StringUtils.isBlank(name)) {
            ToastUtil.showShortToastCenter("请输入收件人姓名!");
            return;
        }
        // getTextWithoutSpace strips the spaces the phone field shows, so isMobile checks the bare
        // digits.
        String phone = etLoginPhone.getTextWithoutSpace().trim();
        if (StringUtils.isBlank(phone) || !ToolUtils.isMobile(phone)) {
            ToastUtil.showShortToastCenter("请输入正确的手机号!");
            return;
        }
        if (addressBean == null || addressBean.getProvince() == null) {
            ToastUtil.showShortToastCenter("请选择地区!");
            return;
        }
        String desiredLocData = etLocality.getText().toString().trim();

        if (StringUtils.isBlank(desiredLocData)) {
            ToastUtil.showShortToastCenter("请输入详细地址!");
            return;
        }

        // The default checkbox is sent as "1" when checked and "0" otherwise, matching how
        // initData reads it back.
        AddAddressPostBean postBean = new AddAddressPostBean(name, phone, addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict(), desiredLocData, cbDefault.isChecked() ? "1" : "0");
        if (!StringUtils.isBlank(id)) {
            postBean.setId(id);
            presenter.update(postBean);
        } else {
            presenter.save(postBean);
        }
    }

    private void confirmExit() {
        // When there are unsaved edits, OK runs saveAddress. The screen stays open if validation
        // stops it, because this code does not finish after saving. Cancel closes the screen
        // without saving.
        if (isChange) {
            BackTipDialog dialog = new BackTipDialog(this, "是否保存本次编辑结果?");
            dialog.setClickListener(new BaseDialog.ClickListener() {
                @Override
                public void ok() {
                    saveAddress();
                }

                @Override
                public void cancle() {
                    finish();
                }
            });
            dialog.show();
            return;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the title back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
            // super.onKeyDown is not called for the back key, so closing the screen is left to
            // confirmExit.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil, and later calls show
        // that stored instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Before any dialog exists, or while it is hidden, this does nothing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void tofinish() {
        finish();
    }


    @Override
    public void initData(AddAddressPostBean postBean) {
        // These setText calls trigger the text watchers added in initView, which set isChange to
        // true.
        etName.setText(postBean.getConsigneeName());
        etLoginPhone.setPhoneText(postBean.getTelephone());
        addressBean = new RouteBean(postBean.getProvince(), postBean.getCity(), postBean.getDistrict());
        ivLocality.setText(postBean.getProvince() + (RouteUtil.getIfZXS(postBean.getCity()) ? "" : " " + postBean.getCity()) + " " + postBean.getDistrict());
        etLocality.setText(postBean.getDetailAddress());
        // The checkbox is ticked only when getIsDefault equals "1".
        cbDefault.setChecked(postBean.getIsDefault().equals("1"));
        // This resets the flag the watchers set above, so data loaded from the server is not
        // treated as user edits. Without it, leaving would ask about saving, and a resume would
        // skip reloading.
        isChange = false;
    }
}
