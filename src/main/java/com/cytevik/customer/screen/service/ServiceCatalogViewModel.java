package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.utils.AppSessionStore;

public class ServiceCatalogViewModel extends BaseViewModel {

    /**
     * The tag is taken from ServiceVariantViewModel, so log lines from this class carry that
     * class's name.
     */
    public static final String TAG = ServiceVariantViewModel.class.getSimpleName();
    private c.a.b.a_2 compositeDisposable = new c.a.b.a_2();
    private s<Boolean> loading = new s<>();
    private s<Boolean> failed = new s<>();
    private s<CatalogServiceResponse> catalogResponse = new s<>();
    private s<Throwable> error = new s<>();
    private s<ServiceVariantListingResponse> variantResponse = new s<>();

    public void loadCatalog(String accountId, String organizationId) {
        loading.b(true);
        // Loads at most 100 catalog services per call; the response is read on the main thread so
        // the LiveData can be set directly.
        c.a.b.b_2 disposable = ApiClient.getCytevikApi().getCatalogServices(
                accountId, organizationId,
                AppSessionStore.peekInstance().getTempValue(), 100)
                .b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a())
                .c(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object t) {
                        handleCatalogResponse((CatalogServiceResponse) t);
                    }

                    protected void handleCatalogResponse(CatalogServiceResponse t) {
                        catalogResponse.b(t);
                        loading.b(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // A catalog failure is published on error (read through getError2), not on
                        // failed, so observers of getError never see it.
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        error.b(e);
                        loading.b(false);
                    }
                });
        // Kept in the composite so the request can be disposed together with the model's other
        // calls.
        compositeDisposable.a(disposable);
    }

    public void loadVariants(String serviceId, String organizationId) {
        loading.b(true);
        // The two empty strings go out as empty values, not nulls; the cache key below likewise
        // uses an empty middle field.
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
                        // Variant failures set failed to true and never reset it, so a later
                        // success leaves the flag set.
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

    /**
     * Carries the Throwable from loadCatalog only; loadVariants reports through getError instead.
     */
    public s<Throwable> getError2() {
        return error;
    }

    @Override
    protected s<Boolean> getLoading() {
        return loading;
    }

    public s<CatalogServiceResponse> getCatalogResponse() {
        return catalogResponse;
    }

    public s<ServiceVariantListingResponse> getVariantResponse() {
        return variantResponse;
    }
}
