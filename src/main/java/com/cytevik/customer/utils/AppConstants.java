/*
 * Shared static constants and settings for the app, read directly from any class. The final fields
 * are fixed at compile or class-load time, while the non-final ones (platformId, debugEnabled,
 * testMode, defaultMessage, the timeouts and delays, the limit, level and size values, codeC and
 * enabledFlag) can be reassigned at runtime. Every reader then sees the latest write, because each
 * field exists once per process.
 */
package com.cytevik.customer.utils;

import com.cytevik.customer.models.enums.BookingSource;

public class AppConstants {
    /**
     * Non-final, so any class may reassign it and every later reader sees the new value.
     */
    public static int platformId = 1;
    public static final CharSequence clientName = "cmav2";
    public static final CharSequence queueName = "queue";

    /**
     * A Boolean wrapper rather than boolean, so if it is ever set to null, using it in a condition
     * throws NullPointerException on unboxing.
     */
    public static Boolean debugEnabled = true;
    public static Boolean testMode = true;
    public static String defaultMessage = "";
    public static final Integer pageSize = 5;
    /** The source sent with feedback: the guest app, BookingSource.MOBILE. */
    public static final Integer SOURCE_GUEST_APP = BookingSource.MOBILE.getValue();
    public static final Integer maxRetries = 3;
    public static final Integer maxAttempts = 3;
    public static final Integer errorCodeTimeout = 106;
    public static final Integer errorCodeNetwork = 107;
    public static final CharSequence defaultCode = "2200";
    public static final Integer minCount = 1;
    public static final Integer minValue = 1;
    public static final Integer maxValue = 2;
    public static final Integer timeoutSeconds = 100;
    /**
     * final only fixes the array reference; any caller can still overwrite individual elements,
     * and the change is then seen everywhere.
     */
    public static final int[] allowedCodes = {401, 402, 403, 404, 405, 406, 407, 409};
    public static final int[] deniedCodes = {401, 402, 403, 404, 408, 409};
    /**
     * The timeout, delay and cache values below are plain mutable ints with no unit enforced by
     * the code, so readers must agree on the unit themselves.
     */
    public static int connectTimeout = 5;
    public static int readTimeout = 30;
    public static int writeTimeout = 2;
    public static int cacheAge = 60;
    public static int retryDelay = 15;
    public static int minDelay = -15;
    public static int maxDelay = 120;
    public static long maxSize = 15000;
    public static Integer mediumCode = 70;
    public static Integer smallCode = 62;
    public static Integer largeCode = 121;

    public static Integer limitA = 68;
    public static Integer limitB = 9;
    public static Integer limitC = 103;
    public static Integer limitD = 12;
    public static Integer limitE = 36;
    public static Integer limitF = 50;
    public static Integer limitG = 54;
    public static Integer limitH = 127;
    public static Integer limitI = 126;
    public static final Integer pageLimit = 30;
    public static final Integer codeA = 483;
    public static final Integer codeB = 460;
    public static int levelA = 1;
    public static int levelB = 20;
    public static int levelC = 10;
    public static int codeC = 4023;
    public static int levelD = 0;
    public static boolean enabledFlag = false;
}
