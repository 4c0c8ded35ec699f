/*
 * Has the same three fields as Cart, but the guest list is read from the JSON key "guest_cart",
 * not "guest_cart_list". A payload meant for one class therefore leaves this list null in the
 * other.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartResponce {

    @Expose
    @SerializedName("guest_cart")
    private List<GuestCart> guestCartList = null;

    @Expose
    @SerializedName("parallel_group")
    private List<String> parallelGroup = null;

    /**
     * This is a boxed Integer, so a missing "guest_index" leaves null, not 0.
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
     * @param guestCartList The guest_cart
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
