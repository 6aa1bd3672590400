/*
 * Shows a paged, pull-to-refresh list of messages of one type, "Notify" or "Activies", and hands
 * loading and mark-as-read work to MessageNotifyPresenter. A pull-down or the lazy first load
 * resets page to 1 and asks for a fresh list. A pull-up asks for the next page, and refreshView
 * either replaces or appends rows, advances page only while rows remain, and reports the loaded
 * row count to the RefreshSignListener. Tapping an unread "Notify" row first marks it read, and
 * the presenter's callback refreshReadView then opens its action and reloads. setMessageCodeType
 * must run before initView, because that is where the adapter's type is fixed.
 */
package cn.tellerex.driver.my.message;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.MessageDataBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.StringUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MessageNotifyFragment extends MVPFragment<MessageNotifyContract.IView, MessageNotifyPresenter> implements MessageNotifyContract.IView {
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    /**
     * The 1-based page number the presenter reads through getCount for its next request. It is
     * reset to 1 on every full reload and is incremented only after a page that leaves more rows
     * to fetch.
     */
    private int page = 1;
    private MessageDataAdapter adapter;
    private Dialog loadingDialog;
    private String messageTypeCode = "Notify";//Activies  Notify
    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll rather
     * than replaced, and notifyDataSetChanged redraws it.
     */
    List<MessageDataBean.ListBean> dataList = new ArrayList<>();
    private RefreshSignListener refreshSignListener;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_message_notifation;
    }

    @Override
    protected void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is not touched here, because refreshView already advanced it after the
                // previous page arrived.
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageDataAdapter(getActivity(), dataList, new MessageDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                if (messageTypeCode.equals("Activies")) {//活动不标为已读
                    openItemAction(position);
                } else {
                    // position indexes dataList directly, so it is only valid while the list still
                    // matches what the adapter drew.
                    MessageDataBean.ListBean listBean = dataList.get(position);
                    List<String> list = new ArrayList<>();
                    list.add(listBean.getId());
                    // Status 1 is treated as already read, so the action opens at once. Any other
                    // status sends a one-id read request, and the action opens later in
                    // refreshReadView once the request succeeds.
                    if (listBean.getStatus() == 1) {
                        openItemAction(position);
                    } else {
                        presenter.setRead(list, position);
                    }
                }
            }
        });
        adapter.setType(messageTypeCode.equals("Activies"));//activies算活动通知
        rvData.setAdapter(adapter);
    }

    private void openItemAction(int position) {
        // Guards against a position past the end, for example when the list was reloaded after the
        // tap.
        if (dataList != null && position < dataList.size()) {
            // A row with a blank action has nothing to open.
            if (StringUtils.isBlank(dataList.get(position).getAction())) {
                return;
            }
            PushUtil.to(mContext, dataList.get(position).getAction());
        }
    }

    @Override
    protected MessageNotifyPresenter createPresenter() {
        return new MessageNotifyPresenter();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        page = 1;
        presenter.getData(false);
    }

    @Override
    public int getCount() {
        return page;
    }

    @Override
    public String getMessageTypeCode() {
        return messageTypeCode;
    }

    @Override
    public void refreshView(MessageDataBean messageDataBean, boolean isMore) {
        // A full reload clears the list before appending, so a refresh replaces the rows, while
        // load-more keeps them.
        if (!isMore) {
            clearData();
        }
        if (messageDataBean != null && !DataUtil.isEmpty(messageDataBean.getList())) {
            dataList.addAll(messageDataBean.getList());
            //判断是否可以分页
            if (dataList.size() < messageDataBean.getTotalCount()) {
                // Example with totalCount 25 and page size 10: after page 1, 10 < 25, so page
                // becomes 2 and load-more stays on. After page 3, 25 is not < 25, so load-more is
                // turned off.
                page++;
                ifLoadMore(true, true);
            } else {
                ifLoadMore(true, false);
            }
        } else {
            // A null or empty page turns load-more off.
            ifLoadMore(true, false);
        }
        if (DataUtil.isEmpty(dataList)) {
            emptyLayout.setVisibility(View.VISIBLE);
            tvEmptyTip.setText(getResources().getString(R.string.empty_message));
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        // Reports the total number of loaded rows for this type, not an unread count.
        refreshSignListener.onRefreshSign(messageTypeCode, dataList.size());
    }

    /**
     * 设置类型
     */
    public void setMessageCodeType(int type) {
        // Values other than 0 and 1 leave the current type unchanged.
        if (type == 0) {
            messageTypeCode = "Notify";
        }
        if (type == 1) {
            messageTypeCode = "Activies";
        }
    }

    @Override
    public void ifLoadMore(boolean isLoad, boolean isMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (isLoad) {
            refreshView.setEnableLoadMore(isMore);
        }
    }

    @Override
    public void refreshReadView(int position) {
        // -1 comes from the bulk setRead, which has no row to open. In both cases the list reloads
        // from page 1 so read statuses update.
        if (position != -1) {
            openItemAction(position);
        }
        page = 1;
        presenter.getData(false);
    }

    @Override
    public void clearData() {
        // Resets page as well, so the next request starts at the first page.
        page = 1;
        dataList.clear();
    }

    @Override
    public void showLoadingDialog() {
        // The first call creates the dialog through LoadingDialogUtil, which shows it. Later calls
        // show the cached dialog again.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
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

    /**
     * Sends a read request with an empty id list and position -1. On success refreshReadView only
     * reloads the list.
     */
    public void setRead() {
        ArrayList<String> list = new ArrayList<>();
        presenter.setRead(list, -1);
    }

    public void clear(){
        // Reloads from page 1.
        page = 1;
        presenter.getData(false);
    }

    /**
     * Implemented by the host, which receives the message type and the loaded row count after each
     * refresh.
     */
    interface RefreshSignListener {
        void onRefreshSign(String type, int data);
    }

    public void setRefreshSignListenter(RefreshSignListener refreshSignListener) {
        this.refreshSignListener = refreshSignListener;
    }
}
