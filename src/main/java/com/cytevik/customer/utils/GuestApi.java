/*
 * Single shared entry point for guest-side server calls. Each method that takes a listener
 * null-checks it with Kotlin's checks, gets the main API from ApiClient, subscribes on the io
 * scheduler and observes on the Android main thread. It then hands the stream to a callback that
 * wraps the listener. Results therefore reach listeners on the main thread, and every method
 * returns at once without waiting. Two calls read the stored user id from EncryptedPrefs, and
 * fetchCustomSettings takes no listener because its callback stores the result itself.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.api.CustomerApi;
import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsRequest;
import com.cytevik.customer.models.GuestUpdateConfigurationDetailsResponse;
import com.cytevik.customer.models.appointment.GuestAppointmentResponse;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.appointment.ServiceVariantListingResponse;
import com.cytevik.customer.models.enums.UserApptRequestType;
import com.cytevik.customer.models.giftcard.ApplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.ApplyGiftCardResponse;
import com.cytevik.customer.models.giftcard.GiftCardBalanceAndStatus;
import com.cytevik.customer.models.giftcard.UnapplyGiftCardRequest;
import com.cytevik.customer.models.giftcard.UnapplyGiftCardResponse;
import com.cytevik.customer.models.membership.RemovePaymentRequest;
import com.cytevik.customer.models.membership.RemovePaymentResponse;

import kotlin.jvm.internal.Intrinsics;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class GuestApi {

    /**
     * The log tag comes from CustomerApiCalls, not from this class.
     */
    private static final String logTag = CustomerApiCalls.class.getSimpleName();

    /**
     * Eager singleton created when the class loads; the private constructor keeps it the only
     * instance.
     */
    public static final com.cytevik.customer.utils.GuestApi instance = new com.cytevik.customer.utils.GuestApi();

    private GuestApi() {}

    /**
     * Each listener pairs a success method for one response type with an error method. The
     * callbacks these listeners go to drop null responses, and most also drop null errors.
     */
    public interface UpcomingAppointmentListener {
        void onSuccess(GuestAppointmentResponse response);

        void onError(Throwable e);
    }

    public interface ApplyGiftCardListener {
        void onSuccess(ApplyGiftCardResponse response);

        void onError(Throwable e);
    }

    public interface UnapplyGiftCardListener {
        void onSuccess(UnapplyGiftCardResponse response);

        void onError(Throwable e);
    }

    public interface GuestZgoConfigurationUpdateListener {
        void onSuccess(GuestUpdateConfigurationDetailsResponse response);

        void onError(Throwable e);
    }

    public interface RemovePaymentListener {
        void onSuccess(RemovePaymentResponse response);

        void onError(Throwable e);
    }

    public interface PastAppointmentListener {
        void onSuccess(GuestAppointmentResponse response);

        void onError(Throwable e);
    }

    public interface CatalogServiceDetailsListener {
        void onSuccess(ServiceVariantListingResponse response);

        void onError(Throwable e);
    }

    /**
     * Unlike the other listeners, errors arrive already parsed into the app's Error model, not as
     * a Throwable.
     */
    public interface GiftCardBalanceListener {
        void onSuccess(GiftCardBalanceAndStatus giftCardBalanceAndStatus);

        void onApiError(com.cytevik.customer.models.appointment.Error error);
    }

    public interface GuestDetailsListener {
        void onSuccess(GuestDetailsResponse response);

        void onError(Throwable e);
    }

    public final void getUpcomingAppointments(UpcomingAppointmentListener upcomingAppointmentListener) {
        Intrinsics.checkNotNullParameter(upcomingAppointmentListener, "upcommingAppointmentListener");
        // Uses the same endpoint and fixed trailing arguments as getPastAppointments; only the
        // request type differs, and the two callbacks cache under different keys.
        ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.UPCOMING.getValue(),
                "", 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UpcomingAppointmentCallback(upcomingAppointmentListener));
    }

    public final void applyGiftCard(ApplyGiftCardRequest request, ApplyGiftCardListener applyGiftCardListener) {
        // Only the listener is null-checked; the request goes to the API as given.
        Intrinsics.checkNotNullParameter(applyGiftCardListener, "applyGiftCardListener");
        ApiClient.getMainApi().applyGiftCard(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyGiftCardCallback(applyGiftCardListener));
    }

    public final void getGiftCardBalance(String giftCardNumber, GiftCardBalanceListener giftCardBalanceListener) {
        // The card number is passed through without a check, null included.
        Intrinsics.checkNotNullParameter(giftCardBalanceListener, "giftCardBalanceListener");
        ApiClient.getMainApi().getGiftCardBalance(giftCardNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GiftCardBalanceCallback(giftCardBalanceListener));
    }

    public final void removePayment(RemovePaymentRequest removePaymentRequest, RemovePaymentListener removePaymentListener) {
        // Unlike the gift-card calls, this method checks both the request and the listener.
        Intrinsics.checkNotNullParameter(removePaymentRequest, "removePaymentRequest");
        Intrinsics.checkNotNullParameter(removePaymentListener, "removePaymentListener");
        ApiClient.getMainApi().removePayment(removePaymentRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemovePaymentCallback(removePaymentListener));
    }

    public final void getPastAppointments(PastAppointmentListener pastAppointmentListener) {
        Intrinsics.checkNotNullParameter(pastAppointmentListener, "pastAppointmentListener");
        // On success, the callback caches the list and posts PastAppointmentsRefreshEvent before
        // the listener runs.
        ApiClient.getMainApi().getGuestAppointments(UserApptRequestType.PAST.getValue(),
                "", 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PastAppointmentCallback(pastAppointmentListener));
    }

    /**
     * The guest is looked up by the signed-in guest's stored user id.
     */
    public final void getGuestDetails(GuestDetailsListener callGuestDetailsListener) {
        Intrinsics.checkNotNullParameter(callGuestDetailsListener, "callGuestDetailsListener");
        CustomerApi restHttpClient = ApiClient.getMainApi();
        AppSessionStore appGlobals = AppSessionStore.getInstance();
        Intrinsics.checkNotNullExpressionValue(appGlobals, "AppGlobals.getInstance()");
        // When the response has no error, GuestDetailsCallback also stores the guest in
        // AppSessionStore before calling the listener.
        restHttpClient.getGuestDetails(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuestDetailsCallback(callGuestDetailsListener));
    }

    public final void unapplyGiftCard(UnapplyGiftCardRequest request, UnapplyGiftCardListener unApplyGiftCardListener) {
        Intrinsics.checkNotNullParameter(unApplyGiftCardListener, "unApplyGiftCardListener");
        // Works like applyGiftCard: only the listener is checked, and results go through
        // UnapplyGiftCardCallback.
        ApiClient.getMainApi().unapplyGiftCard(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnapplyGiftCardCallback(unApplyGiftCardListener));
    }

    /**
     * Updates the signed-in guest's configuration, by the stored user id.
     */
    public final void updateGuestConfiguration(GuestUpdateConfigurationDetailsRequest guestUpdateConfigurationDetailsRequest, GuestZgoConfigurationUpdateListener guestZgoConfigurationUpdateListener) {
        Intrinsics.checkNotNullParameter(guestUpdateConfigurationDetailsRequest, "guestUpdateConfigurationDetailsRequest");
        Intrinsics.checkNotNullParameter(guestZgoConfigurationUpdateListener, "guestZgoConfigurationUpdateListener");
        CustomerApi restHttpClient = ApiClient.getMainApi();
        AppSessionStore appGlobals = AppSessionStore.getInstance();
        // The user id is read when the call is made, so a later change to the stored id does not
        // affect a request already sent.
        restHttpClient.updateGuestConfiguration(EncryptedPrefs.getInstance().getEncryptedString("user_id", ""), guestUpdateConfigurationDetailsRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GuestZgoConfigurationUpdateCallback(guestZgoConfigurationUpdateListener));
    }

    /**
     * Takes no listener. CustomSettingsCallback saves and applies the response and ignores errors,
     * so callers get no signal either way.
     */
    public final void fetchCustomSettings() {
        CustomerApi restHttpClient = ApiClient.getMainApi();
        // Throws an exception if ApiClient returns null, before any request is built.
        Intrinsics.checkNotNullExpressionValue(restHttpClient, "RestHttpClient.get()");
        restHttpClient.getCmaSettings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CustomSettingsCallback());
    }

    public final void getCatalogServiceDetails(String catalogId, String serviceId, CatalogServiceDetailsListener catalogServiceDetailsListener) {
        Intrinsics.checkNotNullParameter(catalogServiceDetailsListener, "catalogServiceDetailsListener");
        // Passes an empty string and the session's temp value as the last two arguments. The
        // catalog and service ids are not checked.
        ApiClient.getMainApi().getServiceVariants(catalogId, serviceId, "", AppSessionStore.getInstance().getTempValue())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CatalogServiceDetailsCallback(catalogServiceDetailsListener));
    }
}
