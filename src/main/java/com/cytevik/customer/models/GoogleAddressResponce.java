/*
 * Top level of a Maps geocode reply as Gson reads it; only the results list is kept.
 */
package com.cytevik.customer.models;

import com.cytevik.customer.GeocodeResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleAddressResponce {
    @Expose
    @SerializedName("results")
    private List<GeocodeResponse> results = null;

    public List<GeocodeResponse> getResults() {
        return results;
    }
}
