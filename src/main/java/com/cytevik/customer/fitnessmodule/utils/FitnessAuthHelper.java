/*
 * Answers login questions from stored state: isLoggedIn reads the encrypted "is_loggedin" flag
 * with a default of false, and isFitnessLoggedIn also requires the classes flag from
 * FitnessFeatureFlags.
 */
package com.cytevik.customer.fitnessmodule.utils;

import com.cytevik.customer.utils.EncryptedPrefs;

/**
 * Centralizes authentication state checks for the fitness module.
 */
public final class FitnessAuthHelper {

    private FitnessAuthHelper() {
        // Singleton — prevent instantiation
    }

    public static final FitnessAuthHelper INSTANCE = new FitnessAuthHelper();

    public boolean isLoggedIn() {
        return EncryptedPrefs.getInstance()
                .getEncryptedBoolean("is_loggedin", false);
    }

    public boolean isFitnessLoggedIn() {
        return isLoggedIn() && FitnessFeatureFlags.INSTANCE.isClassesEnabled();
    }
}
