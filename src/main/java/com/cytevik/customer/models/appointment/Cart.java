/*
 * Gson model for a cart split by guest. guest_cart_list holds one GuestCart per entry,
 * parallel_group holds a list of strings, and guest_index holds an integer. The accessors only
 * pass values through.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Cart {

    @Expose
    @SerializedName("guest_cart_list")
    private List<GuestCart> guestCartList = null;

    @Expose
    @SerializedName("parallel_group")
    private List<String> parallelGroup = null;

    /**
     * This is a boxed Integer, so it stays null when "guest_index" is missing instead of reading
     * as 0.
     */
    @Expose
    @SerializedName("guest_index")
    private Integer guestIndex;

    /**
     * @return The guestCartList
     */
    public List<GuestCart> getGuestCartList() {
        return guestCartList;
    }

    /**
     * @param guestCartList The guest_cart_list
     */
    public void setGuestCartList(List<GuestCart> guestCartList) {
        this.guestCartList = guestCartList;
    }

    /**
     * @return The parallelGroup
     */
    public List<String> getParallelGroup() {
        return parallelGroup;
    }

    /**
     * @param parallelGroup The parallel_group
     */
    public void setParallelGroup(List<String> parallelGroup) {
        this.parallelGroup = parallelGroup;
    }

    public Integer getGuestIndex() {
        return guestIndex;
    }

    public void setGuestIndex(Integer guestIndex) {
        this.guestIndex = guestIndex;
    }

}
