/*
 * Shows a paged list of content items for one category, which arrives as the "code" parcelable
 * extra. The page counter is shared with the presenter through getCount and getCode.
 * Pull-to-refresh resets the counter to 1 and asks for a fresh batch. Load-more asks for the next
 * batch. Each result returns through refreshView, which replaces or extends dataList, advances the
 * page only when a batch looks full, and switches load-more on or off. Tapping a row opens
 * ContentDetailActivity with the item, the category and the source marker 2.
 */
package cn.tellerex.driver.custom;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.bean.ContentBean;
import cn.tellerex.driver.custom.adapter.CostomContentDataAdapter;
import cn.tellerex.driver.custom.constract.ContentConstract;
import cn.tellerex.driver.custom.presenter.ContentPresenter;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import greendao.bean.CustomCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：显示分类数据
 */

public class CategoryActivity extends MVPActivity<ContentConstract.IView, ContentPresenter> implements ContentConstract.IView {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.refreshView)
    SmartRefreshLayout refreshView;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.fist)
    LinearLayout fist;
    private Dialog loadingDialog;
    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and in clearData,
     * and incremented only after a batch of at least 10 items.
     */
    int page = 1;
    /**
     * Backing list owned by this activity and shared by reference with the adapter, so every
     * change must be followed by notifyDataSetChanged.
     */
    List<ContentBean.ListBean> dataList = new ArrayList<>();
    private CostomContentDataAdapter adapter;
    private CustomCategoryBean category;
    private int index;

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The category must be present here, because its name is read on the next line and it is
        // later passed on to the detail screen and returned by getCode.
        category = intent.getParcelableExtra("code");
        tvTitleTitle.setText(category.getName());
        refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The page is reset before the request so that the presenter, reading getCount,
                // fetches page 1 again.
                page = 1;
                presenter.getData(false);
            }
        });
        refreshView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                presenter.getData(true);
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Row clicks give back an adapter position, which indexes straight into dataList because
        // the adapter was built over that same list.
        adapter = new CostomContentDataAdapter(this, dataList, new CostomContentDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(CategoryActivity.this, ContentDetailActivity.class);
                intent.putExtra("content", dataList.get(position));
                // The marker 2 tells ContentDetailActivity to read the extra as a
                // ContentBean.ListBean and to take the category from "code".
                intent.putExtra("from", 2);
                intent.putExtra("code", category);
                startActivity(intent);
            }
        });
        rvData.setAdapter(adapter);
    }

    @Override
    protected ContentPresenter createPresenter() {
        return new ContentPresenter();
    }

    @Override
    public CustomCategoryBean getCode() {
        return category;
    }

    @Override
    public int getCount() {
        return page;
    }

    @Override
    public void refreshView(List<ContentBean.ListBean> list, boolean isLoadMore) {
        // A refresh empties the list first, so a refresh that returns nothing leaves an empty
        // screen instead of stale rows.
        if (!isLoadMore)
            dataList.clear();
        // A null or empty batch stops both spinners and turns load-more off, and the page counter
        // stays where it was.
        if (list == null || DataUtil.isEmpty(list)) {
            adapter.notifyDataSetChanged();
            ifLoadMore(true, false);
            return;
        }
        // Any batch of 10 or more counts as full. For example, a first load of 10 items moves page
        // from 1 to 2 and keeps load-more on. A following batch of 4 leaves page at 2, turns
        // load-more off, and adds its 4 rows.
        if (list.size() >= 10) {
            page++;
            ifLoadMore(true, true);
        } else
            ifLoadMore(true, false);

        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * 如果有加载更多
     */
    public void ifLoadMore(boolean isUpdateLoadMore, boolean isLoadMore) {
        if (refreshView != null) {
            refreshView.finishRefresh();
            refreshView.finishLoadMore();
        }

        if (isUpdateLoadMore)
            refreshView.setEnableLoadMore(isLoadMore);

    }

    @Override
    public void showLoadingDialog() {
        // The first call only builds the dialog through LoadingDialogUtil. Later calls show the
        // same instance again.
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
    public int getIndex() {
        return index;
    }

    @Override
    public void clearData() {
        // Only the page counter is reset here. dataList is not touched and keeps its rows until
        // the next non-load-more result clears it.
        page = 1;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @OnClick(R.id.iv_title_back2)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_custom_content;
    }

}
