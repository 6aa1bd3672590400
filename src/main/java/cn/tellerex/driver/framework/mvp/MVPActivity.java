/*
 * Registers each screen with AppManager for its whole life, from onCreate to onDestroy, so toLogin
 * can close them all. Requests added through addSubscription run on the io scheduler, deliver on
 * the main thread and are all unsubscribed in onDestroy before the presenter is detached.
 */
package cn.tellerex.driver.framework.mvp;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import cn.tellerex.driver.application.Constant;
import cn.tellerex.driver.utils.AppManager;
import cn.tellerex.driver.utils.SPUtil;
import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Activity base: sets the layout, binds the views, creates the presenter, then runs initView before the presenter's
 * initData.
 */
public abstract class MVPActivity<V, P extends MVPPresenter> extends AppCompatActivity {
    /** Named, not imported, so that the framework does not depend on the screens built on it. */
    static final String LOGIN_SCREEN = "cn.tellerex.driver.login.activity.LoginActivity";
    protected P presenter;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract int setLayoutId();

    protected abstract LinearLayout setFistLayoutId();

    protected abstract void initView();

    protected abstract P createPresenter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(setLayoutId());
        // Binding must follow setContentView, since it looks up views in the layout just set.
        ButterKnife.bind(this);
        // A subclass may return null; every later use of the presenter checks for that.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
        initView();
        if (presenter != null) {
            presenter.initData();
        }
    }

    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        subscriptions.add(observable.compose(new cn.tellerex.driver.framework.transformer.SwitchSchedulers<T>()).subscribe(subscriber));
    }

    /**
     * Writes an empty token rather than removing the key, closes every activity AppManager tracks,
     * then starts the login screen by class name.
     */
    public void toLogin() {
        SPUtil.put(this, Constant.TOKEN, "");
        AppManager.finishAllActivity();
        startActivity(new Intent().setClassName(this, LOGIN_SCREEN));
    }

    @Override
    protected void onDestroy() {
        // unsubscribe, not clear, since this composite is never used again after the activity
        // ends.
        subscriptions.unsubscribe();
        if (presenter != null) {
            presenter.detach();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
