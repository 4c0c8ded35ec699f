/*
 * Read-only reply that Gson fills with one category's services; getServices returns null when the
 * Services key is absent.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Services of a catalog category.
 */
public class CatalogServiceResponse {

    @SerializedName("Services")
    @Expose
    private List<Service> services;

    public List<Service> getServices() {
        return services;
    }
}
