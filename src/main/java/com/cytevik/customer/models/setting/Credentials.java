/*
 * Maps two JSON keys that contain spaces, "sample string 1" and "sample string 3", to string
 * fields. Gson matches these keys exactly, spaces and case included, and leaves a field null when
 * its key is missing.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Credentials {

    @Expose
    @SerializedName(value = "sample string 1")
    private String sampleString1;

    @Expose
    @SerializedName(value = "sample string 3")
    private String sampleString3;


    public String getSampleString1() {
        return sampleString1;
    }

    public void setSampleString1(String sampleString1) {
        this.sampleString1 = sampleString1;
    }

    public String getSampleString3() {
        return sampleString3;
    }

    public void setSampleString3(String sampleString3) {
        this.sampleString3 = sampleString3;
    }


}
