/*
 * Loads therapists and service variants from the API off the main thread and publishes results
 * through LiveData on the main thread. Each fetch sets the loading flag to true first. On success
 * it posts the response and then clears loading; on failure it sets the error flag and then clears
 * loading. Therapist results are wrapped together with the caller's serviceId so observers can
 * tell which service a list belongs to. Both subscriptions are collected in one
 * CompositeDisposable.
 */
package com.cytevik.customer.screen.therapist;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.appointment.TherapistResponse;
import com.cytevik.customer.utils.AppSessionStore;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class TherapistViewModel extends BaseViewModel {

    public static final String TAG = TherapistViewModel.class.getSimpleName();

    /**
     * Gathers the subscriptions made by both fetch methods.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> errorLiveData = new MutableLiveData<>();

    private MutableLiveData<TherapistResult> therapistLiveData = new MutableLiveData<>();
    private MutableLiveData<ServiceVariantListingResponse> variantListingLiveData = new MutableLiveData<>();


    /**
     * Must be called on the main thread, because the loading flag is set with setValue before the
     * request starts.
     */
    public void fetchTherapists(String centerId, ArrayList<String> serviceIds, String date, Boolean nextAvailable, Boolean onlyAvailableForAllGuests, String serviceId, Boolean multipleTherapistSelection) {

        loadingLiveData.setValue(true);

        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // so the setValue calls in the handlers are made on that thread.
        Disposable disposable = ApiClient.getCytevikApi().getTherapists(centerId, serviceIds, date, nextAvailable, onlyAvailableForAllGuests, AppSessionStore.peekInstance().getTempValue(), 100, multipleTherapistSelection).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<TherapistResponse>() {
                    @Override
                    protected void handleError(Throwable th) {
                        Log.e(TAG, " callTherapist failure: " + th.getLocalizedMessage());
                        // The error flag is set before loading is cleared, so an observer reacting
                        // to loading ending already sees the error.
                        errorLiveData.setValue(true);
                        loadingLiveData.setValue(false);
                    }

                    @Override
                    protected void handleSuccess(TherapistResponse response) {
                        handleResponse(response);
                    }

                    protected void handleResponse(TherapistResponse response) {

                        TherapistResult result = new TherapistResult();
                        // The serviceId comes from this call's own argument, so overlapping
                        // requests each tag their result with the service they were made for.
                        result.setServiceId(serviceId);
                        result.setResponse(response);

                        // The result is published before loading is cleared, so observers see the
                        // data by the time the loading indicator turns off.
                        therapistLiveData.setValue(result);
                        loadingLiveData.setValue(false);
                    }
                });

        disposables.add(disposable);
    }

    public void fetchServiceVariants(String centerId, String serviceId, String dateValue) {
        // Like fetchTherapists, this must start on the main thread because of this setValue.
        loadingLiveData.setValue(true);

        Disposable disposable = ApiClient.getCytevikApi().getServiceVariants(centerId, serviceId, dateValue,
                AppSessionStore.peekInstance().getTempValue(), "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<ServiceVariantListingResponse>() {
                    @Override
                    protected void handleError(Throwable th) {
                        Log.e(TAG, "failure: " + th.getLocalizedMessage());
                        errorLiveData.setValue(true);
                        loadingLiveData.setValue(false);
                    }

                    @Override
                    protected void handleSuccess(ServiceVariantListingResponse response) {
                        handleResponse(response);
                    }

                    protected void handleResponse(final ServiceVariantListingResponse response) {
                        // The variant response is published as received, without a service tag, so
                        // only the latest result is held for observers.
                        variantListingLiveData.setValue(response);
                        loadingLiveData.setValue(false);
                    }
                });

        disposables.add(disposable);
    }

    /**
     * Returns the mutable holder itself, so callers can also write to it.
     */
    public MutableLiveData<TherapistResult> getTherapistLiveData() {
        return therapistLiveData;
    }

    public MutableLiveData<ServiceVariantListingResponse> getVariantListingLiveData() {
        return variantListingLiveData;
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return errorLiveData;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loadingLiveData;
    }

    /**
     * A per-response pairing of the therapist response with the service id the request was made
     * for, created in fetchTherapists.
     */
    public class TherapistResult {

        private TherapistResponse response;
        private String serviceId;

        public TherapistResponse getResponse() {
            return response;
        }

        public void setResponse(TherapistResponse response) {
            this.response = response;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }
}
