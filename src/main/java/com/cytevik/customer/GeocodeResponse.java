/*
 * Wraps the address_components JSON array as a list of GAddressComponent; the getter returns null
 * when that key is missing.
 */
package com.cytevik.customer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.GAddressComponent;

import java.util.List;

public class GeocodeResponse {
    @Expose
    @SerializedName("address_components")
    private List<GAddressComponent> results = null;

    public List<GAddressComponent> getAddressComponents() {
        return results;
    }
}
