// Stand-in for EasyPrefs' Prefs (not served by the registries): a working store over
// SharedPreferences, with only the members this app calls.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public final class Prefs {

    private static SharedPreferences preferences;

    private Prefs() {
    }

    /** The store chosen by the last {@link Builder#build()}. */
    public static SharedPreferences getPreferences() {
        if (preferences == null) {
            throw new IllegalStateException("Prefs is not built: call new Prefs.Builder()...build() first");
        }
        return preferences;
    }

    public static boolean contains(String key) {
        return getPreferences().contains(key);
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getPreferences().getLong(key, defValue);
    }

    /** Doubles are kept as the long holding their bits. */
    public static double getDouble(String key, double defValue) {
        if (!getPreferences().contains(key)) {
            return defValue;
        }
        return Double.longBitsToDouble(getPreferences().getLong(key, 0L));
    }

    public static Set<String> getStringSet(String key, Set<String> defValue) {
        return getPreferences().getStringSet(key, defValue);
    }

    public static void putStringSet(String key, Set<String> value) {
        getPreferences().edit().putStringSet(key, value).apply();
    }

    public static final class Builder {
        private Context context;
        private int mode = Context.MODE_PRIVATE;
        private String prefsName;
        private boolean useDefaultSharedPreference;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setPrefsName(String prefsName) {
            this.prefsName = prefsName;
            return this;
        }

        public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
            this.useDefaultSharedPreference = useDefaultSharedPreference;
            return this;
        }

        /** Opens the default preferences, or the named file with the given mode. */
        public void build() {
            if (context == null) {
                throw new IllegalStateException("Prefs.Builder needs a Context");
            }
            if (useDefaultSharedPreference) {
                preferences = PreferenceManager.getDefaultSharedPreferences(context);
            } else {
                String name = prefsName != null ? prefsName : context.getPackageName();
                preferences = context.getSharedPreferences(name, mode);
            }
        }
    }
}
