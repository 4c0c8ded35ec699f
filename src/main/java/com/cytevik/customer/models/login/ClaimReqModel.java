/*
 * Bundles a first name, an integer login source and a user name, which Gson serialises under the
 * snake-case keys first_name, login_source and user_name.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClaimReqModel {
    @SerializedName("first_name")
    @Expose
    private String firstName;
    /**
     * An int, so an unset source is sent as 0 rather than being left out, while unset strings stay
     * null and Gson omits them by default.
     */
    @SerializedName("login_source")
    @Expose
    private int loginSource;
    @SerializedName("user_name")
    @Expose
    private String username;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public int getLoginSource() {
        return loginSource;
    }

    public void setLoginSource(int loginSource) {
        this.loginSource = loginSource;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
