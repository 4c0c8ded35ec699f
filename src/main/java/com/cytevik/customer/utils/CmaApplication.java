/*
 * Process-wide application object that sets up logging, analytics, dependency injection,
 * preferences, session singletons, the Facebook SDK and night mode once, in onCreate. It then
 * counts activity starts and stops to tell when the app comes back to the foreground. It exposes
 * itself through a static instance, a lazily built analytics tracker and the Dagger injectors that
 * onCreate fills. On each return to the foreground it posts an AppForegroundEvent on the default
 * EventBus. When the last catalog call is old enough, a CatalogRefreshEvent is posted before it.
 */
package com.cytevik.customer.utils;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.newrelic.agent.android.NewRelic;
import com.pixplicity.easyprefs.library.Prefs;
import com.cytevik.customer.common.CommonListener;
import com.cytevik.customer.events.AppForegroundEvent;
import com.cytevik.customer.events.CatalogRefreshEvent;
import com.cytevik.customer.events.EventTracker;
import com.cytevik.customer.fitnessmodule.di.DaggerFitnessComponent;
import com.cytevik.customer.reciever.CommonReceiver;
import com.cytevik.customer.utils.logs.BackendLogsManager;
import com.cytevik.siriusday.R;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.support.HasSupportFragmentInjector;

public class CmaApplication extends Application
        implements Application.ActivityLifecycleCallbacks, HasSupportFragmentInjector, HasActivityInjector,
        androidx.work.Configuration.Provider {

  /**
   * Set in onCreate; getInstance returns null before that.
   */
  private static CmaApplication instance;

  /**
   * Activities started minus activities stopped; 0 means no activity is visible.
   */
  private int startedActivityCount = 0;
  private static GoogleAnalytics analytics;
  private static Tracker tracker;

  /**
   * Whether the most recently stopped activity stopped for a configuration change. With it, the
   * stop and restart of a recreated activity are not read as leaving and re-entering the app.
   */
  private boolean configurationChanging = false;

  public static CmaApplication getInstance() {
    return instance;
  }



  @Override public void onCreate() {
    super.onCreate();

    // Assigned first, so getInstance is non-null for every step that follows.
    instance = this;

    registerActivityLifecycleCallbacks(this);
    analytics = GoogleAnalytics.getInstance(this);

    BackendLogsManager.configure(getString(R.string.client_id),
        "CustomerAppAndroid-" + AppUtils.getAppVersion());

    EventTracker.init(this);
    EventTracker.getInstance().setSource(EventTracker.Source.APP);

    // Fills activityInjector and fragmentInjector; the injector getters return null if called
    // before this point.
    DaggerFitnessComponent.builder()
        .application(this)
        .build()
        .inject(this);

    (new Prefs.Builder()).setContext(this).setMode(0).setPrefsName(getPackageName()).setUseDefaultSharedPreference(true).build();

    AppSessionStore.getInstance();
    BookingState.getInstance();

    AppLogger.init();

    NewRelic.withApplicationToken(getString(R.string.key_newrelic)).start(this);

    // Facebook is fully initialised only when its app id and login scheme resources are both
    // longer than four characters. Otherwise auto-init, automatic event logging and advertiser id
    // collection are all turned off.
    if ((getString(R.string.facebook_app_id).length() >
        4) && (getString(R.string.fb_login_protocol_scheme).length() > 4)) {
      FacebookSdk.sdkInitialize(getApplicationContext());
      FacebookSdk.setAutoInitEnabled(true);
      FacebookSdk.fullyInitialize();
      FacebookSdk.setAutoLogAppEventsEnabled(true);
      FacebookSdk.setAdvertiserIDCollectionEnabled(false);
    } else {
      FacebookSdk.setAutoInitEnabled(false);
      FacebookSdk.setAutoLogAppEventsEnabled(false);
      FacebookSdk.setAdvertiserIDCollectionEnabled(false);
    }

    AndroidThreeTen.init(this);
    if (AppSessionStore.peekInstance()
            .getJsonData().getEnableDarkMode()) {
      // Below Android 10, night mode follows battery saver; from Android 10 on, it follows the
      // system dark theme.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
      } else {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
      }
    }
  }

  @Override public void onLowMemory() {
    super.onLowMemory();
  }

  public void setCommonListener(CommonListener commonListener) {
    CommonReceiver.listener = commonListener;
  }

  public synchronized Tracker getTracker() {
    // Created on the first call and reused after that; requires onCreate to have set analytics
    // first.
    if (tracker == null) {
      tracker = analytics.newTracker(getString(R.string.ga_trackingId));
    }
    return tracker;
  }

  @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

  }

  @Override public void onActivityStarted(Activity activity) {
    AppSessionStore.peekInstance().setDisplayName(activity.getLocalClassName());
    ++startedActivityCount;

    // App came to the foreground
    if (startedActivityCount == 1 && !configurationChanging) {
      if (Prefs.contains(
              "catalog_api_last_called_time")) {
        Date catalogDate = new Date(EncryptedPrefs.getInstance().getEncryptedLong(
                "catalog_api_last_called_time", 0L));
        // Compares the milliseconds since the last catalog call with pageLimit read as minutes.
        // For example, a pageLimit of 30 gives a threshold of 1,800,000 ms.
        if ((new Date(
                Calendar.getInstance().getTimeInMillis())).getTime() - catalogDate.getTime() >=
                AppConstants.pageLimit.intValue() * 1000 * 60) {
          EventBus.getDefault().post(new CatalogRefreshEvent());

        }
      }

      EventBus.getDefault().post(new AppForegroundEvent());
    }
  }

  @Override public void onActivityResumed(Activity activity) {

  }

  @Override public void onActivityPaused(Activity activity) {

  }

  @Override public void onActivityStopped(Activity activity) {
    // Recorded before the decrement so the next onActivityStarted can tell a recreation from a
    // real return.
    configurationChanging = activity.isChangingConfigurations();
    --startedActivityCount;

    if (startedActivityCount == 0 && !configurationChanging) {
      Log.i("CmaApplication", "App is in background");
    }
  }

  @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

  }

  @Override public void onActivityDestroyed(Activity activity) {

  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  public AndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  @Override
  public AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  /** WorkManager initializes itself on first use with this configuration (its manifest initializer is not merged). */
  @Override
  public androidx.work.Configuration getWorkManagerConfiguration() {
    return new androidx.work.Configuration.Builder().build();
  }

  @Inject
  public DispatchingAndroidInjector<Activity> activityInjector;

  @Inject
  public DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector;
}
