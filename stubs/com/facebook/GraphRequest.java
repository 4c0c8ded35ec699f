/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. */
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/** Answers a "me" request for the account given (FacebookSdk.setAccount) with its id and email, any
 *  other with no profile: the Graph API can't be reached here. */
public class GraphRequest {
    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * Ignored: id and email come back whatever fields the SDK's parameters would ask for.
     */
    public void setParameters(Bundle parameters) {
    }

    /**
     * Calls back at once on this thread; the SDK runs the request asynchronously.
     */
    public void executeAsync() {
        JSONObject me = null;
        if (accessToken != null && accessToken == FacebookSdk.getAccount()) {
            try {
                me = new JSONObject().put("id", accessToken.getUserId()).put("email", FacebookSdk.getAccountEmail());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        callback.onCompleted(me, new GraphResponse());
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
