/*
 * Handles the custom-settings fetch without a listener: a usable response is saved and applied,
 * and errors are ignored.
 */
package com.cytevik.customer.utils;

import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.google.gson.Gson;
import com.cytevik.customer.api.ApiSubscriber;
import com.cytevik.customer.models.customjson.CustomSettingsResponse;

public final class CustomSettingsCallback extends ApiSubscriber<CustomSettingsResponse> {
    CustomSettingsCallback() {}

    @Override
    protected void handleSuccess(CustomSettingsResponse customSettingsResponse) {
        // A response counts only when its sections are non-null. Otherwise nothing is stored or
        // applied, and whatever was saved before is left alone.
        if (customSettingsResponse != null && customSettingsResponse.getSections() != null) {
            // Store the response as JSON, then apply its sections and images
            EncryptedPrefs encryptedPrefs = EncryptedPrefs.getInstance();
            Gson gson = new Gson();
            encryptedPrefs.putEncryptedString("custom_setting_response", GsonInstrumentation.toJson(gson, customSettingsResponse));
            AppUtils.saveSectionsAndImages(customSettingsResponse.getSections(), customSettingsResponse.getImages());
        }
    }

    /**
     * Errors are swallowed here, with no log and no retry.
     */
    @Override
    protected void handleError(Throwable throwable) {

    }
}
