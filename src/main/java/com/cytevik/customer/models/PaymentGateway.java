/*
 * Describes one payment processor configuration as Gson reads it from PascalCase keys. It holds
 * capability flags for refund, void, card saving, card sharing and account update, plus AVS
 * settings, a mode code, processor identifiers, nested Credentials and a list of unsupported card
 * type codes. Getters and setters only store and return values, with no checks between related
 * flags. Every field is boxed or a reference, so a missing key leaves null rather than false or
 * zero.
 */
package com.cytevik.customer.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentGateway {

    /**
     * The field aVSSource maps to the key "AVSSource", and its accessors are getAVSSource and
     * setAVSSource. Its Integer value is a code not defined here.
     */
    @SerializedName("AVSSource")
    @Expose
    private Integer aVSSource;
    /**
     * CanProcessorSaveCards and CanSaveCards are separate keys with separate values; nothing in
     * this class derives one from the other.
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
     * Parsed as a nested object, and null when the key is absent.
     */
    @SerializedName("Credentials")
    @Expose
    private Credentials credentials;
    @SerializedName("EnableAVS")
    @Expose
    private Boolean enableAVS;
    @SerializedName("Mode")
    @Expose
    private Integer mode;
    /**
     * The explicit = null matches the default, so an absent or null "NotSupportedCardTypes" gives
     * null, not an empty list; callers test for null before iterating.
     */
    @SerializedName("NotSupportedCardTypes")
    @Expose
    private List<Integer> notSupportedCardTypes = null;
    @SerializedName("ProcessorId")
    @Expose
    private String processorId;
    @SerializedName("ProcessorVersionId")
    @Expose
    private String processorVersionId;
    @SerializedName("ShareCardsToWeb")
    @Expose
    private Boolean shareCardsToWeb;
    @SerializedName("SupportsPaymentAccountUpdate")
    @Expose
    private Boolean supportsPaymentAccountUpdate;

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
     * Returns the stored list itself, so any change a caller makes to it is visible through this
     * object.
     */
    public List<Integer> getNotSupportedCardTypes() {
        return notSupportedCardTypes;
    }

    public void setNotSupportedCardTypes(List<Integer> notSupportedCardTypes) {
        this.notSupportedCardTypes = notSupportedCardTypes;
    }

}
