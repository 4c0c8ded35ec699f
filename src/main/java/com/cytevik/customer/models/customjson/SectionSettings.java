/*
 * Key and value are set only by Gson reflection, since the class declares neither constructor
 * arguments nor setters.
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;

/**
 * One entry of a settings section: a key and its value, which may be any JSON value.
 */
public class SectionSettings {

    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("value")
    @Expose
    private JsonElement value;
}
