/*
 * Binds two JSON keys that contain spaces, "sample string 1" and "sample string 3", to String
 * fields through Gson. SerializedName matches them literally, spaces and case included, and Gson
 * ignores any other key in the payload.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Settings {

    @Expose
    @SerializedName("sample string 1")
    private String sampleString1;
    @Expose
    @SerializedName("sample string 3")
    private String sampleString3;

    /**
     * @return The sampleString1
     */
    public String getSampleString1() {
        return sampleString1;
    }

    /**
     * @param sampleString1 The sample string 1
     */
    public void setSampleString1(String sampleString1) {
        this.sampleString1 = sampleString1;
    }

    /**
     * @return The sampleString3
     */
    public String getSampleString3() {
        return sampleString3;
    }

    /**
     * @param sampleString3 The sample string 3
     */
    public void setSampleString3(String sampleString3) {
        this.sampleString3 = sampleString3;
    }

}
