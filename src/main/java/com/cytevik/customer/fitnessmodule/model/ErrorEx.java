/*
 * Immutable code-and-message pair that Gson fills from ErrorCode and Message, or that code builds
 * through the constructor.
 */
package com.cytevik.customer.fitnessmodule.model;

import com.google.gson.annotations.SerializedName;

/**
 * Error carried by the fitness booking and gift card replies under "Error": a numeric code and a
 * message, which may be null.
 */
public final class ErrorEx {

    /**
     * Gson sets final fields by reflection; a reply without ErrorCode leaves the primitive at 0.
     */
    @SerializedName("ErrorCode")
    private final int statusCode;

    @SerializedName("Message")
    private final String message;

    public ErrorEx(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final String getMessage() {
        return this.message;
    }
}
