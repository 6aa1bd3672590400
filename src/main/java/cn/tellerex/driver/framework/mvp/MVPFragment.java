/*
 * Fragments follow the same sequence as activities but split it: views and presenter come in
 * onCreateView, initView and initData in onViewCreated. lazyLoadData fires from onViewCreated if
 * the fragment is already visible, or from setUserVisibleHint once it becomes visible with a view
 * in place, so it can run again each time the page is shown. Requests end in onDestroyView, when
 * the presenter is also detached.
 */
package cn.tellerex.driver.framework.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.framework.transformer.SwitchSchedulers;
import cn.tellerex.driver.utils.SPUtil;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Fragment base: inflates the layout, binds the views, creates the presenter, then runs initView before the
 * presenter's initData. lazyLoadData runs when the page becomes visible to the user.
 */
public abstract class MVPFragment<V, P extends MVPPresenter> extends Fragment {
    protected P presenter;
    protected Context mContext;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for toLogin, which needs a context for SPUtil and the login intent.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // A new presenter is created on each view creation, so one detached in onDestroyView is
        // not reused.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        if (presenter != null) {
            presenter.initData();
        }
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Without the getView check, a pager marking the page visible before onCreateView would
        // call lazyLoadData with no views bound; onViewCreated covers that case instead.
        if (isVisibleToUser && getView() != null) {
            lazyLoadData();
        }
    }

    protected void lazyLoadData() {
    }

    public void toLogin() {
        SPUtil.put(mContext, Constant.TOKEN, "");
        AppManager.finishAllActivity();
        startActivity(new Intent().setClassName(mContext, MVPActivity.LOGIN_SCREEN));
    }

    /** A request of the fragment's own; it ends with the fragment's view. */
    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        subscriptions.add(observable.compose(new SwitchSchedulers<T>()).subscribe(subscriber));
    }

    @Override
    public void onDestroyView() {
        // clear, not unsubscribe, keeps the composite usable: the fragment can create a new view
        // later and add requests again.
        subscriptions.clear();
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroyView();
    }
}
