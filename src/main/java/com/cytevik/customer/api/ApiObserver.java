package com.cytevik.customer.api;

import c.a.f.a_2;
import com.cytevik.customer.utils.logs.BackendLogsManager;

/**
 * Observer for getting message back from API calls
 */

public abstract class ApiObserver<T> extends a_2<T> {

    @Override
    public void a(T t) {
        handleSuccess(t);
    }

    /**
     * Logs non-null errors before delegating; a null error still reaches handleError, so
     * implementations must accept null.
     */
    @Override
    public void a(Throwable e) {
        if(e != null){
            BackendLogsManager.getOrCreateInstance().logException(e);
        }
        handleError(e);
    }

    @Override
    public void a() {
    }

    protected abstract void handleSuccess(T t);

    protected abstract void handleError(Throwable e);
}
