/*
 * Returns Glide's request manager for a Context or an Activity, cast to GlideRequestManager; the
 * cast throws ClassCastException unless Glide builds that type.
 */
package com.cytevik.customer.utils;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideUtils {
    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager getRequestManager(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }
}
