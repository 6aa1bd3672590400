/*
 * Shows the check-in screen as a single RecyclerView. Its RankingAdapter draws a check-in header
 * and one of two rankings, chosen by type 1 or 2. A floating RadioGroup mirrors the adapter's tabs
 * once the list has scrolled down. Results come back through the view callbacks: refreshEarlyFirst
 * and refreshPowerFirst fill per-type first-page caches, rankSuccess appends further pages to
 * currentList, and refreshCheckIn updates the header. currentList is handed to the adapter at
 * construction and is only ever cleared and refilled in place, never reassigned. earlyPage and
 * powerPage hold the page number each ranking asks for next through getPostBean.
 */
package cn.tellerex.driver.my.point.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.annotation.NonNull;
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
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.RankingBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.point.adapter.RankingAdapter;
import cn.tellerex.driver.my.point.contract.CheckInContract;
import cn.tellerex.driver.my.point.presenter.CheckInPresenter;
import cn.tellerex.driver.postBean.OnlyPageAndSize;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.view.CheckInSuccessDialog;

import java.util.ArrayList;
import java.util.List;

public class CheckInActivity extends MVPActivity<CheckInContract.IView, CheckInPresenter> implements CheckInContract.IView {

      @BindView(R.id.iv_title_back2)
      ImageView ivTitleBack2;

      @BindView(R.id.tv_title_title)
      TextView tvTitleTitle;

      @BindView(R.id.tv_title_login)
      TextView tvTitleLogin;

      @BindView(R.id.order_recycler_view)
      RecyclerView orderRecyclerView;
      //悬浮条
      @BindView(R.id.fake_tab_view)
      RadioGroup mFakeTabView;
      @BindView(R.id.rb_early)
      RadioButton rbEarly;
      @BindView(R.id.rb_power)
      RadioButton rbPower;

      private RankingAdapter rankingAdapter;
      /**
       * Rows the adapter renders: the selected ranking's cached first page plus any pages
       * rankSuccess appended after it.
       */
      List<RankingBean.ListBean> currentList = new ArrayList<>();
      /**
       * Cached first page of ranking type 1, filled by refreshEarlyFirst. showEarlyRanking copies
       * it back into currentList, so pages appended later are dropped whenever the tab is
       * switched.
       */
      List<RankingBean.ListBean> earlyList = new ArrayList<>();
      List<RankingBean.ListBean> powerList = new ArrayList<>();

      /**
       * Selected ranking: 1 picks the early list, and any other value is handled as the power list
       * (the code only sets 2).
       */
      public int type = 1;
      /**
       * Next page to request per ranking. It is reset to 1 by show*Ranking, moved to 2 when a full
       * cached first page is shown, and incremented by rankSuccess after each full page.
       */
      private int earlyPage = 1;
      private int powerPage = 1;

      @BindView(R.id.fist)
      LinearLayout fist;

      @Override
      protected LinearLayout setFistLayoutId() {
            return fist;
      }

      @Override
      protected int setLayoutId() {
            return R.layout.activity_checkin;
      }

      @Override
      protected void initView() {
            tvTitleTitle.setText(getResources().getString(R.string.title_checkin));
            tvTitleLogin.setVisibility(View.VISIBLE);
            tvTitleLogin.setText(getResources().getString(R.string.login_checkin));

            rankingAdapter = new RankingAdapter(CheckInActivity.this, currentList, new RankingAdapter.OperateClickListener() {
                  @Override
                  public void operateDetail(int type) {
                        // Tapping the adapter's own tabs checks the matching floating RadioButton.
                        // The checked-change listener ignores that programmatic change because the
                        // button is not pressed, so the list is switched here directly.
                        CheckInActivity.this.type = type;
                        if (1 == type) {
                              rbEarly.setChecked(true);
                              showEarlyRanking();
                        } else {
                              rbPower.setChecked(true);
                              showPowerRanking();
                        }
                  }

                  @Override
                  public void checkIn() {
                        presenter.checkIn();
                  }

                  @Override
                  public void operateMore() {
                        // Requests more rows for the selected type with false as the first flag,
                        // unlike the true passed after a check-in.
                        presenter.loadRanking(false, type);
                  }
            });
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            orderRecyclerView.setLayoutManager(layoutManager);
            orderRecyclerView.setAdapter(rankingAdapter);

            orderRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override
                  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                  }

