/*
 * Fetches a service's variants and a page of centers from the API on an IO thread, and publishes
 * each result through its own LiveData on the main thread. Both requests share one loading flag
 * and one failed flag. Each call sets loading true first and false on success or failure. Any
 * failure sets failed to true, which the base class reads as the error state. Nothing here resets
 * failed to false, so after one failure it stays true through later successful calls. Variant
 * results are also stored in the AppSessionStore's variant map.
 */
package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.utils.AppSessionStore;

public class ServiceVariantViewModel extends BaseViewModel {

    public static final String TAG = ServiceVariantViewModel.class.getSimpleName();
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
    private MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private MutableLiveData<Boolean> failed = new MutableLiveData<>();
    private MutableLiveData<ServiceVariantListingResponse> variantResponse = new MutableLiveData<>();
    private MutableLiveData<CenterResponseModel> centerResponse = new MutableLiveData<>();

    /**
     * Requests the variants of one service with the session store's temp value and empty strings
     * for the third and fifth arguments; on success the list goes both to variantResponse and into
     * the session cache.
     */
    public void loadVariants(String serviceId, String organizationId) {
        loading.setValue(true);
        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getServiceVariants(serviceId, organizationId, "", AppSessionStore.peekInstance().getTempValue(), "")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        // The cast assumes the API emitted a ServiceVariantListingResponse; any
                        // other type throws ClassCastException here.
                        handleVariantResponse((ServiceVariantListingResponse) t);
                    }

                    protected void handleVariantResponse(ServiceVariantListingResponse t) {
                        // setValue dispatches to active observers at once, so they run before the
                        // cache entry below exists.
                        variantResponse.setValue(t);
                        // cache the variants of this service in the session store
                        AppSessionStore.peekInstance().getServiceVariantMap().put(new ServiceDetailsMapping(serviceId, "", organizationId), t);
                        loading.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // Observers are notified even when failed is already true, because
                        // LiveData setValue dispatches on every call without comparing values.
                        failed.setValue(true);
                        loading.setValue(false);
                    }
                });
        // Adding the subscription to the composite ties it to the view model's shared disposal
        // set.
        compositeDisposable.add(disposable);
    }

    /**
     * Forwards all ten search and paging arguments unchanged to getCenters. pageNumber and
     * pageSize pick the page, and each success replaces centerResponse's value rather than
     * appending, so observers only ever see the latest page.
     */
    public void loadCenters(boolean isMultiNodeSearch, String searchIdentifier, String searchTerm, String bookableEntityIDsFromStartTime,
                            String createEstimatesForServices, String createEstimatesForServicesExclude,
                            String necessaryServicesIfNoStaffRequested,
                            int pageNumber, int pageSize, String entityId) {
        loading.setValue(true);
        io.reactivex.disposables.Disposable disposable = ApiClient.getCytevikApi().getCenters(isMultiNodeSearch, searchIdentifier,
                searchTerm, bookableEntityIDsFromStartTime,
                createEstimatesForServices, createEstimatesForServicesExclude,
                necessaryServicesIfNoStaffRequested, pageNumber, pageSize, entityId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        // The cast assumes a CenterResponseModel; any other emitted type throws
                        // ClassCastException here.
                        handleCenterResponse((CenterResponseModel) t);
                    }

                    protected void handleCenterResponse(CenterResponseModel t) {
                        centerResponse.setValue(t);
                        loading.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // Center failures share the failed flag with variant failures, so
                        // observers cannot tell which of the two requests failed.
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

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }

    public MutableLiveData<CenterResponseModel> getCenterResponse() {
        return centerResponse;
    }

    public MutableLiveData<ServiceVariantListingResponse> getVariantResponse() {
        return variantResponse;
    }
}
