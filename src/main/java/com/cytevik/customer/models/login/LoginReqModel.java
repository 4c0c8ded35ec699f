/*
 * Mutable request holder filled through its setters and read back through the getters; the Gson
 * annotations map each field to its JSON key for serialization.
 */
package com.cytevik.customer.models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The fields of a sign-in: the Token form fields, the login provider and, for a social sign-in,
 * its credentials, sent as their toString() form.
 */
public class LoginReqModel {

    @SerializedName("grant_type")
    @Expose
    private String grantType;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * The client and app fields are strings set by the caller; this class neither checks nor fills
     * them, and any left unset stays null.
     */
    @SerializedName("clientId")
    @Expose
    private String clientId;
    @SerializedName("appId")
    @Expose
    private String appId;
    @SerializedName("appSecret")
    @Expose
    private String appSecret;
    /**
     * Primitive int, so a request that never calls setLoginProvider carries 0 as the provider.
     */
    @SerializedName("login_provider")
    @Expose
    private int loginProvider;
    /**
     * Null unless setLoginCreds is called; Gson leaves a null field out of the JSON by default, so
     * a request built without credentials sends no login_creds key.
     */
    @SerializedName("login_creds")
    @Expose
    private SocialLoginCreds loginCreds;

    public String getGrantType() {
        return grantType;
    }

    public void setGrantType(String grantType) {
        this.grantType = grantType;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public int getLoginProvider() {
        return loginProvider;
    }

    /**
     * Stores the provider value as given, with no range check here.
     */
    public void setLoginProvider(int loginProvider) {
        this.loginProvider = loginProvider;
    }

    public SocialLoginCreds getLoginCreds() {
        return loginCreds;
    }

    public void setLoginCreds(SocialLoginCreds loginCreds) {
        this.loginCreds = loginCreds;
    }
}
