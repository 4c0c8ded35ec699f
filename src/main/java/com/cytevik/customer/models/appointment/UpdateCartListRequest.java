/*
 * Request body that sends a list of Cart entries under "cart_list" and a prerequisite switch under
 * "enable_preRequisites". Gson serialises it, and both fields start as null.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCartListRequest {

    @Expose
    @SerializedName("cart_list")
    private List<Cart> cartList = null;

    /**
     * Boxed, so it can be left null as well as true or false.
     */
    @Expose
    @SerializedName("enable_preRequisites")
    private Boolean enablePreRequisites;

    public List<Cart> getCartList() {
        return cartList;
    }

    public void setCartList(List<Cart> cartList) {
        this.cartList = cartList;
    }

    public Boolean getEnablePreRequisites() {
        return enablePreRequisites;
    }

    public void setEnablePreRequisites(Boolean enablePreRequisites) {
        this.enablePreRequisites = enablePreRequisites;
    }
}
