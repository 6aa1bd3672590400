/*
 * Shows the invite-friends screen. The presenter feeds it the invite code and reward rates
 * (showCode), the scrolling rule text (refreshRule) and invite earnings (refreshData). showCode
 * stores the per-invite driver and shipper scores that refreshData multiplies by first-order
 * counts, so a refreshData that runs first uses the default "0" scores. A scroll listener tracks
 * whether the page is at the top or bottom and flips a floating arrow, whose click jumps to the
 * opposite end. Clicks also copy the code, open the invite-code dialog, and launch the rule page
 * and two earnings screens.
 */
package cn.tellerex.driver.my.purse.activity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.WebActivity;
import cn.tellerex.driver.bean.ContentDetailBean;
import cn.tellerex.driver.bean.IncomeSummaryBean;
import cn.tellerex.driver.bean.InviteCodeBean;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.interfaces.MyScrollViewListener;
import cn.tellerex.driver.my.purse.contract.AskContract;
import cn.tellerex.driver.my.purse.presenter.AskPresenter;
import cn.tellerex.driver.my.purse.widget.InviteCodeDialog;
import cn.tellerex.driver.utils.DoubleUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.ToastUtil;
import cn.tellerex.driver.view.MarqueeTextView;
import cn.tellerex.driver.view.MyScrollView;

import com.bumptech.glide.Glide;

