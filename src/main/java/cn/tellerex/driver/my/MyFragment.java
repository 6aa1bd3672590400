/*
 * Fills the personal tab with the user's profile, auth state, unread and failed-update marks and a
 * grid of service entries, and routes each tap to a screen. lazyLoadData starts the presenter's
 * requests, and the IView methods below put data into the bound views; the grid's list and the two
 * sign flags are the state kept between calls. Taps open activities directly, jump back to
 * MainActivity's waybill tab with a stage number, or go through the presenter for the invite code
 * and the failure reason.
 */
package cn.tellerex.driver.my;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.MainActivity;
import cn.tellerex.driver.R;
import cn.tellerex.driver.application.BaseApplication;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.bean.PushBean;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.login.activity.AuthenticationActivity;
import cn.tellerex.driver.my.balance.activity.BalanceActivity;
import cn.tellerex.driver.my.credit.activity.MyCreditActivity;
import cn.tellerex.driver.my.finished.activity.FinishedActivity;
import cn.tellerex.driver.my.message.MessageActivity;
import cn.tellerex.driver.my.personal.activity.PersonalActivity;
import cn.tellerex.driver.my.point.activity.MyPointActivity;
import cn.tellerex.driver.my.purse.widget.InviteCodeDialog;
import cn.tellerex.driver.my.setting.activity.SettingActivity;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PhoneUtil;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.view.TipUserDialog;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

import greendao.bean.LayoutBean;
import greendao.bean.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function: 我的
 */
public class MyFragment extends MVPFragment<MyFragmentContract.IView, MyFragmentPresenter> implements MyFragmentContract.IView {

