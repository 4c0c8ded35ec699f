/* Stand-in for the Facebook SDK (sign-in is a service that can't be had here): a plain class with only the members this app calls; no network. */
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // Returns false and passes nothing on; the SDK's forwards results to registered
            // callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
