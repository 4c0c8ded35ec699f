package com.cytevik.customer.fitnessmodule.utils;

/**
 * CmaLogger — logger for fitness module (CMA) operations.
 */
public final class CmaLogger {

    private CmaLogger() {
        // Singleton — prevent instantiation
    }

    public static final CmaLogger INSTANCE = new CmaLogger();

    /**
     * The prefix is handed to logMessage, which currently drops both arguments, so nothing is
     * output.
     */
    public static void logDebug(String msg) {
        logMessage("TAG --> CMA APP --> ", msg);
    }

    // Messages are discarded
    public static void logMessage(String prefix, String msg) {}
}
