/*
 * Shows a list of route rows fetched by the presenter and lets the user delete, edit, open or
 * toggle each row. Every onResume shows the loading dialog and calls
 * presenter.waybillUsualLineList(); the presenter answers through initData, which fills the
 * adapter and shows or hides the empty-state panel. Row actions reach the activity through the
 * adapter's onRouteDelete callback and are passed on as presenter requests or as new screens. The
 * tv_bianji button flips the adapter between normal and delete mode, with editMode tracking which
 * way the next tap goes.
 */
package cn.tellerex.driver.my.route.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.UsualLineLIstBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.my.route.adapter.CommonAdapter;
import cn.tellerex.driver.my.route.contarct.CommonRouteContract;
import cn.tellerex.driver.my.route.prisenter.CommonRoutePresenter;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.ListenBean;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.view.DelecteChooseDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

public class CommonRouteActivity extends MVPActivity<CommonRouteContract.IView, CommonRoutePresenter>
        implements CommonRouteContract.IView {


    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_bianji)
    TextView tvBianji;
    @BindView(R.id.rl_deliver_empty)
    RelativeLayout rlDeliverEmpty;
    /**
     * True while the next tap on tv_bianji should switch the adapter's delete mode on; each tap
     * flips it.
     */
    private boolean editMode = true;
    private CommonAdapter adapter;
    /**
     * Built on the first showLoadingDialog call and reused after that.
     */
    private Dialog loadingDialog;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_route;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The adapter starts with an empty list; rows arrive only through initData once the
        // presenter answers.
        adapter = new CommonAdapter(this, new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(adapter);
        // The adapter reports every row action here by position, or by id for onCheck.
        adapter.setSelete(new CommonAdapter.onRouteDelete() {
            @Override
            public void onDelete(int position) {
                String title = getResources().getString(R.string.good_route_delect);
                DelecteChooseDialog delecteChooseDialog = new DelecteChooseDialog(CommonRouteActivity.this, title,
                        new DelecteChooseDialog.OpteritonListener() {
                            @Override
                            public void makeSure() {
                                // Runs only after the user confirms in the dialog; the row id is
                                // read from the adapter by position at that moment.
                                presenter.waybillUsualLineDelete(new BankCardDeleteBean(adapter.getData(position).getId()));


                            }
                        });
                delecteChooseDialog.show();
            }

            @Override
            public void onDelete(int position, boolean isChecked) {
                // The switch state is sent as 1 when checked and 0 when unchecked, together with
                // the row's id.
                presenter.waybillUsualLineEditListen(new ListenBean(adapter.getData(position).getId(), isChecked ? 1 : 0));


            }
            @Override
            public void onBianji(int position) {
                Intent intent = new Intent(CommonRouteActivity.this, AddRouteActivity.class);
                // Passing the row's id opens AddRouteActivity on that route; the add buttons pass
                // "-1" instead.
                intent.putExtra("id", adapter.getData(position).getId());
                startActivityForResult(intent, 109);
            }

            @Override
            public void onCheck(String id) {
                Intent intent = new Intent(CommonRouteActivity.this, FindActivity.class);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });



    }

    @Override
    protected CommonRoutePresenter createPresenter() {
        return new CommonRoutePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and again each time this screen returns to the front, for
        // example after AddRouteActivity or FindActivity closes. The list is refreshed here, so
        // onActivityResult has nothing to do.
        showLoadingDialog();
        presenter.waybillUsualLineList();
    }

    @OnClick({R.id.iv_title_back2, R.id.bt_add_route, R.id.btn_deliver, R.id.tv_bianji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // Hands result code 102 back to the screen that started this one, then closes.
                setResult(102);
                finish();
                break;
            case R.id.bt_add_route:
            case R.id.btn_deliver:
                Intent intent = new Intent(this, AddRouteActivity.class);
                intent.putExtra("id", "-1");
                startActivityForResult(intent, 109);
                break;
            case R.id.tv_bianji:
                // When editMode is true, delete mode turns on and the label changes. Otherwise
                // delete mode turns off and the label goes back. The flag flips afterwards in both
                // cases.
                if (editMode) {
                    adapter.setDeleted(true);
                    tvBianji.setText("完成");
                } else {
                    adapter.setDeleted(false);
                    tvBianji.setText("编辑");
                }
                editMode = !editMode;
                break;
        }

    }


    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. Later calls show the
        // stored dialog again.
        if(loadingDialog==null){
            loadingDialog= LoadingDialogUtil.createLoadingDialog(this,"加载中");
        }else {
            loadingDialog.show();
        }

    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only while the dialog is showing, so calling this before any dialog exists, or
        // twice in a row, does nothing.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
    }


    @Override
    public void initData(List<UsualLineLIstBean> data) {
        // The empty-state panel is visible only when DataUtil.isEmpty reports no rows. The list is
        // handed to the adapter in either case.
        if (DataUtil.isEmpty(data)) {
            rlDeliverEmpty.setVisibility(View.VISIBLE);
        } else {
            rlDeliverEmpty.setVisibility(View.GONE);
        }
        adapter.addData(data);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
