/*
 * Shows the user's bank cards in a bottom-anchored, full-width dialog with pull-to-refresh and
 * load-more. It reports a chosen card, an add-card request or a page request to an
 * OperitonListener. The dialog never loads data itself: it asks the listener for a page number,
 * and the owner feeds the results back through clearData, refreshData and ifLoadMore. The cards
 * list is shared with CardsAdapter, so appending to it and notifying the adapter is how new pages
 * appear.
 */
package cn.tellerex.driver.my.balance.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.MyCardBean;
import cn.tellerex.driver.my.balance.adapter.CardsAdapter;
import cn.tellerex.driver.utils.DataUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCardDialog extends AlertDialog {

    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;

    Context context;

    /**
     * Receives every page request and user choice; initView calls it at once to ask for the first
     * page.
     */
    MyCardDialog.OperitonListener listener;

    private CardsAdapter adapter;
    private MyCardBean.ListCard selectedCard;
    /**
     * The next page to request. It starts at 1, returns to 1 on refresh or clearData, and advances
     * only when refreshData receives a full page.
     */
    private int pageIndex = 1; //页索引
    private List<MyCardBean.ListCard> cards = new ArrayList<>();

    public MyCardDialog(@NonNull Activity context) {
        super(context);
        this.context = context;
    }

    public MyCardDialog(@NonNull Activity context, MyCardDialog.OperitonListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_mycard, null);
        setContentView(contentView);
        Window window = getWindow();
        setCancelable(true);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets this window interact with the soft keyboard.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A transparent window background leaves only the inflated layout visible inside the
        // bottom-anchored window.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setAttributes(params);
        // Binding must come before initView, which uses refreshView and rvData right away.
        ButterKnife.bind(this, contentView);
        initView();
    }

    public void initView() {
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 but does not clear cards. The owner must call
                // clearData before passing the new first page to refreshData; otherwise the old
                // entries stay and the new ones are appended after them.
                pageIndex = 1;
                listener.getData(pageIndex, false);
            }
        });

        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                listener.getData(pageIndex, true);
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the selectedCard value current at this moment, plus the live cards
        // list. For a selection to reach the adapter, setSelecteCard must therefore run before the
        // dialog is first shown.
        adapter = new CardsAdapter(context, selectedCard, cards, new CardsAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                listener.ok(cards.get(position));
                dismiss();
            }
        });
        rvData.setAdapter(adapter);
        listener.getData(pageIndex, false);
    }

    @OnClick(R.id.btn_add)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                listener.addCard();
                dismiss();
                break;
        }
    }

    /**
     * 刷新列表数据
     *
     * @param bizViolationBean
     */
    public void refreshData(MyCardBean bizViolationBean) {
        // An empty or missing page turns load-more off but still notifies the adapter, so a list
        // emptied by clearData is redrawn empty.
        if (bizViolationBean == null || DataUtil.isEmpty(bizViolationBean.getList())) {
            adapter.notifyDataSetChanged();
            ifLoadMore(true, false);
            return;
        }
        // A page of 10 or more items counts as full. For example, page 1 with 10 cards moves
        // pageIndex to 2 and keeps load-more on; a later page of 4 cards leaves pageIndex at 2 and
        // turns load-more off.
        if (bizViolationBean.getList().size() >= 10) {
            pageIndex++;
            ifLoadMore(true, true);
        } else {
            ifLoadMore(true, false);
        }
        cards.addAll(bizViolationBean.getList());
        adapter.notifyDataSetChanged();
    }

    public void setSelecteCard(MyCardBean.ListCard selectedCard) {
        this.selectedCard = selectedCard;
    }

    /**
     * 清空列表
     */
    public void clearData() {
        pageIndex = 1;
        cards.clear();
    }

    /**
     * @param ifFinishRefresh 是否刷新
     * @param ifLoadMore      是否加载更多
     */
    public void ifLoadMore(boolean ifFinishRefresh, boolean ifLoadMore) {
        // Both indicators are finished whatever the flags are. Only when ifFinishRefresh is true
        // is load-more switched on or off, so (false, false) just stops the animations.
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }
        if (ifFinishRefresh) {
            refreshView.setEnableLoadMore(ifLoadMore);
        }
    }


    public interface OperitonListener {
        void addCard();

        /**
         * The second argument is true for a load-more request and false for the first load or a
         * pull-to-refresh.
         */
        void getData(int pageIndex, boolean ifRefresh);

        void ok(MyCardBean.ListCard listCard);
    }
}
