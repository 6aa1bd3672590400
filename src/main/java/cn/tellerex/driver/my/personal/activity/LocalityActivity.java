/*
 * Screen where the user sets a province, city and district and sends them to the presenter through
 * getDetail. Picking three levels in the address picker submits the picked names at once. Tapping
 * the locality row submits the stored location only when all three parts are non-blank; otherwise
 * it opens the system location settings and, on return, calls initData again. The province, city
 * and district fields are filled only by setData(String, String, String), and the no-argument
 * setData shows a success toast and ends the screen.
 */
package cn.tellerex.driver.my.personal.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.AddressBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.personal.contract.LocalityContract;
import cn.tellerex.driver.my.personal.presenter.LocalityPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.AddressPickerView;

/**
 * 更改服务区域界面
 */
public class LocalityActivity extends MVPActivity<LocalityContract.IView, LocalityPresenter> implements LocalityContract.IView {

    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.apvAddress)
    AddressPickerView apvAddress;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.iv_locality)
    TextView ivLocality;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;
    /**
     * Stays empty until setData(String, String, String) receives a non-blank province; the picker
     * never writes these three fields.
     */
    private String province = "";  //省
    private String city = "";  //市
    private String district = "";  //区

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_locality;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("地区");

        // On confirm, the three names are shown separated by spaces and submitted right away,
        // without being copied into province, city or district.
        apvAddress.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(AddressBean.AddressItemBean addressItemBean1, AddressBean.AddressItemBean addressItemBean2, AddressBean.AddressItemBean addressItemBean3) {
                ivLocality.setText(addressItemBean1.getName() + " " + addressItemBean2.getName() + " " + addressItemBean3.getName());
                presenter.getDetail(addressItemBean1.getName(), addressItemBean2.getName(), addressItemBean3.getName());
            }

            @Override
            public void onMiss() {

            }
        });
    }

    @Override
    protected LocalityPresenter createPresenter() {
        return new LocalityPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick({R.id.iv_title_back2, R.id.rl_locality})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.rl_locality:
                // If any one part is blank there is no usable location, so the settings screen
                // opens instead of a partial address being submitted.
                if (StringUtils.isBlank(district) || StringUtils.isBlank(city) || StringUtils.isBlank(province)) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // Request code 0 is the value onActivityResult checks before querying the
                    // location again.
                    startActivityForResult(intent, 0);
                } else {
                    presenter.getDetail(province, city, district);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so leaving settings by any route hides the tip and re-runs
        // initData, whose answer comes back through setData.
        if (requestCode == 0) {
            tvTip.setVisibility(View.GONE);
            presenter.initData();
        }
    }

    @Override
    public void setData(String p, String c, String d) {
        // Only the province is checked; city and district are stored and shown as given. For
        // example, ("P", "", "") shows "P  " and still counts as blank on a later locality tap.
        if (StringUtils.isBlank(p)) {
            ToastUtil.showShortToastCenter("获取当前位置信息失败");
        } else {
            province = p;
            city = c;
            district = d;
            ivLocality.setText(p + " " + c + " " + d);
        }
    }

    @Override
    public void setData() {
        ToastUtil.showShortToastCenter("更改成功");
        finish();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil; later calls show that
        // same instance again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");}
            else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        // The guard makes hiding before any show, or hiding twice, do nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled here. The tip is hidden when the first result is
        // granted and shown otherwise, including when the result array is empty.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                tvTip.setVisibility(View.INVISIBLE);
            } else
                tvTip.setVisibility(View.VISIBLE);
        }
    }
}
