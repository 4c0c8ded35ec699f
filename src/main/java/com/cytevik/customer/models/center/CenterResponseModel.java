/*
 * Represents a server response that carries a status code, a message and an error, along with two
 * lists of centers and paging data, all bound by Gson through @SerializedName keys. The accessors
 * only read or replace fields, so any check of statusCode or error is left to callers.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.PageInfo;

import java.util.List;

public class CenterResponseModel {
    /**
     * A boxed Integer bound from code. It is null when the key is missing, so unboxing it needs a
     * null check first, and comparing two values needs equals rather than ==.
     */
    @Expose
    @SerializedName("code")
    private Integer statusCode;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Typed as Object, so Gson stores the error value as whatever generic form the JSON has: a
     * string, double, boolean, map or list.
     */
    @Expose
    @SerializedName("error")
    private Object error;

    /**
     * centers and requested_centers are separate keys, each filled on its own. Both lists start
     * null and stay null when their key is absent, so callers should not assume an empty list.
     */
    @Expose
    @SerializedName("centers")
    private List<CenterNew> centers = null;

    @Expose
    @SerializedName("requested_centers")
    private List<CenterNew> requestedCenters = null;

    @Expose
    @SerializedName("page_info")
    private PageInfo pageInfo;

    /**
     * @return The centers
     */
    public List<CenterNew> getCenters() {
        return centers;
    }

    /**
     * @param centers The centers
     */
    public void setCenters(List<CenterNew> centers) {
        this.centers = centers;
    }

    /**
     * @return The requestedCenters
     */
    public List<CenterNew> getRequestedCenters() {
        return requestedCenters;
    }

    /**
     * @param requestedCenters The requestedCenters
     */
    public void setRequestedCenters(List<CenterNew> requestedCenters) {
        this.requestedCenters = requestedCenters;
    }

    /**
     * @return The error
     */
    public Object getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(Object error) {
        this.error = error;
    }


    /**
     * @return The status code
     */
    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode The status code
     */
    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }
}
