/*
 * RxJava 1 counterpart of ApiObserver: values go to handleSuccess, non-null errors are logged to
 * the backend before handleError, and onCompleted does nothing.
 */
package com.cytevik.customer.api;

import com.cytevik.customer.utils.logs.BackendLogsManager;

import rx.Subscriber;

public abstract class ApiSubscriber<T> extends Subscriber<T> {
    @Override
    public void onError(Throwable e) {
        if(e != null){
            BackendLogsManager.getOrCreateInstance().logException(e);
        }
        handleError(e);
    }

    @Override
    public void onNext(T t) {
        handleSuccess(t);
    }

    @Override
    public void onCompleted() {

    }

    protected abstract void handleSuccess(T t);

    protected abstract void handleError(Throwable e);
}
