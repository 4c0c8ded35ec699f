/*
 * Holds a Gson-parsed reply carrying a list of Authorization entries and an optional error object
 * under the key "Error".
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AuthorizationResponseModel {

    /**
     * Starts null and stays null when the reply has no "authorizations" key, so callers must check
     * for null before iterating.
     */
    @SerializedName("authorizations")
    @Expose
    private List<Authorization> authorizations = null;
    @SerializedName("Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;

    public List<Authorization> getAuthorizations() {
        return authorizations;
    }

    public void setAuthorizations(List<Authorization> authorizations) {
        this.authorizations = authorizations;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
