/*
 * Loads open appointment slots, reserves a slot and updates the cart through the backend API,
 * publishing each result as LiveData for the screen to observe. Every call runs on the IO
 * scheduler, delivers on the main thread and joins one CompositeDisposable, which onCleared
 * clears. Slot loads are sent by SlotRequestType into one of three streams, so week, month and
 * time-slot responses never overwrite each other. Shared loading and error flags, exposed through
 * the BaseViewModel overrides, report progress and failure for all calls.
 */
package com.cytevik.customer.screen.timeslot;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiObserver;
import com.cytevik.customer.common.BaseViewModel;
import com.cytevik.customer.models.appointment.AvailableTimeRequestModel;
import com.cytevik.customer.models.appointment.AvailableTimeResponseModel;
import com.cytevik.customer.models.appointment.FutureDay;
import com.cytevik.customer.models.appointment.ReserveSlotRequest;
import com.cytevik.customer.models.appointment.ReserveSlotResponse;
import com.cytevik.customer.models.appointment.UpdateCartListRequest;
import com.cytevik.customer.models.appointment.UpdateCartListResponce;
import com.cytevik.customer.utils.AppLogger;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import java.util.List;

public class TimeSlotViewModel extends BaseViewModel {

    /**
     * Chooses which LiveData receives an available-slots response, and whether the request turns
     * on the loading flag.
     */
    enum SlotRequestType {
        TIME_SLOT,
        WEEK,
        MONTH
    }

    private final MutableLiveData<AvailableTimeResponseModel> weekSlots;
    private final MutableLiveData<AvailableTimeResponseModel> monthSlots;
    private final MutableLiveData<AvailableTimeResponseModel> timeSlots;
    private final MutableLiveData<List<FutureDay>> futureDays;
    private final MutableLiveData<ReserveSlotResponse> reserveResult;
    private final MutableLiveData<UpdateCartListResponce> cartResult;

    /**
     * Only ever set to true in this class, on any failed call.
     */
    private final MutableLiveData<Boolean> errorFlag;
    private final MutableLiveData<Boolean> loadingFlag;

