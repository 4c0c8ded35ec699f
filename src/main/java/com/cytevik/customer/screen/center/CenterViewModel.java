package com.cytevik.customer.screen.center;

import androidx.lifecycle.s;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.Error;
import com.cytevik.customer.models.center.CenterResponseModel;
import com.cytevik.customer.utils.AppConstants;
import com.cytevik.customer.utils.ErrorParser;

/**
 * Loads centers and exposes the result, errors and loading state as observable values.
 */
public class CenterViewModel extends BaseViewModel {

    /**
     * Collects every subscription so onCleared can dispose of all of them together.
     */
    private c.a.b.a_2 disposables = new c.a.b.a_2();
    private final s<CenterResponseModel> centerResponse = new s<>();
    private final s<Boolean> generalError = new s<>();
    private final s<Error> appointmentError = new s<>();
    private final s<Boolean> loading = new s<>();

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
        // Loading is set before the request and cleared on both the success and the error path.
        loading.b(true);
        c.a.b.b_2 centers = ApiClient.getCytevikApi()
                .a(isLocationFiltered,
                        latitude,
                        longitude,
                        serviceCategoryId,
                        serviceId,
                        date,
                        centerSubType,
                        centerId,
                        userProfileId,
                        givenDate)
                .b(c.a.h.a_2.b()).a(c.a.a.b.a_2.a())
                .c(new ApiObserver() {
                    @Override
                    protected void handleSuccess(Object data) {
                        handleCenters((CenterResponseModel)data);
                    }
                    protected void handleCenters(CenterResponseModel centers) {
                        loading.b(false);
                        centerResponse.b(centers);
                        // Resets the general error on success so observers stop showing an earlier
                        // failure.
                        generalError.b(false);
                    }

                    @Override
                    protected void handleError(Throwable error) {
                        loading.b(false);
                        Error parsedError = ErrorParser.parseThrowable(error);
                        // Only errors whose status code equals AppConstants.codeC go to
                        // appointmentError; parse failures and every other code raise generalError
                        // instead.
                        if (parsedError != null && parsedError.getStatusCode() != null && parsedError.getStatusCode().equals(AppConstants.codeC)) {
                            appointmentError.b(parsedError);
                            loading.b(false);
                        } else {
                            generalError.b(true);
                        }
                    }
                });
        disposables.a(centers);
    }



    public s<CenterResponseModel> getCenterResponse() {
        return centerResponse;
    }

    public s<Error> getAppointmentError() {
        return appointmentError;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            // Disposes of pending requests so no callback posts results after the ViewModel is
            // cleared; setting the field to null makes a repeated call do nothing.
            disposables.b();
            disposables = null;
        }
    }

    @Override
    public s<Boolean> getGeneralError() {
        return generalError;
    }

    @Override
    public s<Boolean> getLoading() {
        return loading;
    }


}
