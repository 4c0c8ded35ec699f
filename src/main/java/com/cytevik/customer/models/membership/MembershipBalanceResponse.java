package com.cytevik.customer.models.membership;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Holds a Balance list and an appointment Error. Either may be null, depending on what was set.
 */
public class MembershipBalanceResponse {

    @a_2
    @c_2(a = "Error")
    private com.cytevik.customer.models.appointment.Error error;
    @a_2
    @c_2(a = "Balance")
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
