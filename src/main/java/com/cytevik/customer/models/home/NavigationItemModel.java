/*
 * Describes one navigation menu entry read from JSON through Gson: an internal name, display name,
 * icon name, position and visibility, plus a selection flag with no JSON key annotation. Entries
 * sort by their order value through compareTo, so Collections.sort puts a list in menu order.
 */
package com.cytevik.customer.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NavigationItemModel implements Comparable<NavigationItemModel> {

    @SerializedName("itemName")
    @Expose
    private String itemName;

    @SerializedName("displayName")
    @Expose
    private String displayName;

    @SerializedName("iconName")
    @Expose
    private String iconName;

    @SerializedName("order")
    @Expose
    private Integer order;


    /**
     * The JSON key is spelled visiblity, the same as the field, and Gson needs that exact
     * spelling.
     */
    @SerializedName("visiblity")
    @Expose
    private Boolean visiblity;

    /**
     * Carries no SerializedName or Expose, unlike the fields above, and starts false.
     */
    private boolean isSlected;

    /**
     * @return The itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName The itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @param displayName The displayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * @return The iconName
     */
    public String getIconName() {
        return iconName;
    }

    /**
     * @param iconName The iconName
     */
    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * @return The order
     */
    public Integer getOrder() {
        return order;
    }

    /**
     * @param order The order
     */
    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * @return The visiblity
     */
    public Boolean getVisiblity() {
        return visiblity;
    }

    /**
     * @param visiblity The visiblity
     */
    public void setVisiblity(Boolean visiblity) {
        this.visiblity = visiblity;
    }

    public boolean isSlected() {
        return isSlected;
    }

    public void setSlected(boolean isSlected) {
        this.isSlected = isSlected;
    }


    /**
     * Sorts ascending by order, so an entry with order 1 comes before one with order 3. Both
     * orders must be non-null, because Integer.compareTo is called on one and unboxes the other.
     * Equal orders return 0, which keeps their input order under a stable sort.
     */
    @Override
    public int compareTo(NavigationItemModel o) {
        return order.compareTo(o.order);
    }

    /**
     * Leaves out the order, visibility and selected flag.
     */
    @Override
    public String toString() {
        return "NavigationItemModel{" +
                "itemName='" + itemName + '\'' +
                ", displayName='" + displayName + '\'' +
                ", iconName='" + iconName + '\'' +
                '}';
    }
}
