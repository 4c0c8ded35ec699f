/*
 * Holds the "id" of a center's time zone; it is boxed, so an absent id reads as null.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Time zone of a center, by its id.
 */
public class TimeZone {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }
}
