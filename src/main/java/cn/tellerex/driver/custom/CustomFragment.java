/*
 * Home tab of the custom section. It shows an advertisement banner, a vertical list of top content
 * and a horizontal strip of categories, each filled by the presenter through refreshData,
 * refreshTop and refreshCategory. The fragment keeps the lists that back the adapters and the
 * banner, and lazyLoadData requests all three again while any of them is empty. Taps lead to
 * ContentDetailActivity with source marker 1, to CategoryActivity with the chosen category, or to
 * an action string from a banner. A guide overlay is shown until it is dismissed, and the
 * dismissal is stored in preferences.
 */
package cn.tellerex.driver.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.tellerex.driver.R;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.custom.adapter.CategoryDataAdapter;
import cn.tellerex.driver.custom.adapter.TopContentDataAdapter;
import cn.tellerex.driver.custom.constract.CustomFragmentContract;
import cn.tellerex.driver.custom.presenter.CustomPresenter;
import cn.tellerex.driver.framework.mvp.MVPFragment;
import cn.tellerex.driver.utils.DataUtil;
import cn.tellerex.driver.utils.LoadingDialogUtil;
import cn.tellerex.driver.utils.PushUtil;
import cn.tellerex.driver.utils.SPUtil;
import cn.tellerex.driver.utils.StringUtils;
import cn.tellerex.driver.utils.Util;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import greendao.bean.CustomCategoryBean;
import greendao.bean.CustomTopBean;
import greendao.bean.LayoutAdvBean;
import greendao.bean.UserBean;
import greendao.impl.UserBizImpl;

import java.util.ArrayList;
import java.util.List;

