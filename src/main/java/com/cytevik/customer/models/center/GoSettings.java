/*
 * Holds a center's go_settings object: three Boolean switches for self check-in, auto pay and self
 * pay, and two Integer limits on self check-in. Gson binds each field through its @SerializedName
 * key. The accessors only read or replace values; nothing in this class applies the limits.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GoSettings {

    /**
     * Null when enable_self_checkin is missing. As with every Boolean and Integer wrapper here,
     * unboxing a null throws NullPointerException.
     */
    @Expose
    @SerializedName("enable_self_checkin")
    private Boolean enableSelfCheckin;

    @Expose
    @SerializedName("enable_auto_pay")
    private Boolean enableAutoPay;

    @Expose
    @SerializedName("enable_self_pay")
    private Boolean enableSelfPay;

    /**
     * A boxed Integer, so an absent allow_self_checkin_before stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("allow_self_checkin_before")
    private Integer allowSelfCheckinBefore;

    /**
     * Also null when absent. Gson rejects a fractional or non-numeric JSON value for this Integer
     * field with a JsonSyntaxException.
     */
    @Expose
    @SerializedName("allow_self_checkin_within_radius")
    private Integer allowSelfCheckinWithinRadius;

    /**
     * @return The enableSelfCheckin
     */
    public Boolean getEnableSelfCheckin() {
        return enableSelfCheckin;
    }

    /**
     * @param enableSelfCheckin The enable_self_checkin
     */
    public void setEnableSelfCheckin(Boolean enableSelfCheckin) {
        this.enableSelfCheckin = enableSelfCheckin;
    }

    /**
     * @return The enableAutoPay
     */
    public Boolean getEnableAutoPay() {
        return enableAutoPay;
    }

    /**
     * @param enableAutoPay The enable_auto_pay
     */
    public void setEnableAutoPay(Boolean enableAutoPay) {
        this.enableAutoPay = enableAutoPay;
    }

    /**
     * @return The enableSelfPay
     */
    public Boolean getEnableSelfPay() {
        return enableSelfPay;
    }

    /**
     * @param enableSelfPay The enable_self_pay
     */
    public void setEnableSelfPay(Boolean enableSelfPay) {
        this.enableSelfPay = enableSelfPay;
    }

    /**
     * @return The allowSelfCheckinBefore
     */
    public Integer getAllowSelfCheckinBefore() {
        return allowSelfCheckinBefore;
    }

    /**
     * @param allowSelfCheckinBefore The allow_self_checkin_before
     */
    public void setAllowSelfCheckinBefore(Integer allowSelfCheckinBefore) {
        this.allowSelfCheckinBefore = allowSelfCheckinBefore;
    }

    /**
     * @return The allowSelfCheckinWithinRadius
     */
    public Integer getAllowSelfCheckinWithinRadius() {
        return allowSelfCheckinWithinRadius;
    }

    /**
     * @param allowSelfCheckinWithinRadius The allow_self_checkin_within_radius
     */
    public void setAllowSelfCheckinWithinRadius(Integer allowSelfCheckinWithinRadius) {
        this.allowSelfCheckinWithinRadius = allowSelfCheckinWithinRadius;
    }

}
