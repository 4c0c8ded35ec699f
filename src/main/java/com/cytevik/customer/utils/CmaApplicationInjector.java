/*
 * Assigns Dagger's dispatching injectors for fragments and activities into the matching fields of
 * a CmaApplication, so that app can later hand them out to inject its activities and fragments.
 */
package com.cytevik.customer.utils;

import android.app.Activity;

public final class CmaApplicationInjector {
  public static void injectFragmentCallback(CmaApplication instance,
      dagger.android.DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentCallback) {
    instance.fragmentInjector = fragmentCallback;
  }

  public static void injectActivityCallback(CmaApplication instance,
      dagger.android.DispatchingAndroidInjector<Activity> activityCallback) {
    instance.activityInjector = activityCallback;
  }
}
