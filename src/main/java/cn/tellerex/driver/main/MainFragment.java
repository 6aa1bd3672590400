/*
 * Drives the driver's home screen: a banner of layout adverts, a list of common routes, a message
 * badge, an authentication entry and a chain of pop-up adverts that ends in a daily check-in
 * prompt. The presenter pushes data in through the IView callbacks, and onResume and lazyLoadData
 * ask it for fresh data. initAdvert restarts showNextAdvert, which handles one advert and then
 * moves on by sending message 1 to the handler. It sends that message either at once or when the
 * dialog it showed closes. Several taps pass through checkAuthThen, which first refreshes auth
 * statuses 1 and -1 from the server.
 */
package cn.tellerex.driver.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.bean.BaseBean;
import cn.tellerex.driver.bean.CheckInHistoryBean;
import cn.tellerex.driver.bean.MainAdvertBean;
import cn.tellerex.driver.bean.UsualLineLIstBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.framework.rx.RxSubscriber;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.main.activity.FindActivity;
import cn.tellerex.driver.main.adpter.UsualLineAdapter;
import cn.tellerex.driver.my.MyFragment;
import cn.tellerex.driver.my.message.MessageActivity;
import cn.tellerex.driver.my.purse.activity.AskActivity;
import cn.tellerex.driver.my.route.activity.AddRouteActivity;
import cn.tellerex.driver.my.route.activity.CommonRouteActivity;
import cn.tellerex.driver.net.ServiceFactory;
import cn.tellerex.driver.net.apiservice.LayoutApiService;
import cn.tellerex.driver.net.interceptor.ProgressListener;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.DownLoadManager;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.NotificationsUtils;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;
import cn.tellerex.driver.view.AdvertDialog;
import cn.tellerex.driver.view.CheckInDialog;
import cn.tellerex.driver.view.CheckInSuccessDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import greendao.bean.LayoutAdvBean;
import greendao.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.functions.Func1;

/**
 * Function: 首页
 */
public class MainFragment extends MVPFragment<MainFragmentContract.IView, MainFragmentPresenter> implements MainFragmentContract.IView, OnBannerListener {

