/*
 * Receives the server's reply to a social account update through Gson. It holds a success flag
 * under the lowercase key success and an Error object under Error.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class SocialUpdateResponseModel {

    /**
     * Boolean wrapper, so a reply without the key leaves it null.
     */
    @SerializedName(value = "success")
    @Expose
    private Boolean success;


    @SerializedName(value = "Error")
    @Expose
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
        return "SocialUpdateResponseModel{" +
                "success=" + success +
                ", error=" + error +
                '}';
    }
}
