/*
 * Holds the wait-time reply as Gson parses it: a list of per-center wait entries, an Error and one
 * per-service wait entry, under the keys MapWaitTime, Error and ServiceWaitTime. It is not
 * Parcelable itself, but its MapWaitTime and ServiceWaitTime parts are.
 */
package com.cytevik.customer.models.queue.waittime;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

import java.util.List;

public class GetWaitTimeForQueueResponse {

    /**
     * Starts as null and stays null when the key is absent, so callers must check it before
     * iterating.
     */
    @Expose
    @SerializedName(value = "MapWaitTime")

    private List<MapWaitTime> mapWaitTime = null;
    @Expose
    @SerializedName(value = "Error")

    private Error error;
    @Expose
    @SerializedName(value = "ServiceWaitTime")

    private ServiceWaitTime serviceWaitTime;

    /**
     * @return The mapWaitTime
     *
     */
    public List<MapWaitTime> getMapWaitTime() {
        return mapWaitTime;
    }

    /**
     * @param mapWaitTime The MapWaitTime
     *
     */
    public void setMapWaitTime(List<MapWaitTime> mapWaitTime) {
        this.mapWaitTime = mapWaitTime;
    }

    /**
     * @return The serviceWaitTime
     *
     */
    public ServiceWaitTime getServiceWaitTime() {
        return serviceWaitTime;
    }

    /**
     * @param serviceWaitTime The ServiceWaitTime
     *
     */
    public void setServiceWaitTime(ServiceWaitTime serviceWaitTime) {
        this.serviceWaitTime = serviceWaitTime;
    }

    /**
     * @return The error
     *
     */
    public Error getError() {
        return error;
    }

    /**
     * @param error The Error
     *
     */
    public void setError(Error error) {
        this.error = error;
    }

}
