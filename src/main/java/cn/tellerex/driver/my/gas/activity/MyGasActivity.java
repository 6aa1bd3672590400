/*
 * Gas account home screen: it shows the user's name and a masked phone number, and opens the
 * order, collect and recharge screens from three entries. refreshTitle fills the header from a
 * UserBean. Each entry starts its screen with a plain intent and leaves this one on the back
 * stack.
 */
package cn.tellerex.driver.my.gas.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.gas.contract.MyGasContract;
import cn.tellerex.driver.my.gas.presenter.MyGasPresenter;
import cn.tellerex.driver.utils.StringUtils;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import greendao.bean.UserBean;

public class MyGasActivity extends MVPActivity<MyGasContract.IView, MyGasPresenter>
        implements MyGasContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mygas;
    }

    @Override
    protected void initView() {
        // Switches the status-bar icons and text to the dark style.
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        tvTitleTitle.setText(getResources().getString(R.string.title_mygas));
    }

    @Override
    protected MyGasPresenter createPresenter() {
        return new MyGasPresenter();
    }


    @OnClick({R.id.iv_title_back2, R.id.tv_order, R.id.tv_collect, R.id.tv_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_order:
                openActivity(GasOrderActivity.class);
                break;
            case R.id.tv_collect:
                openActivity(GasCollectActivity.class);
                break;
            case R.id.tv_recharge:
                openActivity(GasRechargeActivity.class);
                break;
        }
    }

    /**
     * Starts the screen with no extras and does not finish this one, so Back returns here.
     */
    private void openActivity(Class<?> clazz) {
        startActivity(new Intent(MyGasActivity.this, clazz));
    }

    @Override
    public void refreshTitle(UserBean userBean) {
        tvName.setText(userBean.getTrueName());
        // The raw mobile number is passed through StringUtils.phoneHidden before it is displayed.
        tvPhone.setText(StringUtils.phoneHidden(userBean.getMobile()));
    }
}
