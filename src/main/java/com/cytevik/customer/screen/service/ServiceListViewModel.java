/*
 * Loads service categories, catalog services and service variants from the API for the
 * service-selection screens and publishes each result through its own LiveData. Each fetch method
 * sets the loading flag, runs the request on the IO scheduler, switches back to the main thread,
 * then writes the result or error to LiveData and clears the loading flag on both paths. Variant
 * results are also cached in the session store's variant map. Category and catalog failures go to
 * the error LiveData. Variant failures only raise the error state that the base class reads.
 */
package com.cytevik.customer.screen.service;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse;
import com.cytevik.customer.models.appointment.CatalogServiceResponse;
import com.cytevik.customer.models.appointment.FinishingServiceResponse;
import com.cytevik.customer.models.appointment.ServiceDetailsMapping;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.utils.AppSessionStore;

public class ServiceListViewModel extends BaseViewModel {


    public static final String TAG = ServiceListViewModel.class.getSimpleName();

    /**
     * Every request subscription is added here, so all of them can be disposed together through
     * this one container.
     */
    private io.reactivex.disposables.CompositeDisposable compositeDisposable = new io.reactivex.disposables.CompositeDisposable();

    private MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    private MutableLiveData<Boolean> hasError = new MutableLiveData<>();
    private MutableLiveData<FinishingServiceResponse> finishingServiceData = new MutableLiveData<>();

    /**
     * These two overrides hand the loading and error flags to the base class, which reads them
     * through these methods rather than the fields.
     */
    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return isLoading;
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return hasError;
    }

    /**
     * Each result type has its own LiveData, so screens observe only the fetch they started;
     * errorData receives the Throwable itself from the category and catalog fetches.
     */
    private MutableLiveData<CatalogServiceCategoryResponse> categoryData = new MutableLiveData<>();
    private MutableLiveData<CatalogServiceResponse> catalogServiceData = new MutableLiveData<>();
    private MutableLiveData<Throwable> errorData = new MutableLiveData<>();
    private MutableLiveData<ServiceVariantListingResponse> variantListingData = new MutableLiveData<>();

    /**
     * When filter is true, the catalog service ID is also sent as the variant ID. For example,
     * ("s1", "c2", true) asks for variants of s1 at c2 with variant ID s1. With filter false, the
     * variant ID stays an empty string.
     */
    public void fetchServiceVariants(final String catalogServiceId, final String centerId,boolean filter) {
        String variantId ="";
        if(filter){
            variantId = catalogServiceId;
        }

        // Set before subscribing; both callbacks below set it back to false, so the flag clears
        // whether the request succeeds or fails.
        isLoading.setValue(true);
        // The request runs on the IO scheduler and its result is observed on the main thread,
        // which the setValue calls in the callbacks require.
        io.reactivex.disposables.Disposable subscription = ApiClient.getCytevikApi().getServiceVariants(catalogServiceId,
                centerId, "", AppSessionStore.peekInstance().getTempValue(),variantId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse result) {
                        onVariantsLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        // A variant failure raises hasError and leaves errorData untouched, unlike
                        // the other two fetches.
                        hasError.setValue(true);
                        isLoading.setValue(false);

                    }

                    protected void onVariantsLoaded(ServiceVariantListingResponse response) {
                        variantListingData.setValue(response);
                        // Caches the response in the session store, keyed by the catalog service
                        // ID, an empty string and the center ID.
                        AppSessionStore.peekInstance().getServiceVariantMap().put(new ServiceDetailsMapping(catalogServiceId, "", centerId), response);
                        isLoading.setValue(false);

                    }

                });
        compositeDisposable.add(subscription);
    }

    /**
     * In search mode, the centerId argument carries a catalog service ID. For ("cat1", "s9",
     * true), the request becomes getServiceCategories("cat1", "", "", "s9"), with the center ID
     * blanked.
     */
    public void fetchServiceCategory(String categoryId, String centerId, boolean isSearch) {

        String catalogServiceId = "";
        if(isSearch){

            catalogServiceId = centerId;
            centerId = "";
        }
        isLoading.setValue(true);
        io.reactivex.disposables.Disposable subscription = ApiClient.getCytevikApi().getServiceCategories(categoryId, "",centerId,catalogServiceId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<CatalogServiceCategoryResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceCategoryResponse result) {
                        onCategoryLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        errorData.setValue(e);
                        isLoading.setValue(false);
                    }

                    protected void onCategoryLoaded(CatalogServiceCategoryResponse response) {
                        categoryData.setValue(response);
                        isLoading.setValue(false);
                    }

                });

        compositeDisposable.add(subscription);
    }

    /**
     * Search mode swaps the arguments in the same way as fetchServiceCategory: centerId moves into
     * requestCatalogId and the center ID is cleared before the call. The session store's temp
     * value is sent with each request.
     */
    public void fetchCatalogServices(final String catalogServiceId, final String categoryId, String centerId,boolean isSearch) {
        String requestCatalogId="";
        if(isSearch){
            requestCatalogId = centerId;
            centerId="";
        }
        isLoading.setValue(true);
        io.reactivex.disposables.Disposable subscription = ApiClient.getCytevikApi().getCatalogServicesWithPrereqs(categoryId,
                catalogServiceId, AppSessionStore.peekInstance().getTempValue(), 100,centerId,requestCatalogId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<CatalogServiceResponse>() {
                    @Override
                    protected void handleSuccess(CatalogServiceResponse result) {
                        onCatalogLoaded(result);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        Log.e(TAG, "failure: " + e.getLocalizedMessage());
                        errorData.setValue(e);
                        isLoading.setValue(false);
                    }

                    protected void onCatalogLoaded(CatalogServiceResponse response) {
                        catalogServiceData.setValue(response);
                        isLoading.setValue(false);
                    }

                });

        compositeDisposable.add(subscription);
    }

    /**
     * The getters return the mutable LiveData objects themselves, so callers can both observe them
     * and set values on them.
     */
    public MutableLiveData<Throwable> getErrorLiveData() {
        return errorData;
    }

    public MutableLiveData<CatalogServiceCategoryResponse> getCategoryLiveData() {
        return categoryData;
    }

    public MutableLiveData<CatalogServiceResponse> getCatalogServiceLiveData() {
        return catalogServiceData;
    }

    public MutableLiveData<ServiceVariantListingResponse> getVariantListingLiveData() {
        return variantListingData;
    }

}
