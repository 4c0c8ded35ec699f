package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.utils.AppSessionStore;

/**
 * Loads service variants and centers; every failure sets the same failed flag, so observers can't
 * tell which request failed.
 */
public class ServiceVariantViewModel extends BaseViewModel {

    public static final String TAG = ServiceVariantViewModel.class.getSimpleName();
    private c.a.b.a_2 compositeDisposable = new c.a.b.a_2();
    private s<Boolean> loading = new s<>();
    private s<Boolean> failed = new s<>();
    private s<ServiceVariantListingResponse> variantResponse = new s<>();
    private s<CenterResponseModel> centerResponse = new s<>();

    public void loadVariants(String serviceId, String organizationId) {
        loading.b(true);
        // The same call and cache key as in ServiceCatalogViewModel, so either model's success
        // overwrites the shared session map entry.
        c.a.b.b_2 disposable = ApiClient.getCytevikApi().getServiceVariants(serviceId, organizationId, "", AppSessionStore.peekInstance().getTempValue(), "")
                .b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a())
                .c(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        handleVariantResponse((ServiceVariantListingResponse) t);
                    }

                    protected void handleVariantResponse(ServiceVariantListingResponse t) {
                        variantResponse.b(t);
                        // cache the variants of this service in the session store
                        AppSessionStore.peekInstance().getServiceVariantMap().put(new ServiceDetailsMapping(serviceId, "", organizationId), t);
                        loading.b(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // Once set, failed stays true because no path in this class clears it.
                        failed.b(true);
                        loading.b(false);
                    }
                });
        compositeDisposable.a(disposable);
    }

    public void loadCenters(boolean isMultiNodeSearch, String searchIdentifier, String searchTerm, String bookableEntityIDsFromStartTime,
                            String createEstimatesForServices, String createEstimatesForServicesExclude,
                            String necessaryServicesIfNoStaffRequested,
                            int pageNumber, int pageSize, String entityId) {
        loading.b(true);
        // All parameters go to the API unchanged; paging is up to the caller through pageNumber
        // and pageSize.
        c.a.b.b_2 disposable = ApiClient.getCytevikApi().getCenters(isMultiNodeSearch, searchIdentifier,
                searchTerm, bookableEntityIDsFromStartTime,
                createEstimatesForServices, createEstimatesForServicesExclude,
                necessaryServicesIfNoStaffRequested, pageNumber, pageSize, entityId)
                .b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a())
                .c(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        handleCenterResponse((CenterResponseModel) t);
                    }

                    protected void handleCenterResponse(CenterResponseModel t) {
                        centerResponse.b(t);
                        // loading is shared by both loads, so when two requests overlap, the first
                        // to finish clears it while the other is still running.
                        loading.b(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        failed.b(true);
                        loading.b(false);
                    }
                });
        compositeDisposable.a(disposable);
    }

    @Override
    protected s<Boolean> getError() {
        return failed;
    }

    @Override
    protected s<Boolean> getLoading() {
        return loading;
    }

    public s<CenterResponseModel> getCenterResponse() {
        return centerResponse;
    }

    public s<ServiceVariantListingResponse> getVariantResponse() {
        return variantResponse;
    }
}
