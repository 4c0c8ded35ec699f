package com.cytevik.customer.models.feedback;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;
import com.cytevik.customer.models.appointment.Error;

/**
 * Result of posting feedback. success may be null when only an Error is returned, so compare with
 * Boolean.TRUE rather than unboxing.
 */
public class FeedbackPostResponse {

    @a_2
    @c_2(a = "Success")
    private Boolean success;
    @a_2
    @c_2(a = "Error")
    private Error error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "FeedbackPostResponse{" +
                "success=" + success +
                ", error=" + error +
                '}';
    }
}
