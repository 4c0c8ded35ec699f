/*
 * Gson target for the update-cart-list reply: a list of CartResponce entries under "cart_list" and
 * an Error under "error". Both fields stay null when their key is absent.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateCartListResponce {

    @Expose
    @SerializedName("cart_list")
    private List<CartResponce> cartList = null;

    @Expose
    @SerializedName("error")
    private Error error;

    public List<CartResponce> getCartList() {
        return cartList;
    }

    public void setCartList(List<CartResponce> cartList) {
        this.cartList = cartList;
    }

    /**
     * The Error is returned as Object, so callers must cast it to read its fields.
     */
    public Object getError() {
        return error;
    }

    public void setError(Error error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "UpdateCartListResponce{"
                + "cartList=" + cartList
                + ", error=" + error
                + '}';
    }
}