public class AskActivity extends MVPActivity<AskContract.IView, AskPresenter> implements AskContract.IView {
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.iv_title_back2)
    ImageView ivTitleBack2;
    @BindView(R.id.fist)
    LinearLayout fist;

    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_tip_sum)
    TextView tvTipSum;
    @BindView(R.id.iv_save)
    ImageView ivSave;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.tv_rule)
    MarqueeTextView tvRule;
    @BindView(R.id.ll_gif)
    LinearLayout llGif;
    @BindView(R.id.iv_gif)
    ImageView ivGif;
    @BindView(R.id.sv)
    MyScrollView sv;
    @BindView(R.id.tv_info_earnings)
    TextView tvInfoEarnings;
    @BindView(R.id.tv_ask_earnings)
    TextView tvAskEarnings;

    private Dialog loadingDialog;
    private InviteCodeBean inviteCodeBean;
    //是否已滚动到底部，决定点击ll_gif时向上还是向下滚动
    private boolean atBottom = false;
    /**
     * Per-invite point rewards. showCode replaces each one when the bean carries that side's data;
     * otherwise it stays "0".
     */
    private String driverScore = "0";
    private String shipperScore = "0";

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_ask;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText(getResources().getString(R.string.ask_friend));
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setText(getResources().getString(R.string.ask_rule));

        // Placeholder reward texts, shown until showCode replaces or hides them.
        Spanned text2 = Html.fromHtml("每邀请1位货主奖励<b><font color=\"#FF5955\">5000</font></b>积分+6信用分");
        tvTip2.setText(text2);
        Spanned text1 = Html.fromHtml("每邀请1位车主奖励<b><font color=\"#FF5955\" >2500</font></b>积分+3信用分");
        tvTip1.setText(text1);

        sv.setScrollViewListener(new MyScrollViewListener() {
            @Override
            public void onScrollChanged(View scrollView, int x, int y, int oldx, int oldy) {
                //scrollView的高度
                int height = scrollView.getHeight();
                //scrollView中子布局的总高度
                int height1 = sv.getChildAt(0).getMeasuredHeight();
                // Top of the page: show the down arrow and make the arrow's click scroll down.
                if (y == 0) {
                    atBottom = false;
                    llGif.setVisibility(View.VISIBLE);
                    Glide.with(AskActivity.this).load(R.mipmap.to_button).into(ivGif);
                } else if (y + height == height1) {
                    llGif.setVisibility(View.VISIBLE);
                    atBottom = true;
                    Glide.with(AskActivity.this).load(R.mipmap.to_top).into(ivGif);
                } else {
                    llGif.setVisibility(View.GONE);
                }
            }
        });

        // The down arrow is shown at start, which matches atBottom starting as false.
        Glide.with(this).load(R.mipmap.to_button).into(ivGif);
    }

    @Override
    protected AskPresenter createPresenter() {
        return new AskPresenter();
    }

    @OnClick({2131231087, 2131231695, 2131231487, 2131231590, 2131231690, 2131230838, 2131231079, 2131231185,
            2131231659, 2131231152})
    public void onViewClicked(View view) {
        // A clicked id with no matching case below does nothing.
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.ll_gif:
                if (atBottom) {
                    sv.fullScroll(View.FOCUS_UP);
                } else {
                    sv.fullScroll(View.FOCUS_DOWN);
                }
                break;
            // Three views open the same dialog, and all of them need the invite code from showCode
            // first.
            case R.id.ll_save:
            case R.id.iv_save:
            case R.id.tv_save:
                if (inviteCodeBean == null) {
                    ToastUtil.showShortToastCenter("邀请码为空");
                    return;
                }
                InviteCodeDialog dialog = new InviteCodeDialog(this, inviteCodeBean);
                dialog.show();
                break;
            case R.id.btn_copy:
                if (inviteCodeBean == null) {
                    ToastUtil.showShortToastCenter("邀请码为空");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip carries no label, only the plain code text.
                ClipData clipData = ClipData.newPlainText(null, inviteCodeBean.getInviteCode());
                cm.setPrimaryClip(clipData);
                ToastUtil.showShortToastCenter("复制成功");
                break;
            case R.id.tv_title_login:
                Intent intent = new Intent(this, WebActivity.class);
                // WebActivity receives the rule page name through the "url" extra.
                intent.putExtra("url", "InviteRule_Android");
                startActivity(intent);
                break;
            case R.id.tv_info_earnings:
                Intent intent1 = new Intent(this, InfoEarnActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_ask_earnings:
                Intent intent2 = new Intent(this, AskEarnActivity.class);
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog through LoadingDialogUtil; later calls reuse that
        // dialog and show it again.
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
    public void showCode(InviteCodeBean inviteCodeBean) {
        // Stored so the save and copy clicks can go ahead; those clicks show a toast instead while
        // this is null.
        this.inviteCodeBean = inviteCodeBean;
        Spanned text3 = Html.fromHtml("我的邀请码：<b>" + inviteCodeBean.getInviteCode() + "</b>");
        tvTip3.setText(text3);
        // A side without invite data hides its reward line and keeps its previous score, which is
        // "0" unless an earlier showCode set it.
        if (inviteCodeBean.getShipperInviteData() == null) {
            tvTip2.setVisibility(View.GONE);
        } else {
            shipperScore = inviteCodeBean.getShipperInviteData().getScore();
            tvTip2.setVisibility(View.VISIBLE);
            Spanned text2 = Html.fromHtml("每邀请1位货主奖励<b><font color=\"#FF5955\">" + inviteCodeBean.getShipperInviteData().getScore() + "</font></b>积分+" + inviteCodeBean.getShipperInviteData().getCredit() + "信用分");
            tvTip2.setText(text2);
        }
        if (inviteCodeBean.getDriverInviteData() == null) {
            tvTip1.setVisibility(View.GONE);
        } else {
            driverScore = inviteCodeBean.getDriverInviteData().getScore();
            tvTip1.setVisibility(View.VISIBLE);
            Spanned text1 = Html.fromHtml("每邀请1位车主奖励<b><font color=\"#FF5955\" >" + inviteCodeBean.getDriverInviteData().getScore() + "</font></b>积分+" + inviteCodeBean.getDriverInviteData().getCredit() + "信用分");
            tvTip1.setText(text1);
        }
    }

    @Override
    public void refreshRule(ContentDetailBean contentDetailBean) {
        // The title is reduced to plain text, and joining the Spanned detail into a String also
        // converts it via toString, so the marquee shows unstyled text.
        String title = Html.fromHtml(contentDetailBean.getTitle()).toString();
        String detail = contentDetailBean.getDetail();
        tvRule.setText(title + Html.fromHtml(detail));
    }

    @Override
    public void refreshData(IncomeSummaryBean driverIncome, IncomeSummaryBean shipperIncome) {
        // A missing summary counts as "0", so an absent side adds nothing to the sum and never
        // blocks the messages below.
        String driverTotal = (driverIncome == null) ? "0" : driverIncome.getTotalCount();
        String shipperTotal = (shipperIncome == null) ? "0" : shipperIncome.getTotalCount();
        String driverFirstOrders = (driverIncome == null) ? "0" : driverIncome.getFirstOrderCount();
        String shipperFirstOrders = (shipperIncome == null) ? "0" : shipperIncome.getFirstOrderCount();
        // Three outcomes: neither side has invited anyone; invites exist but neither side has a
        // completed first order; otherwise the earned points are shown. Each test passes when
        // compare against "0" returns below 1.
        if (DoubleUtil.compare(driverTotal, "0") < 1 && DoubleUtil.compare(shipperTotal, "0") < 1) {
            tvTipSum.setText("啊哦！您还未邀请任何好友\n分享二维码，海量积分等你来拿");
        } else if (DoubleUtil.compare(driverFirstOrders, "0") < 1 && DoubleUtil.compare(shipperFirstOrders, "0") < 1) {
            tvTipSum.setText("您邀请的好友还未完成首单\n好友完成首单，奖励立马到账");
        } else {
            // Sums the drivers' first orders × driverScore and the shippers' × shipperScore, then
            // truncates to int. For example, 2 × "2500" + 1 × "5000" = 10000.
            int sum = (int) DoubleUtil.add(DoubleUtil.multiply(driverFirstOrders, driverScore), DoubleUtil.multiply(shipperFirstOrders, shipperScore));
            SpannableString textSpan = new SpannableString("您已累计获得" + sum + "积分");
            // "您已累计获得" is 6 characters, so index 6 is where the number starts, and the size span
            // ends 2 before the end to skip "积分". For sum 10000 the text has 13 characters: bold
            // and colour cover 6 to 13, and the larger size covers only "10000" at 6 to 11.
            textSpan.setSpan(new StyleSpan(Typeface.BOLD), 6, textSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.x142)), 6, textSpan.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textSpan.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_ff5955)), 6, textSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTipSum.setText(textSpan);
        }
    }
}
