/*
 * Base RxJava 2 observer for API calls: each value goes to handleSuccess, a non-null error is
 * first written to the backend log, handleError runs even for null, and completion is ignored.
 */
package com.cytevik.customer.api;

import io.reactivex.observers.DisposableObserver;
import com.cytevik.customer.utils.logs.BackendLogsManager;

/**
 * Observer for getting message back from API calls
 */

public abstract class ApiObserver<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
        handleSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if(e != null){
            BackendLogsManager.getOrCreateInstance().logException(e);
        }
        handleError(e);
    }

    @Override
    public void onComplete() {
    }

    protected abstract void handleSuccess(T t);

    protected abstract void handleError(Throwable e);
}
