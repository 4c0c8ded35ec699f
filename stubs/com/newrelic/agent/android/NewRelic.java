// Stand-in for New Relic's Android agent (not served by the registries): keeps the token and
// starts nothing, so no data leaves the app.
package com.newrelic.agent.android;

import android.content.Context;

public final class NewRelic {
    private final String applicationToken;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static NewRelic withApplicationToken(String applicationToken) {
        return new NewRelic(applicationToken);
    }

    public void start(Context context) {
    }
}
