package com.cytevik.customer.utils;

import android.app.Activity;

/**
 * Assigns the injectors straight into CmaApplication fields, so those fields must stay
 * non-private.
 */
public final class CmaApplicationInjector {
  public static void injectFragmentCallback(CmaApplication instance,
      b.a.c_2<androidx.fragment.app.d_2> fragmentCallback) {
    instance.fragmentInjector = fragmentCallback;
  }

  public static void injectActivityCallback(CmaApplication instance,
      b.a.c_2<Activity> activityCallback) {
    instance.activityInjector = activityCallback;
  }
}
