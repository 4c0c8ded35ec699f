package com.cytevik.customer.models.appointment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

import java.util.List;

/**
 * Holds the same three fields as CartResponce, but the list key here is "guest_cart_list" where
 * CartResponce uses "guest_cart".
 */
public class Cart {

    /**
     * Stays null, not empty, until it is set, so callers must check for null before iterating.
     */
    @a_2
    @c_2(a = "guest_cart_list")
    private List<GuestCart> guestCartList = null;

    @a_2
    @c_2(a = "parallel_group")
    private List<String> parallelGroup = null;

    @a_2
    @c_2(a = "guest_index")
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
