/*
 * ViewModel base that disposes the RxJava subscriptions gathered in the shared CompositeDisposable
 * when the ViewModel is cleared. Subclasses must supply loading and error LiveData.
 */
package com.cytevik.customer.common;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseViewModel extends ViewModel {
    public CompositeDisposable subscriptions = null;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (subscriptions != null) {
            subscriptions.dispose();
            subscriptions.clear();
        }
        // After clearing, the field is null, so anything that adds subscriptions later must create
        // a new CompositeDisposable first.
        subscriptions = null;
    }

    abstract protected MutableLiveData<Boolean> getLoadingState();

    abstract protected MutableLiveData<Boolean> getErrorState();

}
