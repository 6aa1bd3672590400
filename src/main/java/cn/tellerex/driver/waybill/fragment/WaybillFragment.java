/*
 * Shows the driver's waybills under three tabs keyed by an int type: 1 is 待接单, 2 is 签订中 and 3 is
 * 运输中. A tab click, a pull-to-refresh and every onResume set the presenter's type, then call
 * change(true, type) to reload page one; load-more calls change(false, type). The presenter
 * answers through setData, initCount, initData and ifLoadMore. Row actions from WaybillListAdapter
 * open the detail, upload or goods screens with the waybill id and a mode extra. The type field is
 * the one state shared by tab selection, reloads and empty-state text.
 */
package cn.tellerex.driver.waybill.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.OrderCountBean;
import cn.tellerex.driver.bean.WaybillListBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.main.activity.GoodsDetailActivity;
import cn.tellerex.driver.my.message.MessageActivity;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.MyRecyclerViewDivider;
import cn.tellerex.driver.waybill.activity.OrderDetailActivity;
import cn.tellerex.driver.waybill.activity.PictureUploadActivity;
import cn.tellerex.driver.waybill.adapter.WaybillListAdapter;
import cn.tellerex.driver.waybill.contract.WaybillFragmentContract;
import cn.tellerex.driver.waybill.presenter.WaybillFragmentPresenter;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 运单
 */
