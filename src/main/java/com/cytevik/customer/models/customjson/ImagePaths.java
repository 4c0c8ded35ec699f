/*
 * Gson holder for five independent string paths, read from the keys px64, px100, px200, px400 and
 * px800 and reached through Image.getImagePaths(). A key missing from the JSON leaves its field
 * null, and no getter falls back to another size.
 */
package com.cytevik.customer.models.customjson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImagePaths {
    @SerializedName(value = "px64")
    @Expose
    private String px64;
    @SerializedName(value = "px100")
    @Expose
    private String px100;
    @SerializedName(value = "px200")
    @Expose
    private String px200;
    @SerializedName(value = "px400")
    @Expose
    private String px400;
    @SerializedName(value = "px800")
    @Expose
    private String px800;

    public String getPx64() {
        return px64;
    }

    public void setPx64(String px64) {
        this.px64 = px64;
    }

    public String getPx100() {
        return px100;
    }

    public void setPx100(String px100) {
        this.px100 = px100;
    }

    public String getPx200() {
        return px200;
    }

    public void setPx200(String px200) {
        this.px200 = px200;
    }

    public String getPx400() {
        return px400;
    }

    public void setPx400(String px400) {
        this.px400 = px400;
    }

    public String getPx800() {
        return px800;
    }

    public void setPx800(String px800) {
        this.px800 = px800;
    }

}