public class CustomFragment extends MVPFragment<CustomFragmentContract.IView, CustomPresenter> implements CustomFragmentContract.IView, OnBannerListener {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.fist)
    LinearLayout fist;
    @BindView(R.id.rv_category)
    RecyclerView rvCategory;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.btn_service)
    ImageView btnService;
    @BindView(R.id.guide_custom)
    ImageView guideCustom;
    /**
     * imageUrls and advList are kept at the same positions, so a banner index from OnBannerClick
     * can be looked up in advList.
     */
    private List<String> imageUrls = new ArrayList<>();
    private List<LayoutAdvBean> advList = new ArrayList<>();
    /**
     * topList and categoryList are shared by reference with their adapters, so they are changed in
     * place, never replaced.
     */
    private List<CustomTopBean> topList = new ArrayList<>();
    private List<CustomCategoryBean> categoryList = new ArrayList<>();
    private TopContentDataAdapter topAdapter;
    private CategoryDataAdapter categoryAdapter;
    private Dialog loadingDialog;

    @Override
    protected void initView() {
        // The top margin of the header is set to the status bar height, which pushes the content
        // below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fist.getLayoutParams();
        layoutParams.topMargin = QMUIStatusBarHelper.getStatusbarHeight(mContext);
        fist.setLayoutParams(layoutParams);
        Glide.with(mContext).load(R.mipmap.phone_gif).into(btnService);
        // The guide shows only if the preference (default true) has not been cleared and no stored
        // user has its guide flag turned off. If the user lookup fails or finds no user, the guide
        // stays visible.
        if ((boolean) SPUtil.get(mContext, "guide_custom", true)) {
            UserBean bean = null;
            try {
                bean = UserBizImpl.getInstanse().find();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bean != null && !bean.isShowGuidePage())
                guideCustom.setVisibility(View.GONE);
            else
                guideCustom.setVisibility(View.VISIBLE);
        } else {
            guideCustom.setVisibility(View.GONE);
        }
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        topAdapter = new TopContentDataAdapter(getActivity(), topList, new TopContentDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(getActivity(), ContentDetailActivity.class);
                intent.putExtra("content", topList.get(position));
                // The value 1 tells ContentDetailActivity to read "content" as a CustomTopBean.
                intent.putExtra("from", 1);
                getActivity().startActivity(intent);
            }
        });
        rvData.setAdapter(topAdapter);


        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new CategoryDataAdapter(getActivity(), categoryList, new CategoryDataAdapter.OperateClickListener() {
            @Override
            public void operateDetail(int position) {
                Intent intent = new Intent(getActivity(), CategoryActivity.class);
                // The chosen category becomes CategoryActivity's "code" extra, which that screen
                // needs for its title and its requests.
                intent.putExtra("code", categoryList.get(position));
                startActivity(intent);
            }
        });
        rvCategory.setAdapter(categoryAdapter);


    }

    @Override
    protected CustomPresenter createPresenter() {
        return new CustomPresenter();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_custom;
    }

    @OnClick({R.id.btn_service, R.id.guide_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_service:
                // Shows a dialog with the phone number, and the call is placed only from the
                // dialog's callback.
                LoadingDialogUtil.showDialog(getActivity(), new LoadingDialogUtil.callBack() {
                    @Override
                    public void callBack() {
                        Util.callPhone(mContext, Constant.PHONE);
                    }
                }, Constant.PHONE);
                break;
            case R.id.guide_custom:
                // Storing false hides the guide on later launches as well, through the preference
                // check in initView.
                SPUtil.put(mContext, "guide_custom", false);
                guideCustom.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void lazyLoadData() {
        super.lazyLoadData();
        // Any single empty list causes all three requests to run again. For example, if the ads
        // and categories have loaded but the top list came back empty, the next lazy load fetches
        // all three once more.
        if (presenter != null &&
                (DataUtil.isEmpty(advList) || DataUtil.isEmpty(topList) || DataUtil.isEmpty(categoryList))) {
            presenter.loadAdv();
            presenter.loadTopList();
            presenter.loadCategoryList();
        }
    }

    @Override
    public void refreshTop(List<CustomTopBean> list) {
        // The contents are swapped in place because the adapter holds a reference to this same
        // list object.
        topList.clear();
        topList.addAll(list);
        topAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCategory(List<CustomCategoryBean> list) {
        categoryList.clear();
        categoryList.addAll(list);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtil.createLoadingDialog(mContext, "加载中");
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
    public void refreshData(List<LayoutAdvBean> list) {
        // Both lists are rebuilt from the same input, in the same order, so banner positions line
        // up with advList entries.
        imageUrls.clear();
        advList.clear();
        advList.addAll(list);
        for (LayoutAdvBean bean : list) {
            imageUrls.add(bean.getImageUrl());
        }
        // An empty ad list hides the banner, but the banner is still configured and started with
        // the empty image list.
        if (DataUtil.isEmpty(advList))
            mBanner.setVisibility(View.GONE);
        else
            mBanner.setVisibility(View.VISIBLE);
        mBanner.setBannerStyle(1);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImageLoader(new BannerImageLoader());
        // Slides advance automatically every 3000 milliseconds.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(6);
        mBanner.setImages(imageUrls);
        mBanner.setOnBannerListener(this);
        mBanner.start();
    }

    @Override
    public void OnBannerClick(int i) {
        // The index comes from the banner and indexes advList directly. A blank action makes the
        // tap do nothing.
        String action = advList.get(i).getAction();
        if (StringUtils.isBlank(action))
            return;
        PushUtil.to2(mContext, action);
    }

    /**
     * Glide loader for the banner. Each path is cast to String, so the banner must be given URL
     * strings, as refreshData does.
     */
    private class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            loadImage(context, path, (ImageView) imageView);
            //具体方式可以根据自己的需求自行在该方法内完成,path值为传入的图片地址
        }

        public void loadImage(Context context, Object path, ImageView view) {
            String url = (String) path;
            // The application context is used, so the image requests are not tied to the
            // fragment's lifecycle.
            Glide.with(context.getApplicationContext()).load(url).into(view);
        }

    }

}
