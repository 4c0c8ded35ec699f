/*
 * Read-only country record that Gson fills; the numeric id defaults to 0 when absent and the code
 * to null.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A country, as listed in the countries asset and in the organization record.
 */
public class Country {

    @SerializedName("Id")
    @Expose
    private int id;
    @SerializedName("Code")
    @Expose
    private String code;

    public int getId() {
        return id;
    }

    public String getCode() {
        return code;
    }
}
