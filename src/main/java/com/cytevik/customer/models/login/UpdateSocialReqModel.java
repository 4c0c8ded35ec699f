/*
 * Request body for updating a user's social link, serialized by Gson under the snake_case keys
 * user_id, user_name, login_source and user_token. Field names differ from both the keys and the
 * accessor names. Renaming a field changes nothing on the wire, while changing a SerializedName
 * value does.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateSocialReqModel {

    @SerializedName(value = "user_id")
    @Expose
    private String social_user_id;

    @SerializedName(value = "user_name")
    @Expose
    private String username;

    /**
     * Primitive int, so it is sent as 0 when never set.
     */
    @SerializedName(value = "login_source")
    @Expose
    private int login_source;


    @SerializedName(value = "user_token")
    @Expose
    private String social_user_token;

    public String getSocialUserToken() {
        return social_user_token;
    }

    public void setSocialUserToken(String social_user_token) {
        this.social_user_token = social_user_token;
    }

    /**
     * The accessor is spelled getSocialUSerID, with a capital S in the middle, and callers must
     * use that spelling.
     */
    public String getSocialUSerID() {
        return social_user_id;
    }

    public void setSocialUSerID(String social_user_id) {
        this.social_user_id = social_user_id;
    }

    public int getLoginSource() {
        return login_source;
    }

    public void setLoginSource(int login_source) {
        this.login_source = login_source;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
