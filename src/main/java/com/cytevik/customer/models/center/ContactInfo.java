package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a center's "contact_info". Any field is null when its key is absent in the
 * response.
 */
public class ContactInfo {
    /**
     * The JSON keys carry an underscore ("phone_1") while the fields do not; the annotation does
     * this mapping.
     */
    @SerializedName("phone_1")
    @Expose
    private Phone1 phone1;
    @SerializedName("phone_2")
    @Expose
    private Phone2 phone2;
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * @return The phone1
     */
    public Phone1 getPhone1() {
        return phone1;
    }

    /**
     * @param phone1 The phone_1
     */
    public void setPhone1(Phone1 phone1) {
        this.phone1 = phone1;
    }

    /**
     * @return The phone2
     */
    public Phone2 getPhone2() {
        return phone2;
    }

    /**
     * @param phone2 The phone_2
     */
    public void setPhone2(Phone2 phone2) {
        this.phone2 = phone2;
    }

    /**
     * @return The email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email The email
     */
    public void setEmail(String email) {
        this.email = email;
    }
}
