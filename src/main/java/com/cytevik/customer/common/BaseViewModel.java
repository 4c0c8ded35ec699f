package com.cytevik.customer.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s;

public abstract class BaseViewModel extends ViewModel {
    public c.a.b.a_2 subscriptions = null;

    @Override
    protected void onCleared() {
        super.onCleared();
        // subscriptions may never have been set. The field is nulled either way, so a later clear
        // finds nothing.
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions.b();
        }
        subscriptions = null;
    }

    abstract protected s<Boolean> getLoadingState();

    abstract protected s<Boolean> getErrorState();

}
