/*
 * Maps the single "enable_parallel_services" JSON key to a primitive boolean, which stays false
 * when the key is absent.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppointmentBook {

    @SerializedName(value = "enable_parallel_services")
    @Expose
    private boolean enableParallelServices;


    public boolean getEnableParallelServices() {
        return enableParallelServices;
    }

    /**
     * The setter takes a Boolean but stores it in a primitive, so passing null throws a
     * NullPointerException during unboxing.
     */
    public void setEnableParallelServices(Boolean enableParallelServices) {
        this.enableParallelServices = enableParallelServices;
    }


    @Override
    public String toString() {
        return "AppointmentBook{" +
		       "enableParallelServices=" + enableParallelServices +
		       '}';
    }
}
