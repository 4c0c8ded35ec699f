package com.cytevik.customer.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * helper class to handle transitions btw one activity to another
 */
public class ActivityNavigator {

  /**
   * starts a new activity without terminating the current one
   * @param from source activity
   * @param to target activity intent
   */
  public static void launch(Activity from, Intent to) {
    launchAndFinish(from,to,false);
  }

  /**
   * function to start a new activity and finish the current one
   * @param from source activity
   * @param to target intent
   * @param shouldFinish source activity is to be closed or not?
   */
  public static void launchAndFinish(Activity from, Intent to, boolean shouldFinish) {
    // The new activity is started before the source finishes, so the back stack never runs empty
    // in between.
    from.startActivity(to);
    if (shouldFinish)
      from.finish();
  }
}
