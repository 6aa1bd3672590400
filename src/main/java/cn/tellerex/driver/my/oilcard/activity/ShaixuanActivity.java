/*
 * Filter screen for station searches. It pre-fills the keyword and the sort order from the
 * launching intent's "kw" and "order" extras, and requests order options from ShaixuanPresenter
 * with key StationSearchOrderBy on each resume. initType passes those options to a three-column
 * ShaixuanAdapter. On confirm, the trimmed keyword and the adapter's selection are returned with
 * result code 50. Clearing resets both the selection and the keyword without leaving the screen.
 */
package cn.tellerex.driver.my.oilcard.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ConfigDataBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.oilcard.adapter.ShaixuanAdapter;
import cn.tellerex.driver.my.oilcard.contract.ShaixuanContract;
import cn.tellerex.driver.my.oilcard.presenter.ShaixuanPresenter;
import cn.tellerex.driver.postBean.ConfigDataPostBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import java.util.ArrayList;
import java.util.List;

public class ShaixuanActivity extends MVPActivity<ShaixuanContract.IView, ShaixuanPresenter> implements ShaixuanContract.IView {
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_title_title)
    TextView tvTitleLogin;

    private Dialog loadingDialog;
    /**
     * Overwritten in initView by the "order" extra, which is null when the caller did not supply
     * it.
     */
    private String order = "";

    private ShaixuanAdapter adapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        tvTitleLogin.setText("筛选条件");

        etName.setText(getIntent().getStringExtra("kw"));
        order = getIntent().getStringExtra("order");

        adapter = new ShaixuanAdapter(this, new ArrayList<ConfigDataBean>());
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(adapter);

        // The selection key is set while the adapter still holds an empty list; the options arrive
        // later through initType.
        adapter.setSelete(order);
    }

    @Override
    protected ShaixuanPresenter createPresenter() {
        return new ShaixuanPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_oil_shaixuan;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen issues another config request.
        presenter.getConfigData(new ConfigDataPostBean("StationSearchOrderBy"));
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_clear, R.id.bt_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.bt_clear:
                // Resets the selection and the keyword but keeps the screen open, so the user can
                // choose again.
                adapter.clearCheck();
                etName.setText("");
                break;
            case R.id.bt_ok:
                Intent intent = new Intent();
                // Surrounding spaces are removed, so a keyword of only spaces is returned as "".
                intent.putExtra("kw", etName.getText().toString().trim());
                intent.putExtra("order", adapter.getItem());
                // Returns result code 50 with the "kw" and "order" extras, then closes this
                // screen.
                setResult(50, intent);
                finish();
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        else loadingDialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    @Override
    public void initType(List<ConfigDataBean> data) {
        // Passes the loaded order options to the grid adapter.
        adapter.addData(data);
    }

}
