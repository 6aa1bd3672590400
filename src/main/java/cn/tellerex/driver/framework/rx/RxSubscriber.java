/*
 * Wraps an rx Subscriber so callers only implement onSuccess and onFailure. onStart shows the
 * optional dialog if it is not already visible, and each emitted item goes to onSuccess. An error
 * is turned into a message by ExceptionEngine and passed to onFailure. Both completion and error
 * end by dismissing the dialog.
 */
package cn.tellerex.driver.framework.rx;

import android.app.Dialog;

import cn.tellerex.driver.framework.exception.ExceptionEngine;

import rx.Subscriber;

/**
 * Rx接口请求结果封装
 */
public abstract class RxSubscriber<T> extends Subscriber<T> {
    private Dialog dialog;

    public RxSubscriber() {

    }

    public RxSubscriber(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable throwable) {
        // 网络异常在此拦截
        onFailure(ExceptionEngine.handleException(throwable).getMsg());
        // Rx does not call onCompleted after onError, so it is called here to make sure the dialog
        // is dismissed on failure too.
        onCompleted();
    }

    @Override
    public void onCompleted() {
        dismissDialog();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 接口响应失败回调
     */
    protected abstract void onFailure(String msg);

    /**
     * 接口响应成功回调
     */
    protected abstract void onSuccess(T t);
}