public class WaybillFragment extends MVPFragment<WaybillFragmentContract.IView, WaybillFragmentPresenter>
        implements WaybillFragmentContract.IView {

    /**
     * Header bar whose top margin is set to the status bar height in initView.
     */
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.order_recycler_view)
    RecyclerView orderRecyclerView;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.rg_channel)
    RadioGroup rgChannel;
    @BindView(R.id.rb_qianding)
    RadioButton rbQianding;
    @BindView(R.id.rb_yunshu)
    RadioButton rbYunshu;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @BindView(R.id.sign)
    View sign;
    @BindView(R.id.rb_wait_order)
    RadioButton rbWaitOrder;

    /**
     * Current tab: 1 is the default. onResume, lazyLoadData and setData all read it, and
     * presenter.setType copies it.
     */
    private int type = 1;
    private WaybillListAdapter adapter;
    /**
     * Created on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waybill;
    }

    @Override
    protected void initView() {
        // Adds the status bar height as the top margin so the header is laid out below the status
        // bar.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlFist
                .getLayoutParams();
        int height = QMUIStatusBarHelper.getStatusbarHeight(mContext);
        linearParams.topMargin = height;
        rlFist.setLayoutParams(linearParams);
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // setType comes before change on each gesture so the presenter works on the tab
                // currently shown.
                presenter.setType(type);
                presenter.change(true, type);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                presenter.setType(type);
                // false asks for the next page of the same tab instead of a reload.
                presenter.change(false, type);
            }
        });
        orderRecyclerView
                .setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        orderRecyclerView.addItemDecoration(new MyRecyclerViewDivider(mContext, LinearLayoutManager.VERTICAL));
        // Starts with an empty list; rows arrive later through setData.
        adapter = new WaybillListAdapter(mContext, new ArrayList<>());
        orderRecyclerView.setAdapter(adapter);
        adapter.setOnClicked(new WaybillListAdapter.OnClicked() {
            @Override
            public void checkOrder(int position) {
                // Detail opens with mode "0". launch uses "1" and ok uses "2", all under the
                // "type" extra.
                openActivityWithIdAndType(OrderDetailActivity.class, adapter.getItem(position).getId(), "0");
            }

            @Override
            public void change(WaybillListBean.WaybillBean bean) {
                // Opens upload with source 100; ok uses 101, so the upload screen can tell which
                // row action started it.
                Intent intent = new Intent(mContext, PictureUploadActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("WaybillInfoType", bean.getWaybillInfoType());
                intent.putExtra("source", 100);
                // NEW_TASK lets startActivity run on mContext even when that context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void launch(int position) {
                openActivityWithIdAndType(OrderDetailActivity.class, adapter.getItem(position).getId(), "1");
            }

            @Override
            public void phone(String tel) {
                // The dialog shows the number first, and the call is placed only from its
                // callback.
                LoadingDialogUtil.showDialog(mContext, new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        String phoneNumber = tel;
                        Util.callPhone(mContext, phoneNumber);
                    }
                }, tel);
            }

            @Override
            public void ok(WaybillListBean.WaybillBean bean) {
                // subStatus "600" goes to the detail screen in mode "2"; any other value goes to
                // upload with source 101.
                if (bean.getSubStatus().equals("600"))
                {
                    openActivityWithIdAndType(OrderDetailActivity.class, bean.getId(), "2");

                } else {
                    Intent intent = new Intent(mContext, PictureUploadActivity.class);
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("WaybillInfoType", bean.getWaybillInfoType());
                    intent.putExtra("source", 101);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void ignoreOrAccept(WaybillListBean.WaybillBean bean, int position) {
                // The adapter's int argument is forwarded as the "isAccept" extra. This uses the
                // fragment's own startActivity without NEW_TASK.
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                intent.putExtra("isAccept", position);
                intent.putExtra("id", bean.getId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData(String data_) {
        // Blank or "0" hides the marker; any other text, for example "3", shows it.
        if (StringUtils.isBlank(data_) || data_.equals("0")) {
            sign.setVisibility(View.GONE);
        } else {
            sign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置消息数
     */
    @Override
    public void setNum(String num) {
    }

    @Override
    public void initCount(OrderCountBean bean) {

        // A null bean shows zero on all three tabs; for example, signing 2 gives "签订中(2)".
        if (bean != null) {
            rbQianding.setText("签订中(" + bean.getSigning() + ")");
            rbYunshu.setText("运输中(" + bean.getInTransit() + ")");
            rbWaitOrder.setText("待接单(" + bean.getAssigned() + ")");
        } else {
            rbQianding.setText("签订中(0" + ")");
            rbYunshu.setText("运输中(0" + ")");
            rbWaitOrder.setText("待接单(0" + ")");

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the radio button that matches type so the UI agrees with the stored tab after
        // returning. RadioGroup.check fires checked-change listeners, not the click listener, so
        // it does not trigger onViewClicked or a second load.
        switch (type) {
            case 1:
                rgChannel.check(R.id.rb_wait_order);
                break;
            case 2:
                rgChannel.check(R.id.rb_qianding);
                break;
            case 3:
                rgChannel.check(R.id.rb_yunshu);
                break;
            default:
                break;
        }
        // Reloads page one of the current tab each time the fragment resumes.
        presenter.change(true, type);
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();

        switch (type) {
            case 1:
                rgChannel.check(R.id.rb_wait_order);
                break;
            case 2:
                rgChannel.check(R.id.rb_qianding);
                break;
            case 3:
                rgChannel.check(R.id.rb_yunshu);
                break;
            default:
                break;
        }
        if (presenter != null) {

            presenter.change(true, type);
        }
    }

    @Override
    protected WaybillFragmentPresenter createPresenter() {
        return new WaybillFragmentPresenter();
    }


    /**
     * Each tab click stores its type, passes it to the presenter and reloads from page one.
     */
    @OnClick({R.id.iv_message, R.id.rb_qianding, R.id.rb_yunshu, R.id.rb_wait_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                openActivity(MessageActivity.class);
                break;
            case R.id.rb_qianding:
                type = 2;
                presenter.setType(type);
                presenter.change(true, type);
                break;
            case R.id.rb_yunshu:
                type = 3;
                presenter.setType(type);
                presenter.change(true, type);
                break;
            case R.id.rb_wait_order:
                type = 1;
                presenter.setType(type);
                presenter.change(true, type);
                break;
        }
    }

    /**
     * The String parameter type hides the int field type inside this method; it carries the mode
     * extra only.
     */
    private void openActivityWithIdAndType(Class<?> cls, String id, String type) {
        Intent intent = new Intent(mContext, cls);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 直接跳转
     */
    private void openActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        mContext.startActivity(intent);
    }

    @Override
    public void setData(List<WaybillListBean.WaybillBean> list) {
        // The adapter also gets the tab type. An empty list shows the empty layout with
        // empty_waybill_2 for tab 2, empty_waybill_3 for tab 3 and empty_waybill_1 otherwise.
        adapter.setData(list, type);
        if (DataUtil.isEmpty(list)) {
            emptyLayout.setVisibility(View.VISIBLE);
            if (type == 2) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill_2));
            } else if (type == 3) {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill_3));

            } else {
                tvEmptyTip.setText(getResources().getString(R.string.empty_waybill_1));
            }
            ivEmpty.setImageResource(R.mipmap.empty_car);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void ifLoadMore(boolean isRequest, boolean noMore) {
        if (refreshView != null) {
            // Both animations are ended, since the same callback answers refresh and load-more.
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        // Only when isRequest is true does noMore become the enabled state of load-more, so true
        // keeps paging on.
        if (isRequest) {
            refreshView.setEnableLoadMore(noMore);
        }

    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; show() is called here
        // only on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Null-safe, so a hide before any show does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * Only stores the tab; nothing reloads until onResume, lazyLoadData or a tab click.
     */
    public void setType(int type) {
        this.type = type;
    }


    /**
     * Same effect as setType: it stores the tab without reloading.
     */
    public void setSetete(int type_) {
        type = type_;
    }
}
