package cn.tellerex.driver.framework.mvp;

import cn.tellerex.driver.framework.transformer.SwitchSchedulers;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter base: holds the view and the model, and the requests it started so that they end with the view.
 */
public abstract class MVPPresenter<V, M> {
    protected V view;
    protected M model;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    protected abstract M createModel();

    protected abstract void initData();

    public void attach(V view) {
        this.view = view;
        this.model = createModel();
    }

    public void detach() {
        subscriptions.unsubscribe();
    }

    protected <T> void addSubscription(Observable<T> observable, Subscriber<T> subscriber) {
        subscriptions.add(observable.compose(new SwitchSchedulers<T>()).subscribe(subscriber));
    }
}
