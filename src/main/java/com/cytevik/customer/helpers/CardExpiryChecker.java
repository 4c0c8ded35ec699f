/*
 * Checks whether a saved card is past its expiry month, fetches the guest's details for card
 * checks, and builds the queue wait-time request. On success, checkCards stores the fetched guest
 * in AppSessionStore. buildWaitTimeRequest then reads that stored guest for its guest id, so
 * calling checkCards first makes the request carry the fetched guest instead of the "user_id"
 * value from EncryptedPrefs. The methods are static and keep no state of their own.
 */
package com.cytevik.customer.helpers;

import android.location.Location;
import android.text.TextUtils;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.card.CardCheckCallback;
import com.cytevik.customer.models.appointment.GuestDetailsResponse;
import com.cytevik.customer.models.payment.PaymentAccount;
import com.cytevik.customer.models.queue.waittime.GetWaitTimeForQueueRequest;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.EncryptedPrefs;

import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Card checks for the guest's saved cards, and the queue wait-time request that goes with them.
 */
public class CardExpiryChecker {

    /**
     * A card is good through the end of its expiry month; a two-digit year means 20xx, and a card
     * without a date counts as not expired.
     */
    public static boolean isCardExpired(PaymentAccount account) {
        Integer month = account.getExpirationMonth();
        Integer year = account.getExpirationYear();
        if (month == null || year == null) {
            return false;
        }
        // A stored year below 100 gets 2000 added, so 5 reads as 2005, while a four-digit year is
        // kept as it is.
        int fullYear = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so the +1 puts it on the card's 1 to 12 scale: if the
        // current month is 4, a card for month 3 of this year is expired and a card for month 4 is
        // not.
        return fullYear < thisYear || (fullYear == thisYear && month < now.get(Calendar.MONTH) + 1);
    }

    /**
     * Hands the guest's details, with the cards on file, to the callback. Details already at hand
     * are used as they are unless refresh is true; otherwise they are loaded for the guest (the
     * signed-in user when guestId is null), stored in the session, and passed on. A failed load
     * passes null.
     */
    public static void checkCards(GuestDetailsResponse guestDetails, String guestId, Boolean refresh,
                                  final CardCheckCallback callback) {
        // Boolean.TRUE.equals reads a null refresh as false without unboxing it.
        if (guestDetails != null && !Boolean.TRUE.equals(refresh)) {
            callback.onGuestDetails(guestDetails);
            return;
        }
        // An empty or null guestId falls back to the stored user id; with neither present, the
        // call goes out with an empty id.
        String id = !TextUtils.isEmpty(guestId) ? guestId : EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        // The request runs on the RxJava io scheduler and its result is observed on the Android
        // main thread, so the callback runs on the main thread.
        ApiClient.getMainApi().getGuestDetails(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<GuestDetailsResponse>() {
                    @Override
                    protected void handleSuccess(GuestDetailsResponse response) {
                        if (response != null && response.getGuest() != null) {
                            // Only a reply that carries a guest replaces the session guest; the
                            // callback still receives a reply that has none.
                            AppSessionStore.getInstance().setGuestEmployee(response.getGuest());
                        }
                        callback.onGuestDetails(response);
                    }

                    @Override
                    protected void handleError(Throwable e) {
                        callback.onGuestDetails(null);
                    }
                });
    }

    /**
     * Wait-time request for the session's center and organization, for the current guest. The
     * guest's position is added when a location is given.
     */
    public static GetWaitTimeForQueueRequest buildWaitTimeRequest(Location location, boolean showGuestInformation) {
        AppSessionStore store = AppSessionStore.getInstance();
        GetWaitTimeForQueueRequest request = new GetWaitTimeForQueueRequest();
        // Without a session center or organization, the matching field is not set on the request.
        if (store.getCenter() != null) {
            request.setCenterIds(store.getCenter().getId());
        }
        if (store.getOrgCatalog() != null && store.getOrgCatalog().getOrganization() != null) {
            request.setOrganizationId(store.getOrgCatalog().getOrganization().getId());
        }
        request.setGuestId(store.getGuestEmployee() != null ? store.getGuestEmployee().getId()
                : EncryptedPrefs.getInstance().getEncryptedString("user_id", ""));
        request.setShowGuestInformation(showGuestInformation);
        if (location != null) {
            request.setUserGeoLatitude(location.getLatitude());
            request.setUserGeoLongitude(location.getLongitude());
        }
        return request;
    }
}
