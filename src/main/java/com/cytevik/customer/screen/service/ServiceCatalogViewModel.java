/*
 * Loads a catalog of services and the variants of one service from the API on an IO thread, and
 * publishes results, loading flags and failures through LiveData on the main thread. Both loads
 * share one loading flag. Each load sets it true when it starts and false when it finishes either
 * way, so with overlapping calls the flag clears as soon as the first one ends. Catalog failures
 * are published as the Throwable through getError2. Variant failures only set the boolean failed
 * flag, which the base class reads as the error state. Successful variant loads are also cached in
 * the AppSessionStore's variant map.
 */
package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.utils.AppSessionStore;

public class ServiceCatalogViewModel extends BaseViewModel {

    public static final String TAG = ServiceVariantViewModel.class.getSimpleName();
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> failed = new MutableLiveData<>();
    private MutableLiveData<CatalogServiceResponse> catalogResponse = new MutableLiveData<>();
    private MutableLiveData<Throwable> error = new MutableLiveData<>();
    private MutableLiveData<ServiceVariantListingResponse> variantResponse = new MutableLiveData<>();

    /**
     * Starts the catalog request with the session store's temp value and a fixed 100 as the last
     * argument; the result arrives later in catalogResponse, not as a return value.
     */
    public void loadCatalog(String accountId, String organizationId) {
        loading.setValue(true);
        // Subscribing on the IO scheduler keeps the network call off the main thread, and
        // observing on the main thread is what allows the callbacks below to use LiveData
        // setValue, which must run there.
        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getCatalogServices(
                accountId, organizationId,
                AppSessionStore.peekInstance().getTempValue(), 100)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        // The cast assumes the API emitted a CatalogServiceResponse; any other
                        // type throws ClassCastException here instead of reaching handleError.
                        handleCatalogResponse((CatalogServiceResponse) t);
                    }

                    protected void handleCatalogResponse(CatalogServiceResponse t) {
                        catalogResponse.setValue(t);
                        loading.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // Unlike loadVariants, this path reports the Throwable itself and leaves
                        // the failed flag untouched, so getErrorState observers do not see catalog
                        // failures.
                        error.setValue(e);
                        loading.setValue(false);
                    }
                });
        // Keeping the subscription in the composite lets it be disposed together with this view
        // model's other requests.
        compositeDisposable.add(disposable);
    }

    public void loadVariants(String serviceId, String organizationId) {
        loading.setValue(true);
        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getServiceVariants(serviceId, organizationId, "", AppSessionStore.peekInstance().getTempValue(), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        handleVariantResponse((ServiceVariantListingResponse) t);
                    }

                    protected void handleVariantResponse(ServiceVariantListingResponse t) {
                        // setValue notifies active observers synchronously, so they receive the
                        // response before it is cached below and will not yet find it in the
                        // session map.
                        variantResponse.setValue(t);
                        // cache the variants of this service in the session store
                        AppSessionStore.peekInstance().getServiceVariantMap().put(new ServiceDetailsMapping(serviceId, "", organizationId), t);
                        loading.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        failed.setValue(true);
                        loading.setValue(false);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return failed;
    }

    /**
     * Carries only catalog load failures; variant load failures never reach this LiveData.
     */
    public MutableLiveData<Throwable> getError2() {
        return error;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    public MutableLiveData<CatalogServiceResponse> getCatalogResponse() {
        return catalogResponse;
    }

    public MutableLiveData<ServiceVariantListingResponse> getVariantResponse() {
        return variantResponse;
    }
}
