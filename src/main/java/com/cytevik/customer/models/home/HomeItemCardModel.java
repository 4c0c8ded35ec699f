/*
 * Plain holder for a home tile, filled by Gson from the reply or through its setters; every getter
 * returns the stored string unchanged, or null when it was never set.
 */
package com.cytevik.customer.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A tile of the customer home screen: its title, icon name and image URL.
 */
public class HomeItemCardModel {

    @SerializedName("item_name")
    @Expose
    private String itemName;
    @SerializedName("item_icon")
    @Expose
    private String itemIcon;
    /**
     * The field and its accessors keep the snake_case name image_url, matching the JSON key,
     * unlike the other two fields.
     */
    @SerializedName("image_url")
    @Expose
    private String image_url;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(String itemIcon) {
        this.itemIcon = itemIcon;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }
}
