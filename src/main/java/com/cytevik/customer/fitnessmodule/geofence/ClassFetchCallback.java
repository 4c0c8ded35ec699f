/*
 * After a token refresh completes, loads the user's booked sessions around today and picks the one
 * whose id matches the wanted class registration. It passes that session and its matching center
 * to FitnessClassNotifier. The schedule flag decides whether reminders are scheduled for later or
 * a notification is shown now, and API failures are only logged. The request runs on the RxJava io
 * scheduler and results are observed on the Android main thread.
 */
package com.cytevik.customer.fitnessmodule.geofence;

import android.content.Context;

import com.cytevik.customer.api.ApiClient;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.fitnessmodule.booking.BookedSession;
import com.cytevik.customer.fitnessmodule.booking.BookedSessionsResponse;
import com.cytevik.customer.fitnessmodule.utils.CheckInHelper;
import com.cytevik.customer.models.appointment.Center;
import com.cytevik.customer.utils.CustomerApiCalls;
import com.cytevik.customer.utils.DateTimeUtils;
import com.cytevik.customer.utils.EncryptedPrefs;
import com.cytevik.customer.utils.logs.BackendLogsManager;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * Holds the values captured by ClassCheckInFetcher; the geofence receiver passes false for
 * schedule, which leads to the immediate notification.
 */
final class ClassFetchCallback implements CustomerApiCalls.TokenRefreshListener {
    final Integer classId;
    final boolean schedule;
    final Context context;

    @Override
    public final void onTokenRefreshed() {
        String userId = EncryptedPrefs.getInstance().getEncryptedString("user_id", "");
        String centerId = null;
        String today = DateTimeUtils.formatDate(new Date(), "yyyy-MM-dd");
        // The range is built from today's midnight and today's last second, shifted by -1 and +1
        // day through addDays, so a class just before or after today is still found.
        String fromDate = DateTimeUtils.addDays(today + "T00:00:00", -1);
        String toDate = DateTimeUtils.addDays(today + "T23:59:59", 1);
        ApiClient.getMainApi().getSessions(userId, fromDate, toDate, centerId, Integer.valueOf(1)).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<BookedSessionsResponse>() {
            @Override
            protected void handleSuccess(BookedSessionsResponse result) {
                // Matching runs on the list filtered by CheckInHelper, not on the raw response, so
                // a session removed by that filter never triggers a notification.
                BookedSessionsResponse responseP = CheckInHelper.INSTANCE.buildFilteredResponse(result);
                List<BookedSession> bookedClasses = responseP.getBookedSessions();
                if (bookedClasses != null) {
                    BookedSession bookedSession = null;
                    for (BookedSession candidate : bookedClasses) {
                        Integer wantedId = ClassFetchCallback.this.classId;
                        // A null class id, as produced when a geofence request id is not numeric,
                        // becomes -1 so the int comparison never unboxes null; it then matches
                        // only a session whose id is -1.
                        if (wantedId == null) {
                            wantedId = -1;
                        }
                        if (candidate.getId() == wantedId.intValue()) {
                            bookedSession = candidate;
                            break;
                        }
                    }
                    // Only booked registrations (status 0) with self check-in enabled are notified
                    if (bookedSession != null && Boolean.TRUE.equals(bookedSession.getSelfCheckInEnabled())
                            && CollectionsKt.listOf(Integer.valueOf(0)).contains(bookedSession.getRegistrationStatus())) {
                        // Both branches look up the session's center by id with Objects.equals,
                        // leaving center null when nothing matches or the list is null; the return
                        // keeps the immediate-notification path from also running.
                        if (ClassFetchCallback.this.schedule) {
                            Center center = null;
                            List<Center> centers = responseP.getCenters();
                            if (centers != null) {
                                for (Center mCenter : centers) {
                                    if (Objects.equals(mCenter.getId(), bookedSession.getCenterId())) {
                                        center = mCenter;
                                        break;
                                    }
                                }
                            }
                            FitnessClassNotifier.instance.scheduleClassNotifications(ClassFetchCallback.this.context, bookedSession, center);
                            return;
                        }
                        Center center = null;
                        List<Center> centers = responseP.getCenters();
                        if (centers != null) {
                            for (Center mCenter : centers) {
                                if (Objects.equals(mCenter.getId(), bookedSession.getCenterId())) {
                                    center = mCenter;
                                    break;
                                }
                            }
                        }
                        FitnessClassNotifier.instance.handleClassDataForNotification2(ClassFetchCallback.this.context, bookedSession, center);
                    }
                }
            }

            @Override
            protected void handleError(Throwable error) {
                if (error != null) {
                    error.printStackTrace();
                }
                // The logged code is always -1, and the message part is null when no Throwable was
                // given.
                BackendLogsManager logsManager = BackendLogsManager.Companion.getOrCreateInstance();
                String message = String.format("Api Error, Error : %1$s, code: %2$s",
                        Arrays.copyOf(new Object[]{error != null ? error.getMessage() : null, Integer.valueOf(-1)}, 2));
                logsManager.logFeatureError(message, "Geo Fence");
            }
        });
    }

    ClassFetchCallback(Integer classId, boolean schedule, Context context) {
        this.classId = classId;
        this.schedule = schedule;
        this.context = context;
    }
}
