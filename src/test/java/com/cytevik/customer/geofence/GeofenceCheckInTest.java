/*
 * Drives the geofence check-in flows end to end against a backend started before each test, with
 * the seed guest signed in. Tests build a transition broadcast with transition() and hand it to
 * FitnessGeofenceReceiver or GeofenceReceiver. They then wait with AppStart.until for a posted
 * notification, a started foreground service or enqueued WorkManager work. Opening the
 * notification's intent in SelfCheckinActivity performs the check-in, whose result is then read
 * from the backend's records. Reminder workers are run by hand with the input WorkManager stored,
 * read through spec(); tests that schedule work call forgetWorkManager() first so WorkManager
 * binds to the current application.
 */
package com.cytevik.customer.geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.cytevik.customer.fitnessmodule.geofence.FitnessGeofenceReceiver;
import com.cytevik.customer.models.enums.AppointmentStatus;
import com.cytevik.customer.screen.selfcheckin.SelfCheckinActivity;
import com.cytevik.customer.screen.splash.SplashActivity;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.NotificationSchedule;
import com.cytevik.siriusday.R;
import com.cytevik.standin.AppStart;
import com.cytevik.standin.Backend;
import com.google.android.gms.location.Geofence;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import com.cytevik.customer.fitnessmodule.geofence.FitnessNotificationSchedule;
import com.cytevik.customer.reciever.GeofenceReceiver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/** Geofence check-in: the guest enters the region of a center where a class of theirs starts soon. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceCheckInTest {
    /**
     * Writes the backend's StartTimeUTC and EndTimeUTC fields. The pattern has no zone, so a time
     * given to it must already be in UTC, as LocalDateTime.now(ZoneOffset.UTC) is in the window
     * test.
     */
    private static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /**
     * Started fresh in signIn and shut down in stop, so records a test changes, such as a
     * registration's status, don't carry into the next test.
     */
    private Backend backend;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        backend = AppStart.startBackend();
        AppStart.signIn("maya.lind", "Sirius#2024");
        // Lets the calls that follow the sign-in finish first.
        AppStart.until(() -> AppSessionStore.getInstance().getGuestEmployee() != null);
    }

    @After
    public void stop() throws Exception {
        backend.shutdown();
    }

    /** The broadcast play services sends on a geofence transition, for the given region ids. */
    static Intent transition(int transition, String... regionIds) {
        // One marshalled geofence per region id, all with the same position, radius and transition
        // type; with no ids the list is empty.
        ArrayList<byte[]> geofences = new ArrayList<>();
        for (String id : regionIds) {
            Geofence geofence = new Geofence.Builder().setRequestId(id).setCircularRegion(51.4545, -2.5959, 150)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build();
            // The built geofence is written to a parcel and kept as raw bytes, the form the list
            // extra carries. marshall returns its own array, so the bytes survive recycling the
            // parcel.
            Parcel parcel = Parcel.obtain();
            ((Parcelable) geofence).writeToParcel(parcel, 0);
            geofences.add(parcel.marshall());
            parcel.recycle();
        }
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", geofences);
    }

    private List<Notification> posted() {
        // Robolectric's shadow NotificationManager keeps every notification posted to it, so this
        // returns everything the test has posted so far.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void enteringABookedClassesRegionPostsTheCheckInAndOpeningItChecksTheGuestIn() throws Exception {
        // Region id 7001 is the id of the guest's class registration, the same record whose status
        // is read below.
        new FitnessGeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "7001"));
        // The receiver finishes its work asynchronously, so the test polls until something is
        // posted.
        AppStart.until(() -> !posted().isEmpty());

        // Exactly one notification is expected: entering posts the check-in and nothing else.
        assertEquals(1, posted().size());
        Notification notification = posted().get(0);
        String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("welcome to Harbour Studio,Bristol. Your class starts at"));

        // The content intent's saved intents are what a tap starts; the last one is the screen
        // that comes to the front.
        Intent[] opened = shadowOf(notification.contentIntent).getSavedIntents();
        Intent checkin = opened[opened.length - 1];
        assertEquals(SelfCheckinActivity.class.getName(), checkin.getComponent().getClassName());
        // Starting the screen with that intent performs the check-in; its message stays empty
        // until the backend's answer arrives.
        Activity screen = Robolectric.buildActivity(SelfCheckinActivity.class, checkin).setup().get();
        AppStart.until(() -> ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().length() > 0);
        assertEquals("You are checked in for Morning Flow.", ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().toString());
        // RegistrationStatus goes from 0 before any check-in, as the window test shows, to 1.
        assertEquals(1, backend.find("classRegistrations", "Id", "7001").get("RegistrationStatus").getAsInt());

        // Checked in once: opening the notification again finds nothing left to check in to.
        Activity again = Robolectric.buildActivity(SelfCheckinActivity.class, checkin).setup().get();
        // It is the same intent, but the registration is now checked in, so the screen shows the
        // not-available text.
        AppStart.until(() -> ((TextView) again.findViewById(R.id.self_checkin_message)).getText().length() > 0);
        assertEquals(context.getString(R.string.self_checkin_not_available), ((TextView) again.findViewById(R.id.self_checkin_message)).getText().toString());
    }

    @Test
    public void aRegionAlreadyNotifiedOrAnExitPostsNothingMore() throws Exception {
        // An exit for the same region is sent first. Since nothing is expected, the test can only
        // wait a fixed second before checking.
        new FitnessGeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_EXIT, "7001"));
        AppStart.settle(1000);
        assertTrue(posted().isEmpty());

        // The first entry posts one notification and records the region, so the second entry a
        // moment later leaves the count at 1.
        new FitnessGeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "7001"));
        AppStart.until(() -> !posted().isEmpty());
        new FitnessGeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "7001"));
        AppStart.settle(1000);
        assertEquals(1, posted().size());
    }

    @Test
    public void checkInBeforeTheWindowOpensIsRefused() throws Exception {
        // The class now starts in 90 minutes; the studio opens check-in 30 minutes before.
        LocalDateTime start = LocalDateTime.now(ZoneOffset.UTC).plusMinutes(90);
        // addProperty replaces the existing field on the backend's live record, so the screen's
        // lookup sees the moved start and end.
        backend.find("classRegistrations", "Id", "7001").addProperty("StartTimeUTC", start.format(UTC));
        backend.find("classRegistrations", "Id", "7001").addProperty("EndTimeUTC", start.plusMinutes(60).format(UTC));
        // The screen is opened directly with the registration id as an int extra, without going
        // through a notification.
        Intent checkin = new Intent(context, SelfCheckinActivity.class).putExtra("class_registration_id", 7001);
        Activity screen = Robolectric.buildActivity(SelfCheckinActivity.class, checkin).setup().get();
        AppStart.until(() -> ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().length() > 0);
        assertEquals(context.getString(R.string.self_checkin_not_available), ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().toString());
        // The refused check-in leaves the registration's status at 0.
        assertEquals(0, backend.find("classRegistrations", "Id", "7001").get("RegistrationStatus").getAsInt());
    }

    /** WorkManager keeps one instance per process, which an earlier test's start may have made for that
     *  test's application: forget it, so this application makes its own on first use, as the app does. */
    private static void forgetWorkManager() throws Exception {
        // Both the delegate and the private static default instance are cleared. If either were
        // left, getInstance could return the instance bound to an earlier test's application.
        WorkManagerImpl.setDelegate(null);
        Field instance = WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private WorkSpec spec(WorkInfo work) throws Exception {
        String id = work.getId().toString();
        // Looks up the stored WorkSpec on a separate thread and blocks on the result; the spec
        // gives the initial delay and input data the checks read.
        return Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context).getWorkDatabase().workSpecDao().getWorkSpec(id)).get();
    }

    @Test
    public void aScheduledReminderPostsItsText() throws Exception {
        // Cleared before scheduling, so the work below lands in this application's WorkManager.
        forgetWorkManager();
        // The registrar schedules the reminders of the guest's booked classes. The class starts in 20
        // minutes: check-in (30 minutes before) is already open, so only the five-minute reminder is
        // scheduled, 15 minutes from now.
        GeofenceRegistrar.register(context);
        // The unique work name is the registration id followed by the reminder's minutes before
        // the start. So 7001 and 5 give 70015, and 7001 and 30 give 700130, just as the
        // appointment group grp-2001 gives grp-20015.
        AppStart.until(() -> !WorkManager.getInstance(context).getWorkInfosForUniqueWork("70015").get().isEmpty());
        List<WorkInfo> reminders = WorkManager.getInstance(context).getWorkInfosForUniqueWork("70015").get();
        assertEquals(1, reminders.size());
        assertEquals(WorkInfo.State.ENQUEUED, reminders.get(0).getState());
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("700130").get().isEmpty());
        WorkSpec spec = spec(reminders.get(0));
        // 15 * 60 * 1000 is 900000 ms: 20 minutes to the start less the 5-minute lead. The
        // one-minute tolerance covers the time between seeding and scheduling.
        assertEquals(15 * 60 * 1000, spec.initialDelay, 60 * 1000);

        // When it is due, WorkManager runs the reminder worker with the input it was given.
        new FitnessNotificationSchedule(context, new WorkerParameters(reminders.get(0).getId(), spec.input, reminders.get(0).getTags(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
        assertEquals(1, posted().size());
        // The posted text must be exactly the body input the registrar stored.
        assertEquals(spec.input.getString("body"), posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue(spec.input.getString("body").contains("Harbour Studio, Bristol starts in 5 minutes"));
    }

    @Test
    public void theStartSchedulesTheUpcomingAppointmentsReminderWhoseTapOpensTheSelfCheckIn() throws Exception {
        forgetWorkManager();
        // Building the splash screen with the guest already signed in is what schedules the
        // appointment reminders here.
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppStart.until(() -> !WorkManager.getInstance(context).getWorkInfosForUniqueWork("grp-20015").get().isEmpty());
        WorkInfo reminder = WorkManager.getInstance(context).getWorkInfosForUniqueWork("grp-20015").get().get(0);
        WorkSpec spec = spec(reminder);
        // grp-2001 starts in three days at 10:00: its reminder is due five minutes before.
        assertEquals(Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(3).atTime(9, 55)).toMillis(), spec.initialDelay, 60 * 1000);

        new NotificationSchedule(context, new WorkerParameters(reminder.getId(), spec.input, reminder.getTags(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
        assertEquals("Hi Maya Lind, your appointment at Harbour Studio starts in 5 minutes. Check in now: tap here to Check in.",
                posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] opened = shadowOf(posted().get(0).contentIntent).getSavedIntents();
        assertEquals(SelfCheckinActivity.class.getName(), opened[opened.length - 1].getComponent().getClassName());
        // The appointment is passed as the string extra appointment_group_id, not the int
        // class_registration_id a class check-in uses.
        assertEquals("grp-2001", opened[opened.length - 1].getStringExtra("appointment_group_id"));
    }

    @Test
    public void theStartRegistersTheUpcomingAppointmentsStudioWhoseEntryShowsItsCheckInFromTheForegroundService() throws Exception {
        // With the location permission, the signed-in start registers grp-2001's studio for GeofenceReceiver.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent appointmentRegions = new Intent(context, GeofenceReceiver.class);
        // FLAG_NO_CREATE makes getBroadcast return null until the app has made a matching
        // broadcast PendingIntent for GeofenceReceiver, so polling it waits for the region
        // registration. A mutability flag is required on Android 12 and later.
        AppStart.until(() -> PendingIntent.getBroadcast(context, 0, appointmentRegions, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE) != null);
        AppStart.until(() -> AppSessionStore.getInstance().getOrgLabels() != null); // the organization's terms the start loads
        // Region id grp-2001 is the appointment group id, not a class registration id.
        new GeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "grp-2001"));
        // Instead of posting a notification, GeofenceReceiver starts GeofenceForegroundService.
        // The peek waits without consuming the start, then getNextStartedService takes it off the
        // queue.
        AppStart.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(GeofenceForegroundService.class.getName(), started.getComponent().getClassName());
        // The studio's position travels as string extras.
        assertEquals("51.4545", started.getStringExtra("center_latitude"));
        assertEquals("-2.5959", started.getStringExtra("center_longitude"));

        // Calling create and then startCommand with flags 0 and start id 1 runs the service's
        // start path, which shows its foreground notification.
        GeofenceForegroundService service = Robolectric.buildService(GeofenceForegroundService.class, started).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        String text = shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("welcome to Harbour Studio. Your appointment starts at 10:00"));
        // The text ends by sending the guest to the front desk, yet opening it below still checks
        // the appointment in.
        assertTrue(text, text.endsWith("Please contact the front desk to check in."));
        Intent[] opened = shadowOf(shown.contentIntent).getSavedIntents();
        assertEquals("grp-2001", opened[opened.length - 1].getStringExtra("appointment_group_id"));

        // Opening it checks the appointment in.
        Activity screen = Robolectric.buildActivity(SelfCheckinActivity.class, opened[opened.length - 1]).setup().get();
        AppStart.until(() -> ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().length() > 0);
        assertEquals(context.getString(R.string.self_checkin_appointment_done), ((TextView) screen.findViewById(R.id.self_checkin_message)).getText().toString());
        // The appointment's status in the backend becomes the value of AppointmentStatus.CHECKIN.
        assertEquals(AppointmentStatus.CHECKIN.getValue(), backend.find("appointments", "appointment_group_id", "grp-2001").get("status").getAsInt());
    }

    @Test
    public void anAppointmentsCheckInShownOnceLeavesASecondEntryAndItsReminderSilent() throws Exception {
        forgetWorkManager();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The reminder is scheduled first, so the test can run it later, after the check-in has
        // been shown.
        AppStart.until(() -> !WorkManager.getInstance(context).getWorkInfosForUniqueWork("grp-20015").get().isEmpty());
        new GeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "grp-2001"));
        AppStart.until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        GeofenceForegroundService service = Robolectric.buildService(GeofenceForegroundService.class, started).create().startCommand(0, 1).get();
        assertNotNull(shadowOf(service).getLastForegroundNotification());

        // The receiver skips a recorded region there and then, so nothing is started later either.
        new GeofenceReceiver().onReceive(context, transition(Geofence.GEOFENCE_TRANSITION_ENTER, "grp-2001"));
        // The first start was already taken off the queue above, so null here means the second
        // entry started nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // This is the count before the reminder runs. Running it leaves the count the same, so a
        // check-in already shown keeps the reminder silent.
        int shown = posted().size();
        WorkInfo reminder = WorkManager.getInstance(context).getWorkInfosForUniqueWork("grp-20015").get().get(0);
        WorkSpec spec = spec(reminder);
        new NotificationSchedule(context, new WorkerParameters(reminder.getId(), spec.input, reminder.getTags(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null)).doWork();
        assertEquals(shown, posted().size());
    }
}
