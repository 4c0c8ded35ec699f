/*
 * Wraps one JSON reply: the list of BookedSession objects under results, together with Centers, a
 * Success flag, a total count and an ErrorEx under Error, each mapped by its Gson key. No field
 * has a setter and every field except bookedSessions is final, so the values stay as they were
 * received.
 */
package com.cytevik.customer.fitnessmodule.booking;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ErrorEx;
import com.cytevik.customer.models.appointment.Center;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BookedSessionsResponse {
    @SerializedName("results")
    private List<BookedSession> bookedSessions;
    @SerializedName(value = "Centers")
    private final List<Center> centers;
    @SerializedName(value = "Success")
    private final boolean success;
    @SerializedName(value = "total")
    private final int total;
    @SerializedName(value = "Error")
    private final ErrorEx error;

    /**
     * centers is accepted as List<? extends Center> and stored through a cast to List<Center>;
     * both lists are kept as the same objects, and no argument is checked for null.
     */
    public BookedSessionsResponse(List<BookedSession> bookedSessions, List<? extends Center> centers,
                                  boolean success, int total, ErrorEx error) {
        this.bookedSessions = bookedSessions;
        this.centers = (List<Center>) centers;
        this.success = success;
        this.total = total;
        this.error = error;
    }
    public final List<BookedSession> getBookedSessions() {
        return this.bookedSessions;
    }
    public final List<Center> getCenters() {
        return this.centers;
    }
    public final boolean getSuccess() {
        return this.success;
    }
    public final int getTotal() {
        return this.total;
    }
    public final ErrorEx getError() {
        return this.error;
    }

    /**
     * Equal when both lists, the error and the two primitives all match, with two null lists or
     * two null errors counting as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BookedSessionsResponse) {
                BookedSessionsResponse response = (BookedSessionsResponse)other;
                if (Intrinsics.areEqual(this.bookedSessions, response.bookedSessions) && Intrinsics.areEqual(this.centers, response.centers) && this.success == response.success && this.total == response.total && Intrinsics.areEqual(this.error, response.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with the 31 multiplier: null lists and a null error
     * add 0, and success adds 1 or 0. Example: both lists null and success false leave 0 after the
     * centers step, then ((0 + 0) * 31 + total) * 31 gives total * 31, and the error's hash is
     * added last.
     */
    @Override
    public int hashCode() {
        List list = this.bookedSessions;
        int errorHash = 0;
        int result;
        if (list != null) {
            result = list.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        list = this.centers;
        int fieldHash;
        if (list != null) {
            fieldHash = list.hashCode();
        } else {
            fieldHash = 0;
        }

        result = (result + fieldHash) * 31;
        // These byte steps reduce success to 1 for true and 0 for false.
        fieldHash = this.success ? 1 : 0;
        byte trueHash = 1;
        byte successHash = (byte)fieldHash;
        if (fieldHash != 0) {
            successHash = trueHash;
        }

        result = ((result + successHash) * 31 + this.total) * 31;
        ErrorEx errorField = this.error;
        if (errorField != null) {
            errorHash = errorField.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public String toString() {
        return "BookedSessionsResponse(bookedSessions=" + this.bookedSessions + ", centers=" + this.centers + ", success=" + this.success + ", total=" + this.total + ", error=" + this.error + ")";
    }

}