                  @Override
                  public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        // The floating tab bar appears only once the first visible row is at index
                        // 2 or later. For example, first visible 1 keeps it gone, and 2 shows it.
                        if (layoutManager.findFirstVisibleItemPosition() >= 2) {
                              mFakeTabView.setVisibility(View.VISIBLE);
                        } else {
                              mFakeTabView.setVisibility(View.GONE);
                        }
                        super.onScrolled(recyclerView, dx, dy);
                  }
            });

            RadioGroup.OnCheckedChangeListener checkedListener = new RadioGroup.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                              case R.id.rb_early:
                                    // isPressed filters out programmatic setChecked calls, so only
                                    // a real tap on the floating bar switches the list and tells
                                    // the adapter to sync its tabs through checkedChanged.
                                    if (!rbEarly.isPressed()) {
                                          return;
                                    }
                                    type = 1;
                                    rankingAdapter.checkedChanged(type);
                                    showEarlyRanking();
                                    break;
                              case R.id.rb_power:
                                    if (!rbPower.isPressed()) {
                                          return;
                                    }
                                    type = 2;
                                    rankingAdapter.checkedChanged(type);
                                    showPowerRanking();
                                    break;
                              default:
                                    break;
                        }
                  }
            };

            mFakeTabView.setOnCheckedChangeListener(checkedListener);
      }

      @Override
      protected CheckInPresenter createPresenter() {
            return new CheckInPresenter();
      }

      private Dialog loadingDialog;

      @OnClick({R.id.tv_title_login, R.id.iv_title_back2})
      public void onViewClicked(View view) {
            switch (view.getId()) {
                  case R.id.tv_title_login:
                        //签到记录
                        Intent intent = new Intent(this, WebActivity.class);
                        // Passes a fixed page key, not a full address, as the "url" extra.
                        intent.putExtra("url", "SignIn_Android");
                        startActivity(intent);
                        break;
                  case R.id.iv_title_back2:
                        finish();
                        break;
            }
      }

      @Override
      public void showLoadingDialog() {
            // The dialog is created on the first call and re-shown on later calls.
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
      public void checkInSuccess(String message) {
            CheckInSuccessDialog successDialog = new CheckInSuccessDialog(CheckInActivity.this, message, new CheckInSuccessDialog.OperateClickListener() {
                  @Override
                  public void opertateDetail() {
                        // Reloads the history header and ranking type 1 with the first flag true,
                        // whichever tab is currently selected.
                        presenter.loadCheckInHistory();
                        presenter.loadRanking(true, 1);
                  }
            });
            successDialog.show();
      }

      @Override
      public void refreshCheckIn(List<CheckInHistoryBean> checkInHistoryBeans) {
            // Header data sits at adapter position 0, so only that row is rebound.
            rankingAdapter.notifyHeaderData(checkInHistoryBeans);
            rankingAdapter.notifyItemChanged(0);
      }

      @Override
      public void rankSuccess(RankingBean bean, int type) {
            // A page with fewer than 10 rows, or none, counts as the last: the footer is hidden
            // and the counter stays. A full page advances the counter for the given type, so
            // earlyPage 2 becomes 3 after page 2 arrives with 10 rows. The 10 here is fixed, while
            // the page size sent comes from a preference.
            if (null == bean || DataUtil.isEmpty(bean.getList()) || bean.getList().size() < 10) {
                  rankingAdapter.setfootMore(false);
            } else {
                  rankingAdapter.setfootMore(true);
                  if (1 == type) {
                        earlyPage++;
                  } else {
                        powerPage++;
                  }
            }

            // Rows are appended, not replaced, so currentList grows with each page.
            if (null != bean && null != bean.getList()) {
                  currentList.addAll(bean.getList());
            }
            if (DataUtil.isEmpty(currentList)) {
                  rankingAdapter.notifyEmpty(true);
            } else {
                  // 完成了
                  if (currentList.size() >= 50) {
                        rankingAdapter.setfootMore(false);
                  }
                  rankingAdapter.notifyEmpty(false);
            }

            rankingAdapter.notifyDataSetChanged();
      }

      @Override
      public void clearCount(int type) {
            if (1 == type) {
                  earlyPage = 1;
            } else {
                  powerPage = 1;
            }
      }

      @Override
      public void ifLoadMore(boolean isFirstLoad, boolean ifLoadMore) {
            // Both flags are ignored; the footer is always hidden and the list redrawn.
            rankingAdapter.setfootMore(false);
            rankingAdapter.notifyDataSetChanged();
      }

      @Override
      public OnlyPageAndSize getPostBean(int type) {
            OnlyPageAndSize bean = new OnlyPageAndSize();
            // The page number comes from the counter matching type. The page size is read as a
            // String from the "PageSizeDefault" preference, with "10" passed as the default.
            bean.setCurrentPage(1 == type ? earlyPage : powerPage);
            bean.setPageSize((String) SPUtil.get(BaseApplication.getAppContext(), "PageSizeDefault", "10"));
            return bean;
      }

      @Override
      public void refreshEarlyFirst(RankingBean earlyFirstBean) {
            // Replaces the cached early first page and gives its first row to the adapter, or null
            // when the page is empty. currentList is left as it is here.
            earlyList.clear();
            if (DataUtil.isEmpty(earlyFirstBean.getList())) {
                  rankingAdapter.setEarlyBean(null);
            } else {
                  earlyList.addAll(earlyFirstBean.getList());
                  rankingAdapter.setEarlyBean(earlyList.get(0));
            }
      }

      @Override
      public void refreshPowerFirst(RankingBean powerFirstBean) {
            powerList.clear();
            if (DataUtil.isEmpty(powerFirstBean.getList())) {
                  rankingAdapter.setPowerBean(null);
            } else {
                  powerList.addAll(powerFirstBean.getList());
                  rankingAdapter.setPowerBean(powerList.get(0));
            }

            // Redraws whichever ranking is selected so the new cache shows at once.
            if (this.type == 1) {
                  showEarlyRanking();
            } else {
                  showPowerRanking();
            }
      }

      private void showEarlyRanking() {
            // Restarts paging for type 1 from the cached first page. If the cache holds 10 or more
            // rows it counts as a full page 1, so the counter moves to 2 and the load-more footer
            // shows. For example, 10 cached rows mean the next request asks for page 2, while 7
            // rows hide the footer.
            earlyPage = 1;

            currentList.clear();
            currentList.addAll(earlyList);

            if (DataUtil.isEmpty(currentList)) {
                  rankingAdapter.setfootMore(false);
                  rankingAdapter.notifyEmpty(true);
            } else if (currentList.size() < 10) {
                  rankingAdapter.notifyEmpty(false);
                  rankingAdapter.setfootMore(false);
            } else {
                  rankingAdapter.notifyEmpty(false);
                  earlyPage++;
                  rankingAdapter.setfootMore(true);
            }

            rankingAdapter.notifyDataSetChanged();
      }

      private void showPowerRanking() {
            // Applies the same paging reset as showEarlyRanking, using powerList and powerPage for
            // type 2.
            powerPage = 1;

            currentList.clear();
            currentList.addAll(powerList);

            if (DataUtil.isEmpty(currentList)) {
                  rankingAdapter.notifyEmpty(true);
                  rankingAdapter.setfootMore(false);
            } else if (currentList.size() < 10) {
                  rankingAdapter.notifyEmpty(false);
                  rankingAdapter.setfootMore(false);
            } else {
                  rankingAdapter.notifyEmpty(false);
                  powerPage++;
                  rankingAdapter.setfootMore(true);
            }
            rankingAdapter.notifyDataSetChanged();
      }
}
