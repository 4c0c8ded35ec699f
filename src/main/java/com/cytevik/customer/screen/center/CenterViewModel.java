/*
 * Loads centers from the API and exposes the outcome through LiveData. loadCenters sets the
 * loading flag, runs the request on the io scheduler and handles the result on the main thread.
 * There it either publishes the response or routes the failure to one of two error streams. Each
 * subscription is kept in a CompositeDisposable that is cleared with the ViewModel.
 */
package com.cytevik.customer.screen.center;

import androidx.lifecycle.MutableLiveData;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.utils.AppConstants;
import com.cytevik.customer.utils.ErrorParser;

public class CenterViewModel extends BaseViewModel {

    private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final MutableLiveData<CenterResponseModel> centerResponse = new MutableLiveData<>();
    private final MutableLiveData<Boolean> generalError = new MutableLiveData<>();
    private final MutableLiveData<Error> appointmentError = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public CenterViewModel() {
    }

    public void loadCenters(boolean isLocationFiltered,
                            String latitude,
                            String longitude,
                            String serviceCategoryId,
                            String serviceId,
                            String date,
                            String centerSubType,
                            int centerId,
                            int userProfileId,
                            String givenDate) {
        loading.setValue(true);
        // The request takes isLocationFiltered, serviceId and the coordinate strings, plus fixed
        // include names and literal numeric arguments.
        io.reactivex.disposables.Disposable centers = ApiClient.getCytevikApi()
                .getCenters(isLocationFiltered,
                        "location",
                        "additional_info",
                        null,
                        serviceId,
                        latitude,
                        longitude,
                        1,
                        100,
                        null)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object data) {
                        handleCenters((CenterResponseModel)data);
                    }
                    protected void handleCenters(CenterResponseModel centers) {
                        // A success also resets generalError to false, clearing an error left by
                        // an earlier attempt.
                        loading.setValue(false);
                        centerResponse.setValue(centers);
                        generalError.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        loading.setValue(false);
                        Error parsedError = ErrorParser.parseThrowable(error);
                        // Only a parsed error whose status code equals AppConstants.codeC goes to
                        // appointmentError. A null parse result, a missing code or any other code
                        // sets generalError instead.
                        if (parsedError != null && parsedError.getStatusCode() != null && parsedError.getStatusCode().equals(AppConstants.codeC)) {
                            appointmentError.setValue(parsedError);
                            loading.setValue(false);
                        } else {
                            generalError.setValue(true);
                        }
                    }
                });
        // Keeping the disposable lets onCleared cancel a pending request, so no LiveData is set
        // after the screen goes away.
        disposables.add(centers);
    }



    public MutableLiveData<CenterResponseModel> getCenterResponse() {
        return centerResponse;
    }

    public MutableLiveData<Error> getAppointmentError() {
        return appointmentError;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check and reset make a repeated onCleared call do nothing.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    @Override
    public MutableLiveData<Boolean> getErrorState() {
        return generalError;
    }

    @Override
    public MutableLiveData<Boolean> getLoadingState() {
        return loading;
    }


}
