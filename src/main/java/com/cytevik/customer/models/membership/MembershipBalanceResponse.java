/*
 * Wraps a balance reply as an appointment Error object and a list of Balance entries, each bound
 * by Gson from its PascalCase key.
 */
package com.cytevik.customer.models.membership;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MembershipBalanceResponse {

    @Expose
    @SerializedName("Error")
    private com.cytevik.customer.models.appointment.Error error;
    /**
     * Starts null and stays null when the key is absent, so check it before iterating.
     */
    @Expose
    @SerializedName("Balance")
    private List<Balance> balance = null;

    public List<Balance> getBalance() {
        return balance;
    }

    public void setBalance(List<Balance> balance) {
        this.balance = balance;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }

}
