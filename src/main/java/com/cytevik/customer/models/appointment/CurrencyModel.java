/*
 * Read-only currency record that Gson fills; only the numeric id is kept, and it is 0 when absent.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A currency, as listed in the currency asset.
 */
public class CurrencyModel {

    @SerializedName("Id")
    @Expose
    private int id;

    public int getId() {
        return id;
    }
}