    /**
     * Holds every subscription started here, so onCleared can cancel requests still in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public TimeSlotViewModel() {
        weekSlots = new MutableLiveData<>();
        monthSlots = new MutableLiveData<>();
        timeSlots = new MutableLiveData<>();
        futureDays = new MutableLiveData<>();
        reserveResult = new MutableLiveData<>();
        cartResult = new MutableLiveData<>();
        errorFlag = new MutableLiveData<>();
        loadingFlag = new MutableLiveData<>();
    }

    public void updateCartList(UpdateCartListRequest request) {
        // setValue must run on the main thread, so this and the other public request methods have
        // to be called from it.
        loadingFlag.setValue(true);
        Disposable disposable = ApiClient.getCytevikApi().updateCartList(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<UpdateCartListResponce>() {
                    @Override
                    protected void handleSuccess(UpdateCartListResponce updateCartListResponce) {
                        onCartResponse(updateCartListResponce);
                    }

                    protected void onCartResponse(UpdateCartListResponce updateCartListResponce) {

                        // A null body still ends loading but leaves cartResult unchanged, so
                        // observers receive only non-null responses.
                        if(updateCartListResponce != null){
                            cartResult.setValue(updateCartListResponce);
                        }

                        loadingFlag.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        errorFlag.setValue(true);
                        loadingFlag.setValue(false);
                    }
                });

        disposables.add(disposable);
    }


    public void loadAvailableSlots(AvailableTimeRequestModel request, SlotRequestType requestType) {
        // Only TIME_SLOT requests turn on the loading flag; week and month loads run without it,
        // so a MONTH request never shows loading.
        if (requestType == SlotRequestType.TIME_SLOT) {
            loadingFlag.setValue(true);
        }

        AppLogger.getInstance().log(TimeSlotViewModel.class.getName(), "State: " + requestType + " Request, RequestDate : " + request.getCenterDate());
        Disposable disposable = ApiClient.getCytevikApi().getAvailableTimes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<AvailableTimeResponseModel>() {
                    @Override
                    protected void handleSuccess(AvailableTimeResponseModel availableTimeResponseModel) {
                        onAvailableSlots(availableTimeResponseModel);

                    }

                    protected void onAvailableSlots(AvailableTimeResponseModel model) {
                        // The observer captures requestType and request, so each response goes to
                        // the stream of the call that made it, even when calls overlap.
                        AppLogger.getInstance().log(TimeSlotViewModel.class.getName(), "State: " + requestType + "Response, RequestDate : " + request.getCenterDate());
                        if (model != null) {
                            switch (requestType) {
                                case TIME_SLOT:
                                    timeSlots.setValue(model);
                                    // Loading is cleared here only for TIME_SLOT, the one case
                                    // that set it. With a null model, no stream is updated and the
                                    // flag is left as it was.
                                    loadingFlag.setValue(false);
                                    break;
                                case WEEK:
                                    weekSlots.setValue(model);
                                    break;
                                case MONTH:
                                    monthSlots.setValue(model);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        errorFlag.setValue(true);
                        // Clears loading even for week or month requests that never set it. It
                        // also sends the failure, with the request's center id, to the backend
                        // log.
                        loadingFlag.setValue(false);
                        BackendLogsManager.getOrCreateInstance().errorWithContext(
                                String.format("Api Failure, Api : %1$s, Error : %2$s",
                                        "Available Slots Api",
                                        e.getLocalizedMessage()), "Time Slot", request.getCenterId(), null);
                    }
                });

        disposables.add(disposable);
    }

    public void reserveSlot(ReserveSlotRequest request) {
        loadingFlag.setValue(true);

        Disposable disposable = ApiClient.getCytevikApi().reserveSlots(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiObserver<ReserveSlotResponse>() {
                    @Override
                    protected void handleSuccess(ReserveSlotResponse reserveSlotResponse) {
                        onReserveSlot(reserveSlotResponse);
                    }

                    protected void onReserveSlot(ReserveSlotResponse reserveSlotResponse) {
                        if (reserveSlotResponse != null) {
                            // The invoice id is logged only when a response arrives; a null
                            // response still ends loading but publishes nothing.
                            AppLogger.getInstance().log(TimeSlotViewModel.class.getSimpleName(), "ReserveSlot API call success. InvoiceId: " + reserveSlotResponse.getInvoiceId());
                            reserveResult.setValue(reserveSlotResponse);
                        }

                        loadingFlag.setValue(false);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        // A failure is logged locally and to the backend with the request's center
                        // id before the error flag is raised and loading ends.
                        AppLogger.getInstance().log(TimeSlotViewModel.class.getSimpleName(), "ReserveSlot API call filed. HTTP error: " + e.getLocalizedMessage());

                        BackendLogsManager.getOrCreateInstance().errorWithContext(
                                String.format("Api Failure, Api : %1$s, Error : %2$s",
                                        "Reserve Slot Api", e.getLocalizedMessage()), "Reservation", request.getCenterId(), null);

                        errorFlag.setValue(true);
                        loadingFlag.setValue(false);
                    }
                });

        disposables.add(disposable);
    }

    /**
     * The getters return the MutableLiveData itself, so callers can both observe these streams and
     * set values on them.
     */
    public MutableLiveData<UpdateCartListResponce> getCartResult() {
        return cartResult;
    }

    public MutableLiveData<AvailableTimeResponseModel> getWeekSlots() {
        return weekSlots;
    }

    public MutableLiveData<AvailableTimeResponseModel> getMonthSlots() {
        return monthSlots;
    }

    public MutableLiveData<AvailableTimeResponseModel> getTimeSlots() {
        return timeSlots;
    }

    public MutableLiveData<List<FutureDay>> getFutureDays() {
        return futureDays;
    }

    public MutableLiveData<ReserveSlotResponse> getReserveResult() {
        return reserveResult;
    }

    @Override
    protected MutableLiveData<Boolean> getErrorState() {
        return errorFlag;
    }

    @Override
    protected MutableLiveData<Boolean> getLoadingState() {
        return loadingFlag;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // The null check and reset make a second onCleared do nothing. clear disposes every
        // pending call, so no callback sets LiveData after the view model is cleared.
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }
}