    @BindView(R.id.iv_face)
    QMUIRadiusImageView ivFace;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_credit_score)
    TextView tvCreditScore;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_end_money)
    TextView tvEndMoney;
    @BindView(R.id.rl_fist)
    LinearLayout rlFist;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.qrb_signing)
    TextView qrbSigning;
    @BindView(R.id.qrb_inTransit)
    TextView qrbInTransit;
    @BindView(R.id.gv_server)
    RecyclerView gvServer;
    /**
     * Badge shown only for auth status 2.
     */
    @BindView(R.id.iv_renzheng)
    ImageView ivRenzheng;
    /**
     * Text shown only for auth status -1; tapping it asks the presenter for the user.
     */
    @BindView(R.id.iv_renzheng_shibai)
    TextView ivRenzhengShibai;
    /**
     * Unread-message dot, set by initData(String).
     */
    @BindView(R.id.sign)
    View sign;
    @BindView(R.id.qrb_iv_wait_order)
    TextView qrbIvWaitOrder;
    /**
     * Mark shown when any profile update failed, set by updateFailed.
     */
    @BindView(R.id.sign_2)
    View sign2;

    /**
     * Created on first use and reused afterwards.
     */
    private Dialog loadingDialog;
    private MyServiceAdapter adapter;
    /**
     * The adapter is built with this list; initData(List) refills it in place and notifies the
     * adapter, so the instance is never replaced.
     */
    private List<LayoutBean> menus = new ArrayList<>();
    /**
     * Set from the failed-update list ("1" avatar, "2" phone) and handed to the profile screen.
     */
    private boolean signFace;
    private boolean signPhone;

    /**
     * Called back with the auth status once it is known (MainFragment refreshes it first).
     */
    public interface backR {
        void back(int authStatus);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        // Four service entries per row.
        gvServer.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvServer.setNestedScrollingEnabled(false);
        adapter = new MyServiceAdapter(mContext, menus);
        adapter.setOnItemClick(new MyServiceAdapter.onItemClicks() {
            @Override
            public void onItemClick(LayoutBean item) {
                String action = item.getAction();
                // Entries with no action do nothing; the blank check also keeps an empty string
                // from reaching the JSON parser.
                if (StringUtils.isBlank(action)) {
                    return;
                }
                // The QR entry needs the invite code first; showCode opens the dialog with it.
                PushBean bean = JSONObject.parseObject(action, PushBean.class);
                if ("dialog".equals(bean.getType()) && "qrcode".equals(bean.getUrl())) {
                    presenter.getData();
                    return;
                }
                // Every other action, including other dialog types, goes to PushUtil.to2 as the
                // raw JSON string.
                PushUtil.to2(mContext, action);
            }
        });
        gvServer.setAdapter(adapter);
    }

    @Override
    protected MyFragmentPresenter createPresenter() {
        return new MyFragmentPresenter();
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Starts three presenter requests each time lazy loading fires.
        presenter.initDatas();
        presenter.initMassegeCount();
        presenter.initUpdateFailed();
    }

    @OnClick({R.id.iv_renzheng_shibai, R.id.iv_message, R.id.iv_setting, R.id.iv_to_login, R.id.ll_my_credit, R.id.ll_my_points,
            R.id.ll_my_balance, R.id.rl_wanjie, R.id.rl_qianding, R.id.rl_yunshu, R.id.rl_wait_order})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_renzheng_shibai://认证失败原因
                presenter.findUserInfo();
                break;
            case R.id.iv_message:
                startActivity(new Intent(mContext, MessageActivity.class));
                break;
            case R.id.iv_setting:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.iv_to_login://个人资料
                Intent intent = new Intent(mContext, PersonalActivity.class);
                // Passes the two flags last set by updateFailed; before any answer both are false.
                intent.putExtra("signFace", signFace);
                intent.putExtra("signPhone", signPhone);
                startActivity(intent);
                break;
            case R.id.ll_my_credit:
                startActivity(new Intent(mContext, MyCreditActivity.class));
                break;
            case R.id.ll_my_points:
                startActivity(new Intent(mContext, MyPointActivity.class));
                break;
            case R.id.ll_my_balance:
                startActivity(new Intent(mContext, BalanceActivity.class));
                break;
            case R.id.rl_wanjie:
                startActivity(new Intent(mContext, FinishedActivity.class));
                break;
            // Each waybill row passes its own stage: rl_wait_order 1, rl_qianding 2, rl_yunshu 3.
            case R.id.rl_wait_order:
                toWaybill(1);
                break;
            case R.id.rl_qianding:
                toWaybill(2);
                break;
            case R.id.rl_yunshu:
                toWaybill(3);
                break;
            default:
                break;
        }
    }

    /**
     * Same as the waybill pushes: MainActivity reads the stage on resume and shows the waybill tab.
     */
    private void toWaybill(int type) {
        // The stage is stored on the application object before the intent goes out, so it is in
        // place when MainActivity resumes.
        BaseApplication.getInstance().setType(type);
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, dropping any screens above it,
        // instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    public void showLoadingDialog() {
        // The first call builds the dialog through LoadingDialogUtil; this method calls show()
        // only on later calls, always on that one instance.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(getActivity(), "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initData(List<LayoutBean> data) {
        menus.clear();
        // A null list clears the grid rather than keeping the old entries.
        if (data != null) {
            menus.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData(UserBean data) {
        // A null user leaves every view as it was.
        if (data == null) return;
        // The default avatar is shown while loading and when the load fails.
        Glide.with(this).load(data.getHeadImageUrl()).apply(new RequestOptions()
                .error(R.mipmap.user_face).placeholder(R.mipmap.user_face)).into(ivFace);
        tvName.setText(data.getTrueName());
        tvPhone.setText(PhoneUtil.getPhoneShow(data.getMobile()));
        // A blank credit score or points value shows "0" and a blank balance "0.00"; otherwise the
        // server strings are shown unformatted.
        tvCreditScore.setText(StringUtils.isBlank(data.getCreditScore()) ? "0" : data.getCreditScore());
        tvPoint.setText(StringUtils.isBlank(data.getScore()) ? "0" : data.getScore());
        tvEndMoney.setText(StringUtils.isBlank(data.getMoney()) ? "0.00" : data.getMoney());
        // 0 未认证, 1 审核中, 2 已认证, -1 认证失败 (tappable for the reason)
        ivRenzheng.setVisibility(data.getAuthStatus() == 2 ? View.VISIBLE : View.GONE);
        ivRenzhengShibai.setVisibility(data.getAuthStatus() == -1 ? View.VISIBLE : View.GONE);
        // Status 1 gets its own label but neither badge; -1 and any other value clear the label,
        // e.g. -1 shows only the tappable failure text with an empty type label.
        switch (data.getAuthStatus()) {
            case 0:
                tvType.setText(getResources().getString(R.string.my_auth_0));
                break;
            case 1:
                tvType.setText(getResources().getString(R.string.my_auth_1));
                break;
            case 2:
                tvType.setText(getResources().getString(R.string.my_auth_2));
                break;
            default:
                tvType.setText("");
                break;
        }
    }

    @Override
    public void initData(String data) {
        // Blank or "0" hides the unread dot.
        if (!StringUtils.isBlank(data) && !data.equals("0")) {
            // Any other count, e.g. "3", shows the dot; the number itself is not displayed here.
            sign.setVisibility(View.VISIBLE);
        } else {
            sign.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData2(UserBean data) {
        // Same rendering as initData(UserBean), reached through a second callback.
        initData(data);
    }

    @Override
    public void showCode(InviteCodeBean inviteCodeBean) {
        // Builds a new dialog on each call.
        new InviteCodeDialog(mContext, inviteCodeBean).show();
    }

    @Override
    public void showAuditFailue(UserBean userBean) {
        // The reason itself is shown by the authentication screen the dialog opens.
        new TipUserDialog(mContext, userBean.getAuthStatus(), new TipUserDialog.OpteritonListener() {
            @Override
            public void makeSure() {
                // Confirming starts AuthenticationActivity from this fragment's context;
                // dismissing does nothing more.
                startActivity(new Intent(mContext, AuthenticationActivity.class));
            }
        }).show();
    }

    @Override
    public void updateFailed(List<String> failedItems) {
        // A null list clears both flags; e.g. ["2"] sets only signPhone, and either flag being set
        // shows the sign_2 mark.
        signFace = failedItems != null && failedItems.contains("1");
        signPhone = failedItems != null && failedItems.contains("2");
        sign2.setVisibility(signFace || signPhone ? View.VISIBLE : View.GONE);
    }
}
