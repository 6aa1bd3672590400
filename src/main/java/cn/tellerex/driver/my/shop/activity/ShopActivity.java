/*
 * Runs the points mall home screen: a title bar with an exchange record link, an ad banner, and a
 * row of category tabs above a pager of ShopFragment pages. The presenter drives the screen
 * through setData, which builds one radio tab and one fragment per category, and through
 * refreshData, which fills the banner. Tabs and pages follow each other through their listeners,
 * which depends on each tab's view id being equal to its index. A banner tap looks up the matching
 * ad by position and passes its action to PushUtil.
 */
package cn.tellerex.driver.my.shop.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.adapter.BaseFragmentPagerAdapter;
import cn.tellerex.driver.bean.Category;
import cn.tellerex.driver.framework.mvp.MVPActivity;
import cn.tellerex.driver.my.shop.contract.ShopContract;
import cn.tellerex.driver.my.shop.fragment.ShopFragment;
import cn.tellerex.driver.my.shop.presenter.ShopPresenter;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.MyImageLoader;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.StringUtils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import greendao.bean.LayoutAdvBean;

import java.util.ArrayList;
import java.util.List;

public class ShopActivity extends MVPActivity<ShopContract.IView, ShopPresenter>
        implements ShopContract.IView,OnBannerListener {

    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.tv_title_title)
    TextView tvTitleTitle;
    @BindView(R.id.tv_title_login)
    TextView tvTitleLogin;
    @BindView(R.id.hvChannel)
    HorizontalScrollView hvChannel;
    @BindView(R.id.rgChannel)
    RadioGroup rgChannel;
    @BindView(R.id.qmui_vp)
    QMUIViewPager qmuiVp;

    /**
     * Matches the tab row and the fragments list: index i is the same category in all three.
     */
    private List<String> channelNames =  new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private Dialog loadingDialog;

    @BindView(R.id.phone_banner)
    Banner mBanner;
    /**
     * Kept in the same order as imageUrls, so a banner position indexes the right ad.
     */
    private List<LayoutAdvBean> advList = new ArrayList<>();
    private List<String> imageUrls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected LinearLayout setFistLayoutId() {
        return fist;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    protected void initView() {
        tvTitleTitle.setText("积分商城");
        tvTitleLogin.setText("兑换记录");
        tvTitleLogin.setVisibility(View.VISIBLE);
        tvTitleLogin.setTextColor(getResources().getColor(R.color.color_15D075));
        // The checked id is used directly as the page index; this works because each tab's id is
        // set to its position.
        rgChannel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                qmuiVp.setCurrentItem(i);
            }
        });

        qmuiVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                scrollToChannel(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void setupChannels(List<Category> categories) {
        // Null or empty input builds no tabs and no pages.
        if(null == categories || categories.size() == 0){
            return;
        }
        for(int i=0;i<categories.size();i++){
            channelNames.add(categories.get(i).getName());
        }
        for(int i = 0; i<channelNames.size();i++){
            // Inflated with a null parent, so layout params are supplied when the tab is added to
            // the group.
            RadioButton tab = (RadioButton)LayoutInflater.from(this).inflate(R.layout.radiobutton,null);
            // The id equals the index; scrollToChannel's getChildAt and the radio listener both
            // depend on this.
            tab.setId(i);
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Equal left and right margins of dimension x75 space the tabs apart.
            params1.setMargins(getResources().getDimensionPixelSize(R.dimen.x75), 0,
                    getResources().getDimensionPixelSize(R.dimen.x75), 0);
            tab.setText(channelNames.get(i));
            rgChannel.addView(tab,params1);
        }
        setupPager(categories);
    }

    /**
     * 初始化Fragment与ViewPager
     */
    private void setupPager(List<Category> categories) {
        // Creates one fragment per tab, each given its category id. The loop runs over
        // channelNames, so that list and categories must agree in length.
        for(int i=0;i<channelNames.size();i++){
            ShopFragment fragment = new ShopFragment();
            fragment.setId(categories.get(i).getId());
            fragments.add(fragment);
        }
        BaseFragmentPagerAdapter pAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter is set before the first tab is checked, so the resulting setCurrentItem(0)
        // has pages to show.
        qmuiVp.setAdapter(pAdapter);
        //默认选中第一个
        rgChannel.check(0);
    }

    /**
     * 改变频道位置始终显示在屏幕中间
     */
    private void scrollToChannel(int id){
        // Centres the tab on screen: the scroll target is the tab's centre minus half the screen
        // width, using integer halves. Example: left 300, width 200 and screen 1080 give 300 + 100
        // - 540 = -140, which HorizontalScrollView clamps to its range, leaving the row at the
        // start.
        RadioButton radioButton = (RadioButton) rgChannel.getChildAt(id);
        radioButton.setChecked(true);
        int l = radioButton.getLeft();
        int ll = radioButton.getMeasuredWidth();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        super.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int scollX = l+ll/2 - width /2;
        hvChannel.smoothScrollTo(scollX,0);
    }


    @Override
    protected ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public void showLoadingDialog() {
        // The first call only creates the dialog; later calls show the stored one again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(this, "加载中");
        } else {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoadingDialog() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setData(List<Category> categories) {
        setupChannels(categories);
    }

    @Override
    public void refreshData(List<LayoutAdvBean> advList) {
        // Both lists are cleared and refilled from the new ads, so each refresh replaces the
        // banner content instead of adding to it.
        imageUrls.clear();
        this.advList.clear();
        this.advList.addAll(advList);
        for (LayoutAdvBean adv: advList){
            imageUrls.add(adv.getImageUrl());
        }
        //设置banner样式
        mBanner.setBannerStyle(1);
        mBanner.setBannerAnimation(Transformer.Default);
        //设置图片加载器
        mBanner.setImageLoader(new MyImageLoader());
        //设置自动轮播，默认为true
        mBanner.setDelayTime(3000);
        // Auto-play is on, and setDelayTime above sets 3000 ms between slides.
        mBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mBanner.setIndicatorGravity(6);
        //设置图片集合
        mBanner.setImages(imageUrls);
        //设置点击事件
        mBanner.setOnBannerListener(this);
        //banner设置方法全部调用完毕时最后调用(左右滚动)
        mBanner.start(); //开始轮播
        // An empty ad list hides the banner after it has been started.
        if (imageUrls.size() == 0) {
            mBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position indexes advList, which is in the same order as imageUrls; a blank action makes
        // the tap do nothing.
        String action = advList.get(position).getAction();
        if (StringUtils.isBlank(action)) {
            return;
        }
        PushUtil.to2(this, action);
    }

    @OnClick({R.id.iv_title_back2, R.id.tv_title_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.tv_title_login:
                // The title's right-hand text, labelled as the exchange record, opens
                // OrderListActivity.
                openActivity(OrderListActivity.class);
                break;
        }
    }

    private void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }
}
