/*
 * Describes a payment processor as Gson reads it from the PaymentGateway member of the invoice
 * settings reply. It holds processor ids, capability flags such as refund, void and card saving,
 * address-verification settings, a mode number and a list of unsupported card types. It is plain
 * data with getters and setters. Unlike the nested settings models it is not Parcelable, so it
 * cannot be written into a Parcel directly.
 */
package com.cytevik.customer.models.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentGateway {

    @SerializedName("Credentials")
    @Expose
    private Credentials credentials;
    /**
     * Boxed Integer, so a missing AVSSource key leaves null rather than 0.
     */
    @SerializedName("AVSSource")
    @Expose
    private Integer aVSSource;
    /**
     * Every capability flag in this class is a boxed Boolean. An absent key leaves null, which
     * callers have to handle before treating the flag as true or false.
     */
    @SerializedName("CanProcessorSaveCards")
    @Expose
    private Boolean canProcessorSaveCards;
    @SerializedName("CanRefund")
    @Expose
    private Boolean canRefund;
    @SerializedName("CanSaveCards")
    @Expose
    private Boolean canSaveCards;
    @SerializedName("CanVoid")
    @Expose
    private Boolean canVoid;
    /**
     * Both processor identifiers are kept as strings exactly as sent; nothing here compares or
     * parses them.
     */
    @SerializedName("ProcessorVersionId")
    @Expose
    private String processorVersionId;
    @SerializedName("ProcessorId")
    @Expose
    private String processorId;
    @SerializedName("ShareCardsToWeb")
    @Expose
    private Boolean shareCardsToWeb;
    @SerializedName("SupportsPaymentAccountUpdate")
    @Expose
    private Boolean supportsPaymentAccountUpdate;
    /**
     * Mode is stored as a raw Integer, and this class has no mapping for its values.
     */
    @SerializedName("Mode")
    @Expose
    private Integer mode;
    @SerializedName("EnableAVS")
    @Expose
    private Boolean enableAVS;
    /**
     * Card types are listed as integer codes. A missing key leaves the list null rather than
     * empty.
     */
    @SerializedName("NotSupportedCardTypes")
    @Expose
    private List<Integer> notSupportedCardTypes = null;

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public Integer getAVSSource() {
        return aVSSource;
    }

    public void setAVSSource(Integer aVSSource) {
        this.aVSSource = aVSSource;
    }

    public Boolean getCanProcessorSaveCards() {
        return canProcessorSaveCards;
    }

    public void setCanProcessorSaveCards(Boolean canProcessorSaveCards) {
        this.canProcessorSaveCards = canProcessorSaveCards;
    }

    public Boolean getCanRefund() {
        return canRefund;
    }

    public void setCanRefund(Boolean canRefund) {
        this.canRefund = canRefund;
    }

    public Boolean getCanSaveCards() {
        return canSaveCards;
    }

    public void setCanSaveCards(Boolean canSaveCards) {
        this.canSaveCards = canSaveCards;
    }

    public Boolean getCanVoid() {
        return canVoid;
    }

    public void setCanVoid(Boolean canVoid) {
        this.canVoid = canVoid;
    }

    public String getProcessorVersionId() {
        return processorVersionId;
    }

    public void setProcessorVersionId(String processorVersionId) {
        this.processorVersionId = processorVersionId;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public Boolean getShareCardsToWeb() {
        return shareCardsToWeb;
    }

    public void setShareCardsToWeb(Boolean shareCardsToWeb) {
        this.shareCardsToWeb = shareCardsToWeb;
    }

    public Boolean getSupportsPaymentAccountUpdate() {
        return supportsPaymentAccountUpdate;
    }

    public void setSupportsPaymentAccountUpdate(Boolean supportsPaymentAccountUpdate) {
        this.supportsPaymentAccountUpdate = supportsPaymentAccountUpdate;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Boolean getEnableAVS() {
        return enableAVS;
    }

    public void setEnableAVS(Boolean enableAVS) {
        this.enableAVS = enableAVS;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public List<Integer> getNotSupportedCardTypes() {
        return notSupportedCardTypes;
    }

    public void setNotSupportedCardTypes(List<Integer> notSupportedCardTypes) {
        this.notSupportedCardTypes = notSupportedCardTypes;
    }
}
