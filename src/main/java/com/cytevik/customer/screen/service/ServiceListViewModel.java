package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.FinishingServiceResponse;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.utils.UserSession;

/**
 * Loads variants, categories and catalog services for the service screens. Every request is added
 * to compositeDisposable, and results are published through the getters below.
 */
public class ServiceListViewModel extends BaseViewModel {


    public static final String TAG = ServiceListViewModel.class.getSimpleName();

    private c.a.b.a_2 compositeDisposable = new c.a.b.a_2();

    private s<Boolean> isLoading = new s<>();
    private s<Boolean> hasError = new s<>();
    private s<FinishingServiceResponse> finishingServiceData = new s<>();

    @Override
    protected s<Boolean> getLoadingState() {
        return hasError;
    }

    @Override
    protected s<Boolean> getErrorState() {
        return isLoading;
    }

    private s<CatalogServiceCategoryResponse> categoryData = new s<>();
    private s<CatalogServiceResponse> catalogServiceData = new s<>();
    private s<Throwable> errorData = new s<>();
    private s<ServiceVariantListingResponse> variantListingData = new s<>();

    /**
     * With filter set, catalogServiceId is also sent as the variant id; otherwise an empty string
     * is sent. A successful response is cached in the session's service-variant map under
     * (catalogServiceId, "", centerId), so a lookup must build the same key. Failures set
     * hasError, not errorData.
     */
    public void fetchServiceVariants(final String catalogServiceId, final String centerId,boolean filter) {
        String variantId ="";
        if(filter){
            variantId = catalogServiceId;
        }

        isLoading.b(true);
        c.a.b.b_2 subscription = ApiClient.getCytevikApi().a(catalogServiceId,
                centerId, "", UserSession.peekInstance().getTempValue(),variantId).b(c.a.h.a_2.b())
                .a(c.a.a.b.a_2.a())
                .c(new ApiObserver<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse result) {
                        onVariantsLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        hasError.b(true);
                        isLoading.b(false);

                    }

                    protected void onVariantsLoaded(ServiceVariantListingResponse response) {
                        variantListingData.b(response);
                        UserSession.peekInstance().getServiceVariantMap().put(new ServiceDetailsMapping(catalogServiceId, "", centerId), response);
                        isLoading.b(false);

                    }

                });
        compositeDisposable.a(subscription);
    }

    /**
     * With isSearch, the centerId argument is sent as the catalog service id and the center id
     * goes out empty. For example, ("c1", "s9", true) requests category "c1" with center "" and
     * catalog service "s9".
     */
    public void fetchServiceCategory(String categoryId, String centerId, boolean isSearch) {

        String catalogServiceId = "";
        if(isSearch){

            catalogServiceId = centerId;
            centerId = "";
        }
        isLoading.b(true);
        c.a.b.b_2 subscription = ApiClient.getCytevikApi().a(categoryId, "",centerId,catalogServiceId)
                .b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a())
                .c(new ApiObserver<CatalogServiceCategoryResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceCategoryResponse result) {
                        onCategoryLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        errorData.b(e);
                        isLoading.b(false);
                    }

                    protected void onCategoryLoaded(CatalogServiceCategoryResponse response) {
                        categoryData.b(response);
                        isLoading.b(false);
                    }

                });

        compositeDisposable.a(subscription);
    }

    /**
     * isSearch swaps values the same way: ("x", "c1", "s9", true) sends request catalog id "s9"
     * and center "". The 100 is always sent unchanged.
     */
    public void fetchCatalogServices(final String catalogServiceId, final String categoryId, String centerId,boolean isSearch) {
        String requestCatalogId="";
        if(isSearch){
            requestCatalogId = centerId;
            centerId="";
        }
        isLoading.b(true);
        c.a.b.b_2 subscription = ApiClient.getCytevikApi().a(categoryId,
                catalogServiceId, UserSession.peekInstance().getTempValue(), 100,centerId,requestCatalogId)
                .b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a())
                .c(new ApiObserver<CatalogServiceResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceResponse result) {
                        onCatalogLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        errorData.b(e);
                        isLoading.b(false);
                    }

                    protected void onCatalogLoaded(CatalogServiceResponse response) {
                        catalogServiceData.b(response);
                        isLoading.b(false);
                    }

                });

        compositeDisposable.a(subscription);
    }

    /**
     * Only category and catalog failures arrive here. Variant failures go to hasError instead.
     */
    public s<Throwable> getErrorLiveData() {
        return errorData;
    }

    public s<CatalogServiceCategoryResponse> getCategoryLiveData() {
        return categoryData;
    }

    public s<CatalogServiceResponse> getCatalogServiceLiveData() {
        return catalogServiceData;
    }

    public s<ServiceVariantListingResponse> getVariantListingLiveData() {
        return variantListingData;
    }

}
