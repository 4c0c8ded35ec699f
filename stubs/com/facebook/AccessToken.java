/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. */
package com.facebook;

public class AccessToken {
    /**
     * Kept only in memory, unlike the SDK, which also persists the current token.
     */
    private static AccessToken current;
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
