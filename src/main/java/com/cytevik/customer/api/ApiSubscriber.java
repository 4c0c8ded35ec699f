package com.cytevik.customer.api;

import com.cytevik.customer.utils.logs.BackendLogsManager;

import h.j;

public abstract class ApiSubscriber<T> extends j<T> {
    /**
     * Same contract as ApiObserver: non-null errors are logged first, and null is still passed to
     * handleError.
     */
    @Override
    public void b(Throwable e) {
        if(e != null){
            BackendLogsManager.getOrCreateInstance().logException(e);
        }
        handleError(e);
    }

    @Override
    public void b(T t) {
        handleSuccess(t);
    }

    /**
     * Completion is ignored; every outcome arrives through handleSuccess or handleError.
     */
    @Override
    public void a() {

    }

    protected abstract void handleSuccess(T t);

    protected abstract void handleError(Throwable e);
}
