/*
 * Lets a driver add or edit a frequently used route: one or more start areas, one or more
 * destination areas, and optional vehicle lengths and types. The id intent extra picks the mode:
 * -1 means add, and any other value means edit, in which case the presenter fetches the saved
 * route and answers through initData. Areas are picked in RouteDialog and collected in two
 * horizontal RouteAdapter lists, and vehicle constraints come back from RouteNeedActivity as
 * slash-joined strings. On save, the lists and the split constraints go into an add or edit bean
 * for the presenter, and both addOK and the back arrow finish with result code 105.
 */
package cn.tellerex.driver.my.route.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.RouteBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.route.adapter.RouteAdapter;
import cn.tellerex.driver.my.route.contarct.AddRouteContract;
import cn.tellerex.driver.my.route.prisenter.AddRoutePresenter;
import cn.tellerex.driver.postBean.BankCardDeleteBean;
import cn.tellerex.driver.postBean.WaybillUsualLineAddBean;
import cn.tellerex.driver.postBean.WaybillUsualLineEditBean;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.RouteDialog;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.ArrayList;

public class AddRouteActivity extends MVPActivity<AddRouteContract.IView, AddRoutePresenter> implements AddRouteContract.IView {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_chufa)
    RecyclerView rvChufa;
    @BindView(R.id.tv_chufa)
    TextView tvChufa;
    @BindView(R.id.rv_mudi)
    RecyclerView rvMudi;
    @BindView(R.id.tv_mudi)
    TextView tvMudi;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.bt_change)
    Button btChange;
    @BindView(R.id.tv_route_long)
    TextView tvRouteLong;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.bt_add)
    Button btAdd;
    /**
     * True when routeId names a saved route; it decides which presenter call and which bean are
     * used on save.
     */
    private boolean editMode = false;
    private RouteAdapter fromAdapter;
    private RouteAdapter toAdapter;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // Each list starts empty and scrolls horizontally; fromAdapter holds start areas and
        // toAdapter holds destination areas.
        fromAdapter = new RouteAdapter(this, new ArrayList<>());
        rvChufa.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        rvChufa.setAdapter(fromAdapter);
        toAdapter = new RouteAdapter(this, new ArrayList<>());
        rvMudi.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.HORIZONTAL, false));
        rvMudi.setAdapter(toAdapter);

        // Removing an entry lets the list take more again, so its add trigger returns. The trigger
        // is hidden once a list reaches three entries.
        fromAdapter.setSelete(new RouteAdapter.onRouteDelete() {
            @Override
            public void onDelete() {
                tvChufa.setVisibility(View.VISIBLE);
            }
        });
        toAdapter.setSelete(new RouteAdapter.onRouteDelete() {
            @Override
            public void onDelete() {
                tvMudi.setVisibility(View.VISIBLE);

            }
        });
    }

    @Override
    protected AddRoutePresenter createPresenter() {
        return new AddRoutePresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_route;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initMode touches tvTitleTitle, btAdd and presenter, so these must be ready by the time
        // it runs.
        super.onCreate(savedInstanceState);

        initMode();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Slash-joined vehicle lengths and types, such as 4.2/6.8. They stay null until
     * RouteNeedActivity returns or initData loads a saved route.
     */
    private String carLength;
    private String carModel;
    private String routeId;

    private void initMode() {
        routeId = getIntent().getStringExtra("id");
        //添加模式
        if (routeId.equals("-1")) {
            editMode = false;
            tvTitleTitle.setText("添加常用路线");
            btAdd.setText("添加");
        } else {
            //编辑模式
            editMode = true;
            // Edit mode loads the saved route asynchronously, and the form is filled later in
            // initData.
            presenter.waybillUsualLineDetail(new BankCardDeleteBean(routeId));
            tvTitleTitle.setText("编辑常用路线");
            btAdd.setText("保存");
        }
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_chufa, R.id.tv_mudi, R.id.tv_chexing, R.id.bt_change, R.id.bt_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                // This is the same 105 result as a successful save, so the caller receives it
                // whether or not anything changed.
                setResult(105);
                finish();
                break;
            case R.id.tv_chufa:
                RouteDialog routeDialog = new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        fromAdapter.addData(routeBean);
                        // Three or more areas hide the trigger: adding the third start area makes
                        // the size 3, and tvChufa goes GONE.
                        if (fromAdapter.getData().size() >= 3) {
                            tvChufa.setVisibility(View.GONE);
                        }
                    }

                }, true);
                routeDialog.show();
                break;
            case R.id.tv_mudi:
                RouteDialog routeDialog1 = new RouteDialog(this, new RouteDialog.addressPick() {
                    @Override
                    public void onSureClick(RouteBean routeBean) {
                        toAdapter.addData(routeBean);
                        if (toAdapter.getData().size() >= 3) {
                            tvMudi.setVisibility(View.GONE);
                        }
                    }
                }, true);
                routeDialog1.show();
                break;
            case R.id.tv_chexing:
                Intent chexingIntent = new Intent(this, RouteNeedActivity.class);
                // The request code is 1, but onActivityResult checks only the result code.
                startActivityForResult(chexingIntent, 1);
                break;
            case R.id.bt_change:
                Intent intent = new Intent(this, RouteNeedActivity.class);
                // Passes the current choices so RouteNeedActivity can show them; before any choice
                // has been made they are null.
                intent.putExtra("routeC", carLength);
                intent.putExtra("routeX", carModel);
                startActivityForResult(intent, 1);
                break;
            case R.id.bt_add:
                //添加操作
                if (fromAdapter.getData() == null || fromAdapter.getData().size() <= 0) {
                    ToastUtil.showShortToastCenter("请添加出发地");
                } else {
                    if (toAdapter.getData() == null || toAdapter.getData().size() <= 0) {
                        ToastUtil.showShortToastCenter("请添加目的地");
                    } else {
                        if (editMode) {
                            //编辑模式
                            presenter.waybillUsualLineEdit(buildEditBean());
                        } else {
                            //添加模式
                            presenter.add(buildAddBean());
                        }
                    }
                }
                break;
        }
    }

    private WaybillUsualLineAddBean buildAddBean() {
        WaybillUsualLineAddBean bean = new WaybillUsualLineAddBean();
        bean.setFromArea(fromAdapter.getData());
        bean.setTargetArea(toAdapter.getData());
        // Constraints are sent as arrays split on the slash, so 4.2/6.8 becomes [4.2, 6.8]. A
        // blank value or 不限 leaves the field unset.
        if (!StringUtils.isBlank(carLength) && (!carLength.equals("不限")))
            bean.setCarLength(carLength.split("/"));
        if (!StringUtils.isBlank(carModel) && (!carModel.equals("不限")))
            bean.setCarModel(carModel.split("/"));
        return bean;
    }

    private WaybillUsualLineEditBean buildEditBean() {
        WaybillUsualLineEditBean bean = new WaybillUsualLineEditBean();
        bean.setFromArea(fromAdapter.getData());
        bean.setTargetArea(toAdapter.getData());
        // Edit mode also skips 车长不限 and 车型不限 as well as 不限, so none of these labels is sent as a
        // value.
        if (!StringUtils.isBlank(carLength) && (!carLength.equals("不限") && !carLength.equals("车长不限")))
            bean.setCarLength(carLength.split("/"));
        if (!StringUtils.isBlank(carModel) && (!carModel.equals("不限") && !carModel.equals("车型不限")))
            bean.setCarModel(carModel.split("/"));
        // The id identifies the saved route that is being edited.
        bean.setId(routeId);
        return bean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 carries the chechang and chexing extras. Any other result leaves the
        // current choices as they were.
        if (resultCode == 2) {
            carLength = data.getStringExtra("chechang");
            carModel = data.getStringExtra("chexing");
            tvRouteLong.setText(carLength + " " + carModel);
            tvChexing.setVisibility(View.GONE);
            btChange.setVisibility(View.VISIBLE);
        }

    }

    private Dialog loadingDialog;

    @Override
    public void showLoadingDialog() {
        // The dialog is built on the first request and kept; later requests show the same instance
        // again.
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
    public void addOK() {
        setResult(105);
        finish();
    }

    @Override
    public void initData(WaybillUsualLineAddBean detail) {
        // A null detail leaves the form untouched.
        if (detail != null) {
            tvRouteLong.setText(joinWithSlash(detail.getCarLength()) + " " + joinWithSlash(detail.getCarModel()));
            // The arrays are joined back into slash-joined strings so that buildEditBean can split
            // them again unchanged.
            carLength = joinWithSlash(detail.getCarLength());
            carModel = joinWithSlash(detail.getCarModel());
            tvChexing.setVisibility(View.GONE);
            btChange.setVisibility(View.VISIBLE);

            // Saved areas are appended to whatever the lists already hold, and the same
            // three-entry rule hides the add triggers.
            fromAdapter.addData(detail.getFromArea());
            if (fromAdapter.getData().size() >= 3) {
                tvChufa.setVisibility(View.GONE);
            }
            toAdapter.addData(detail.getTargetArea());
            if (toAdapter.getData().size() >= 3) {
                tvMudi.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reverses the split done in the build methods: [4.2, 6.8] gives 4.2/6.8, a single element
     * gives that element alone, and a null or empty array gives an empty string.
     */
    private String joinWithSlash(String[] array) {
        StringBuffer buf = new StringBuffer();
        if (array != null && array.length > 0) {
            for (int i = 0; i < array.length; i++) {
                if (i != 0) {
                    buf.append("/");
                }
                buf.append(array[i]);
            }
        }
        return buf.toString();
    }
}
