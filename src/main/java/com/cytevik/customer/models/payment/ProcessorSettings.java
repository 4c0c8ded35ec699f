/*
 * Holds processor switches read from JSON through Gson, with each field bound to the key in its
 * SerializedName. Most fields are primitive booleans, so a key absent from the payload leaves them
 * false. NotSupportedCardTypes and AvsSource are Integers and stay null when absent. The class is
 * a plain holder with getters and setters and has no Parcelable support.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProcessorSettings {

    /**
     * Primitive, so a payload without the Active key leaves this false rather than null.
     */
    @Expose
    @SerializedName("Active")
    private boolean active;
    @Expose
    @SerializedName("AVS")
    private boolean aVS;
    @Expose
    @SerializedName("SaveCards")
    private boolean saveCards;
    @Expose
    @SerializedName("Refund")
    private boolean refund;
    /**
     * Named _void because void is a reserved word in Java; SerializedName still binds it to the
     * Void key, and getVoid and setVoid are its accessors.
     */
    @Expose
    @SerializedName("Void")
    private boolean _void;
    @Expose
    @SerializedName("ShareCardsToWeb")
    private boolean shareCardsToWeb;
    @Expose
    @SerializedName("EnableMultipleDevices")
    private boolean enableMultipleDevices;
    /**
     * Boxed Integer so callers can tell a missing value (null) from 0. Unboxing it into an int
     * while it is null throws NullPointerException.
     */
    @Expose
    @SerializedName("NotSupportedCardTypes")
    private Integer notSupportedCardTypes;
    @Expose
    @SerializedName("ShowManualStore")
    private boolean showManualStore;
    /**
     * Also a boxed Integer, with the same null handling as notSupportedCardTypes.
     */
    @Expose
    @SerializedName("AvsSource")
    private Integer avsSource;

    /**
     * @return The active
     */
    public boolean getActive() {
        return active;
    }

    /**
     * @param active The Active
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * @return The aVS
     */
    public boolean getAVS() {
        return aVS;
    }

    /**
     * @param aVS The AVS
     */
    public void setAVS(boolean aVS) {
        this.aVS = aVS;
    }

    /**
     * @return The saveCards
     */
    public boolean getSaveCards() {
        return saveCards;
    }

    /**
     * @param saveCards The SaveCards
     */
    public void setSaveCards(boolean saveCards) {
        this.saveCards = saveCards;
    }

    /**
     * @return The refund
     */
    public boolean getRefund() {
        return refund;
    }

    /**
     * @param refund The Refund
     */
    public void setRefund(boolean refund) {
        this.refund = refund;
    }

    /**
     * @return The _void
     */
    public boolean getVoid() {
        return _void;
    }

    /**
     * @param _void The Void
     */
    public void setVoid(boolean _void) {
        this._void = _void;
    }

    public boolean getShareCardsToWeb() {
        return shareCardsToWeb;
    }

    public void setShareCardsToWeb(boolean shareCardsToWeb) {
        this.shareCardsToWeb = shareCardsToWeb;
    }

    public boolean getEnableMultipleDevices() {
        return enableMultipleDevices;
    }

    public void setEnableMultipleDevices(boolean enableMultipleDevices) {
        this.enableMultipleDevices = enableMultipleDevices;
    }

    public Integer getNotSupportedCardTypes() {
        return notSupportedCardTypes;
    }

    public void setNotSupportedCardTypes(Integer notSupportedCardTypes) {
        this.notSupportedCardTypes = notSupportedCardTypes;
    }

    public boolean getShowManualStore() {
        return showManualStore;
    }

    public void setShowManualStore(boolean showManualStore) {
        this.showManualStore = showManualStore;
    }

    public Integer getAvsSource() {
        return avsSource;
    }

    public void setAvsSource(Integer avsSource) {
        this.avsSource = avsSource;
    }

}
