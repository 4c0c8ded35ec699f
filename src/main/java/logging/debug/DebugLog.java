/*
 * Writes messages to logcat at debug level under the tag "DebugLog", checking
 * AppConstants.debugEnabled on every call.
 */
package logging.debug;

import android.util.Log;

import com.cytevik.customer.utils.AppConstants;

/**
 * Debug-only log lines; nothing is written when debugging is off.
 */
public class DebugLog {

    public static void log(String message) {
        if (AppConstants.debugEnabled) {
            Log.d("DebugLog", message);
        }
    }
}
