/*
 * Read-only address of a center as Gson reads it; the three fields have no setters, so only Gson
 * fills them, and any key absent from the reply leaves its field null.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Address of a center.
 */
public class AddressInfo {

    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip_code")
    @Expose
    private String zipCode;

    public String getAddress1() {
        return address1;
    }

    public String getCity() {
        return city;
    }

    public String getZipCode() {
        return zipCode;
    }
}
