/*
 * Reply to a feedback post, read by Gson from the capitalized Success and Error keys.
 */
package com.cytevik.customer.models.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class FeedbackPostResponse {

    /**
     * Boxed, so a reply without Success leaves it null; Boolean.TRUE.equals(getSuccess()) treats
     * that case as failure without a NullPointerException.
     */
    @Expose
    @SerializedName("Success")
    private Boolean success;
    @Expose
    @SerializedName("Error")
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
