package com.cytevik.customer.models.payment;

import com.google.gson.a.a_2;
import com.google.gson.a.c_2;

/**
 * Flags are primitive booleans, so a key missing from the JSON reads as false; only the two
 * Integer fields can be null.
 */
public class ProcessorSettings {

    @a_2
    @c_2(a = "Active")
    private boolean active;
    @a_2
    @c_2(a = "AVS")
    private boolean aVS;
    @a_2
    @c_2(a = "SaveCards")
    private boolean saveCards;
    @a_2
    @c_2(a = "Refund")
    private boolean refund;
    /**
     * The leading underscore is needed because void is a Java keyword; the JSON key stays "Void".
     */
    @a_2
    @c_2(a = "Void")
    private boolean _void;
    @a_2
    @c_2(a = "ShareCardsToWeb")
    private boolean shareCardsToWeb;
    @a_2
    @c_2(a = "EnableMultipleDevices")
    private boolean enableMultipleDevices;
    /**
     * Boxed so that an absent value is null rather than 0; unboxing it without a check will throw.
     */
    @a_2
    @c_2(a = "NotSupportedCardTypes")
    private Integer notSupportedCardTypes;
    @a_2
    @c_2(a = "ShowManualStore")
    private boolean showManualStore;
    @a_2
    @c_2(a = "AvsSource")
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
