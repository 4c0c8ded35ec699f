/*
 * Top-level reply of the custom settings call as Gson reads it: two lists, each null when its key
 * is absent, with no setters, so only Gson fills them.
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply to the custom settings call: setting sections and images.
 */
public class CustomSettingsResponse {

    @SerializedName("sections")
    @Expose
    private List<Section> sections;
    @SerializedName("images")
    @Expose
    private List<Image> images;

    public List<Section> getSections() {
        return sections;
    }

    public List<Image> getImages() {
        return images;
    }
}
