/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. setAccount gives it the account to sign in with. */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;
    private static AccessToken account;
    private static String accountEmail;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        // Ignores the context and only sets the flag; the SDK reads its app settings here.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void fullyInitialize() {
    }

    /**
     * These setters store nothing here, unlike the SDK, which keeps them as settings.
     */
    public static void setAutoInitEnabled(boolean enabled) {
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }

    public static void setAdvertiserIDCollectionEnabled(boolean enabled) {
    }

    /** Stand-in only (not the SDK's): the Facebook account the sign-in buttons sign in with, given
     *  by a caller's own call (a test or a try); a null user id forgets it. Without one, Facebook
     *  sign-in is not available. */
    public static void setAccount(String userId, String token, String email) {
        account = userId != null ? new AccessToken(token, userId) : null;
        accountEmail = email;
    }

    /** Stand-in only: the account given, or null. */
    public static AccessToken getAccount() {
        return account;
    }

    /** Stand-in only: the email of the account given. */
    static String getAccountEmail() {
        return accountEmail;
    }
}
