/*
 * Gson holder pairing a section name with its list of SectionSettings, read from "section_name"
 * and "settings".
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Section {

    @SerializedName(value = "section_name")
    @Expose
    private String sectionName;
    /**
     * Starts as null, not an empty list, so getSettings returns null when the JSON has no
     * "settings" key; callers must check before iterating.
     */
    @SerializedName(value = "settings")
    @Expose
    private List<SectionSettings> settings = null;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<SectionSettings> getSettings() {
        return settings;
    }

    public void setSettings(List<SectionSettings> settings) {
        this.settings = settings;
    }

}
