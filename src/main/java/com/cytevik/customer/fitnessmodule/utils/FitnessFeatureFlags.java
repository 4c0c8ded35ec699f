/*
 * Reads fitness feature switches from the JsonDataModel of the current AppSessionStore, and each
 * boolean getter returns false when the session or its data model is absent. Three getters instead
 * parse the cmaTrainingSectionJson string into FitnessTemplateSettings, and they return null or
 * false when that string is absent, empty or fails to parse. Nothing is cached, so each call
 * reflects the session's data at that moment.
 */
package com.cytevik.customer.fitnessmodule.utils;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.cytevik.customer.fitnessmodule.config.FitnessTemplateSettings;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.customer.models.customjson.JsonDataModel;
import com.cytevik.customer.utils.AppSessionStore;

/**
 * Centralizes feature-flag reads from [JsonDataModel] for the fitness module.
 */
public final class FitnessFeatureFlags {

    private FitnessFeatureFlags() {
        // Singleton — prevent instantiation
    }

    public static final FitnessFeatureFlags INSTANCE = new FitnessFeatureFlags();

    public boolean isClassesEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableClasses();
    }

    public boolean isWorkshopsEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableWorkshops();
    }

    /**
     * Parses afresh on every call and returns null when there is no session, no data model, or a
     * null or empty JSON string, and also when parsing throws, after printing the stack trace.
     */
    private FitnessTemplateSettings parseTrainingSection() {
        try {
            AppSessionStore appSession = AppSessionStore.peekInstance();
            String cmaTrainingSectionJson = null;
            if (appSession != null) {
                JsonDataModel jsonData = appSession.getJsonData();
                cmaTrainingSectionJson = (jsonData != null ? jsonData.getCmaTrainingSectionJson() : null);
            }
            if (cmaTrainingSectionJson != null && cmaTrainingSectionJson.length() > 0) {
                Gson gson = new Gson();
                // Parsed through New Relic's Gson instrumentation
                return (!(gson instanceof Gson)
                        ? gson.fromJson(cmaTrainingSectionJson, FitnessTemplateSettings.class)
                        : GsonInstrumentation.fromJson(gson, cmaTrainingSectionJson, FitnessTemplateSettings.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getTrainingTitle() {
        FitnessTemplateSettings settings = parseTrainingSection();
        // Returns the settings' class card background URL, or null when there are no settings or
        // nullIfEmpty gives null.
        String rawTitle = settings != null ? settings.getClassCardBackgroundUrl() : null;
        return rawTitle != null ? ViewExtensionsKt.nullIfEmpty(rawTitle) : null;
    }

    public String getTrainingDescription() {
        FitnessTemplateSettings settings = parseTrainingSection();
        // Works like getTrainingTitle but reads the workshop card background URL.
        String raw = settings != null ? settings.getWorkshopCardBackgroundUrl() : null;
        return raw != null ? ViewExtensionsKt.nullIfEmpty(raw) : null;
    }

    public boolean isTrainingFlagEnabled() {
        FitnessTemplateSettings settings = parseTrainingSection();
        // Missing settings and a null honourGuestFormOptional both count as false.
        Boolean honour = settings != null ? settings.getHonourGuestFormOptional() : null;
        return honour != null && honour;
    }

    public boolean isFeedbackForClassesEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableFeedbackForClasses();
    }

    public boolean isFeedbackForWorkshopsEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableFeedbackForWorkshops();
    }

    /**
     * Static, unlike most getters here, so callers use the class rather than INSTANCE.
     */
    public static boolean isClassesPayNowEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableClassesPayNow();
    }

    public static boolean isWorkshopsPayNowEnabled() {
        AppSessionStore appSession = AppSessionStore.peekInstance();
        JsonDataModel jsonData = appSession != null ? appSession.getJsonData() : null;
        return jsonData != null && jsonData.getEnableWorkshopsPayNow();
    }
}
