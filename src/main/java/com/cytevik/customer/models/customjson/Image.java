/*
 * Gson data holder for one image entry: each field is bound to a JSON key by @SerializedName, and
 * @Expose keeps it included when Gson is built to handle only exposed fields. The size-specific
 * paths come from a nested ImagePaths object, and an Error object is read from the "error" key.
 * Any key absent from the JSON leaves its field null, so every getter may return null.
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.models.appointment.Error;

public class Image {

    @SerializedName(value = "id")
    @Expose
    private String id;
    @SerializedName(value = "name")
    @Expose
    private String name;
    /**
     * The Java name differs from the JSON key "web_access_path", so changing the annotation value,
     * not the field name, is what would break parsing.
     */
    @SerializedName(value = "web_access_path")
    @Expose
    private String webAccessPath;
    @SerializedName(value = "imagePaths")
    @Expose
    private ImagePaths imagePaths;
    @SerializedName(value = "error")
    @Expose
    private Error error;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWebAccessPath() {
        return webAccessPath;
    }

    public void setWebAccessPath(String webAccessPath) {
        this.webAccessPath = webAccessPath;
    }

    public ImagePaths getImagePaths() {
        return imagePaths;
    }

    public void setImagePaths(ImagePaths imagePaths) {
        this.imagePaths = imagePaths;
    }

    public Error getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }
}