    @BindView(R.id.phone_banner)
    Banner mBanner;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.sign)
    View sign;
    @BindView(R.id.iv_message_sign)
    ImageView ivMessageSign;
    @BindView(R.id.iv_promotion_sign)
    ImageView ivPromotionSign;
    @BindView(R.id.tv_authenticate)
    TextView tvAuthenticate;
    @BindView(R.id.rl_deliver_empty)
    RelativeLayout rlDeliverEmpty;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.iv_promotion)
    ImageView ivPromotion;
    @BindView(R.id.tv_promotion)
    TextView tvPromotion;
    @BindView(R.id.tv_promotion_content)
    TextView tvPromotionContent;
    @BindView(R.id.iv_message)
    ImageView ivMessage;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.tv_message)
    TextView tvMessage;

    /**
     * Kept index-aligned with layoutAdvs: refreshData clears both and refills them from the same
     * list, so banner position i in OnBannerClick maps to layoutAdvs entry i.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<LayoutAdvBean> layoutAdvs = new ArrayList<>();

    /**
     * Created lazily on the first showLoadingDialog call and reused afterwards.
     */
    private Dialog loadingDialog;
    /**
     * This same list instance is given to the adapter in initView. refreshLine clears and refills
     * it in place and then notifies the adapter.
     */
    private List<UsualLineLIstBean> usualLines = new ArrayList<>();
    private UsualLineAdapter usualLineAdapter;
    /**
     * The last visible OpenPush Dialog advert met in the chain. It is held back until every other
     * advert has been handled, and initAdvert resets it to null.
     */
    private MainAdvertBean pushAdvert;
    /**
     * Stays null until initAdvert runs. showNextAdvert treats null as nothing to show and goes
     * straight to the check-in prompt.
     */
    private List<MainAdvertBean> adverts;
    /**
     * Message 1 moves the advert chain one step. A dialog's dismiss callback or a skipped advert
     * only posts the message, and the next step runs later from the handler.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                advertIndex++;
                showNextAdvert();
            }
        }
    };
    /**
     * Index of the advert to handle next. It is reset to 0 by initAdvert and incremented only by
     * the handler just before each further step.
     */
    private int advertIndex = 0;
    /**
     * Starts true so that no check-in prompt appears until refreshCheckIn reports a 今日 entry that
     * is not checked in.
     */
    private boolean checkedInToday = true;
    private List<CheckInHistoryBean> checkInHistory = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_main;
    }

    @Override
    protected void initView() {
        // Tapping a route in the list opens FindActivity with that route's id under the extra
        // "id".
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        usualLineAdapter = new UsualLineAdapter(getActivity(), usualLines, new UsualLineAdapter.OperateClickListener() {
            @Override
            public void operateDetail(String id) {
                Intent intent = new Intent(mContext, FindActivity.class);
                intent.putExtra("id", id);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        rvData.setAdapter(usualLineAdapter);
    }

    @Override
    protected MainFragmentPresenter createPresenter() {
        return new MainFragmentPresenter();
    }

    @Override
    public void OnBannerClick(int position) {
        String action = layoutAdvs.get(position).getAction();
        if (StringUtils.isBlank(action)) {
            return;
        }
        checkAuthThen(new MyFragment.backR() {
            @Override
            public void back(int authStatus) {
                PushUtil.to2(mContext, action);
            }

        });
    }

    /**
     * Handles adverts[advertIndex] and ends each path with exactly one of three steps: sending
     * message 1, showing a dialog whose closing continues the chain, or showing the check-in
     * prompt.
     */
    private void showNextAdvert() {
        if (adverts == null) {
            showCheckInDialog();
            return;
        }
        // Past the end, a remembered OpenPush advert is shown only if notifications are off and
        // its cooldown has passed. If the cooldown has not passed, the check-in prompt is shown
        // instead.
        if (advertIndex >= adverts.size()) {
            if (pushAdvert == null) {
                showCheckInDialog();
                return;
            }
            if (NotificationsUtils.isNotificationEnabled()) {
                showCheckInDialog();
                return;
            }

            // Worked example: a timespan of 3600 gives 3,600,000 ms. If the stored time is now
            // minus 1,000,000 ms, the cooldown has not passed and the check-in prompt appears. The
            // default 0L lets the first time through always pass.
            long now = System.currentTimeMillis();
            long openPushLastTime = (long) SPUtil.get(mContext, Constant.Setting.OpenPush, 0L);
            if (now - openPushLastTime > pushAdvert.getSettings().getTimespan() * 1000L) {
                // The time is stored before the dialog is shown, so the cooldown counts from
                // showing, not from dismissal.
                SPUtil.put(mContext, Constant.Setting.OpenPush, now);
                AdvertDialog dialog = new AdvertDialog(mContext, pushAdvert);
                // Closing this last advert leads to the check-in prompt, and no further message 1
                // is sent because the chain is over.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        showCheckInDialog();
                    }
                });
                dialog.show();
            } else {
                showCheckInDialog();
            }
            return;
        }
        MainAdvertBean advert = adverts.get(advertIndex);
        // Only visible "Dialog" adverts reach this switch. Any other code here, or a hidden Dialog
        // advert, posts message 1 directly, so the chain moves on.
        if (advert.isShow() && advert.getType().equals("Dialog")) {
            switch (advert.getCode()) {
                // OpenPush is only remembered here, not shown. If several appear, the last one
                // wins.
                case "OpenPush":
                    pushAdvert = advert;
                    handler.sendEmptyMessage(1);
                    break;
                case "Act":
                    long now = System.currentTimeMillis();
                    // Each Act advert has its own cooldown key, "Advert" followed by its id, so
                    // showing one does not delay another.
                    long openPushLastTime = (long) SPUtil.get(mContext, "Advert" + advert.getId(), 0L);
                    if (now - openPushLastTime > advert.getSettings().getTimespan() * 1000L) {
                        SPUtil.put(mContext, "Advert" + advert.getId(), now);
                        // The dialog's ondismis callback advances the chain, so the next advert
                        // waits until this one is closed.
                        AdvertDialog dialog = new AdvertDialog(mContext, advert, new AdvertDialog.addressPick() {
                            @Override
                            public void ondismis() {
                                handler.sendEmptyMessage(1);
                            }
                        });
                        // The stored style defaults to "1", which keeps the dialog's default
                        // animation. Only "2" and "3" pick CustomDialog2 or CustomDialog3.
                        String DialogStyle = (String) SPUtil.get(mContext, "DialogStyle", "1");
                        if (!StringUtils.isBlank(DialogStyle)) {
                            if (DialogStyle.equals("2")) {
                                dialog.getWindow().setWindowAnimations(R.style.CustomDialog2);
                            } else if (DialogStyle.equals("3")) {
                                dialog.getWindow().setWindowAnimations(R.style.CustomDialog3);
                            }
                        }
                        dialog.show();
                    } else {
                        handler.sendEmptyMessage(1);
                    }
                    break;
                default:
                    handler.sendEmptyMessage(1);
                    break;
            }
        } else if (advert.getType().equals("Menu")) {
            switch (advert.getCode()) {
                case "UserAuth":
                    if (advert.isShow()) {
                        tvAuthenticate.setVisibility(View.VISIBLE);
                        tvAuthenticate.setText(advert.getSettings().getContent());
                    } else {
                        tvAuthenticate.setVisibility(View.GONE);
                    }
                    break;
            }
            handler.sendEmptyMessage(1);
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    @Override
    public void initAdvert(List<MainAdvertBean> adverts) {
        // Every new list restarts the chain from index 0 with no remembered OpenPush advert. An
        // empty list goes straight to the past-the-end branch and so to the check-in prompt.
        this.adverts = adverts;
        advertIndex = 0;
        pushAdvert = null;
        showNextAdvert();
    }

    @Override
    public void initUserAuth(List<MainAdvertBean> adverts) {
        // A null or empty list hides the entry. Otherwise each non-matching item hides it until
        // the first visible UserAuth Menu item shows it and stops the loop. For example, with a
        // match at index 2, items 0 and 1 hide it and item 2 shows it.
        if (DataUtil.isEmpty(adverts)) {
            tvAuthenticate.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < adverts.size(); i++) {
            MainAdvertBean bean = adverts.get(i);
            if (bean != null && "Menu".equals(bean.getType()) && "UserAuth".equals(bean.getCode()) && bean.isShow()) {
                tvAuthenticate.setVisibility(View.VISIBLE);
                tvAuthenticate.setText(bean.getSettings().getContent());
                break;
            } else {
                tvAuthenticate.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void downLoad(String url) {
        // The download progress callback is ignored. map turns the response body into the Boolean
        // result of writing it to "driver/area_android.js", and both a false write and a request
        // error go to onDownloaded with false.
        addSubscription(ServiceFactory.getDownLoadService(new ProgressListener() {
            @Override
            public void onProgress(long progress, long total, boolean done) {

            }
        }).downloadFile(url).map(new Func1<ResponseBody, Boolean>() {
            @Override
            public Boolean call(ResponseBody responseBody) {
                return DownLoadManager.writeResponseBodyToDisk(responseBody, "driver/area_android.js");
            }
        }), new RxSubscriber<Boolean>() {
            @Override
            protected void onSuccess(Boolean aBoolean) {
                onDownloaded(aBoolean);
            }

            @Override
            protected void onFailure(String msg) {
                onDownloaded(false);
            }

            protected void onDownloaded(Boolean aBoolean) {
                // A failed download forgets the stored version, so the next start fetches the
                // file again.
                if (!aBoolean) {
                    SPUtil.put(BaseApplication.getAppContext(), "AreaDataFileVersion", "-1");
                }
            }
        });
    }

    @Override
    public void refreshCheckIn(List<CheckInHistoryBean> checkIns) {
        // An empty or null list sets checkedInToday back to true but leaves the previous history
        // in place. Otherwise the history is replaced, and the last entry dated 今日 decides the
        // flag. If no entry has that date, the flag keeps its earlier value.
        if (DataUtil.isEmpty(checkIns)) {
            checkedInToday = true;
            return;
        }
        checkInHistory.clear();
        checkInHistory.addAll(checkIns);
        for (CheckInHistoryBean history : checkIns) {
            if ("今日".equals(history.getDate())) {
                checkedInToday = history.isCheckIn();
            }
        }
    }

    private void showCheckInDialog() {
        // The prompt needs three things: the user has not checked in today, the auth status is 2,
        // and the stored "SignInEntrance_Home_Driver" flag is "1" (it defaults to "0"). Its button
        // calls presenter.checkIn, whose result comes back through checkInSuccess.
        boolean isSignInEntrance_Home_Driver = "1".equals((String) SPUtil.get(mContext, "SignInEntrance_Home_Driver", "0"));
        if (!checkedInToday && BaseApplication.getInstance().getAuthStatus() == 2 && isSignInEntrance_Home_Driver) {
            CheckInDialog dialog = new CheckInDialog(mContext, checkInHistory, new CheckInDialog.OperateClickListener() {
                @Override
                public void operateDetail() {
                    presenter.checkIn();
                }
            });
            dialog.show();
        }
    }

    /**
     * 客户签到成功
     *
     * @param integral
     */
    @Override
    public void checkInSuccess(String integral) {
        // The points text is handed straight to the success dialog, with null as its third
        // argument.
        CheckInSuccessDialog dialog = new CheckInSuccessDialog(mContext, integral, null);
        dialog.show();
    }

    /**
     * 首页Banner图片刷新
     */
    @Override
    public void refreshData(List<LayoutAdvBean> advs) {
        // Both lists are cleared before refilling so that banner positions keep matching
        // layoutAdvs entries.
        imageUrls.clear();
        layoutAdvs.clear();
        layoutAdvs.addAll(advs);
        for (LayoutAdvBean adv : advs) {
            imageUrls.add(adv.getImageUrl());
        }

        mBanner.setBannerStyle(1);
        mBanner.setBannerAnimation(Transformer.Default);
        //设置图片加载器，图片加载器在下方
        mBanner.setImageLoader(new GlideImageLoader());
        //设置轮播时间
        mBanner.setDelayTime(3000);
        //设置是否自动轮播（不设置则默认自动）
        mBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(imageUrls);
        //设置banner点击事件
        mBanner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }


    @Override
    public void initData(String msgCount) {

        // The badge shows for any count that is not blank and not exactly "0". For example, "3"
        // shows it, while "" or "0" hides it.
        if (!StringUtils.isBlank(msgCount) && !msgCount.equals("0")) {
            sign.setVisibility(View.VISIBLE);
        } else {
            sign.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_deliver, R.id.tv_all, R.id.iv_distribution, R.id.iv_message, R.id.iv_promotion, R.id.tv_message, R.id.tv_promotion, R.id.tv_authenticate, R.id.tv_promotion_content, R.id.tv_message_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_authenticate:
                // 申请认证
                startActivity(new Intent(mContext, AuthenticationActivity.class));
                break;
            case R.id.iv_message:
            case R.id.tv_message:
            case R.id.tv_message_content:
                startActivityByClass(MessageActivity.class);
                break;
            case R.id.iv_promotion:
            case R.id.tv_promotion:
            case R.id.tv_promotion_content:
                startActivityByClass(AskActivity.class);
                break;
            case R.id.iv_distribution:
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authStatus) {
                        if (Util.getIfTo(mContext)) {
                            startActivityByClass(FindActivity.class);
                        }
                    }
                });
                break;

            case R.id.btn_deliver:
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authStatus) {
                        if (!Util.getIfTo(mContext)) {
                            return;
                        }
                        Intent intent = new Intent(mContext, AddRouteActivity.class);
                        intent.putExtra("id", "-1");
                        startActivityForResult(intent, 105);
                    }

                });
                break;
            case R.id.tv_all:
                checkAuthThen(new MyFragment.backR() {
                    @Override
                    public void back(int authStatus) {
                        if (!Util.getIfTo(mContext)) {
                            return;
                        }
                        if (!Util.getIfTo(mContext)) {
                            return;
                        }
                        Intent intent = new Intent(mContext, CommonRouteActivity.class);
                        startActivityForResult(intent, 102);
                    }
                });

                break;
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is what Android requires when an activity is started from a context
     * that is not an Activity, so this works whatever kind of context mContext is.
     */
    private void startActivityByClass(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil. show() is called here
        // only on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");

        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses only a dialog that exists and is showing, so calling this early or twice does
        // nothing.
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message count and route list reload on every resume. Auth statuses 1 and 2 then hide the
        // authentication entry, overriding anything the advert chain set.
        presenter.initMassegeCount();
        presenter.loadWaybillLineList();
        if (BaseApplication.getInstance().getAuthStatus() == 2 || BaseApplication.getInstance().getAuthStatus() == 1) {
            tvAuthenticate.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Nothing loads until the presenter exists. Adverts are requested only when the auth
        // status is neither 1 nor 2. The banner is requested only while no banner images have
        // loaded yet.
        if (presenter != null) {
            presenter.initMassegeCount();
            presenter.loadWaybillLineList();
            if (BaseApplication.getInstance().getAuthStatus() != 2 && BaseApplication.getInstance().getAuthStatus() != 1) {
                presenter.initAdvert(false);
            }

            if (imageUrls == null || imageUrls.size() == 0) {
                presenter.loadAdv();
            }
        }
    }

    @Override
    public void refreshLine(List<UsualLineLIstBean> datas) {
        // The list is cleared first, so empty or null input leaves no rows and shows the
        // empty-state layout.
        usualLines.clear();
        if (DataUtil.isEmpty(datas)) {
            rlDeliverEmpty.setVisibility(View.VISIBLE);
        } else {
            rlDeliverEmpty.setVisibility(View.GONE);
            usualLines.addAll(datas);
        }
        usualLineAdapter.notifyDataSetChanged();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Loads banner images with Glide under the application context. Each banner path is cast to
     * String, so the items given to setImages must be URL strings.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            loadImage(context, path, (ImageView) imageView);
        }

        public void loadImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load((String) path).into(imageView);
        }
    }

    /**
     * Statuses 1 and -1 trigger a server lookup behind the loading dialog, using the token saved
     * under Constant.TOKEN. On success the parsed UserBean's status is stored and passed on. On
     * failure the old status is passed. Any other status calls back at once. Example: status 0
     * calls back(0) immediately, while status 1 with a server answer of 2 stores 2 and calls
     * back(2).
     */
    private void checkAuthThen(final MyFragment.backR callback) {
        int authStatus = BaseApplication.getInstance().getAuthStatus();
        // 状态为 1 或 -1 时先从服务端刷新认证状态
        if (1 == authStatus || -1 == authStatus) {
            showLoadingDialog();
            LayoutApiService request = ServiceFactory.findApiService(LayoutApiService.class, (String) SPUtil.get(BaseApplication.getAppContext(), Constant.TOKEN, ""));
            addSubscription(request.userIndexShipperIndexData(), new RxSubscriber<BaseBean>() {
                @Override
                protected void onSuccess(BaseBean baseBean) {
                    handleUserIndex(baseBean);
                }

                protected void handleUserIndex(BaseBean baseBean) {
                    hideLoadingDialog();
                    UserBean userInfo = JSONObject.parseObject(baseBean.getData(), UserBean.class);
                    BaseApplication.getInstance().setAuthStatus(userInfo.getAuthStatus());
                    callback.back(userInfo.getAuthStatus());
                }

                @Override
                protected void onFailure(String msg) {
                    hideLoadingDialog();
                    callback.back(authStatus);
                }
            });
        } else {
            callback.back(authStatus);
        }

    }
}
