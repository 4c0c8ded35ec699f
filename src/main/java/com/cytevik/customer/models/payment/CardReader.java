/*
 * Describes one card reader as Gson parses it from PascalCase JSON keys: identifiers, a display
 * name, several integer codes and two nested settings objects. Every field is boxed, so any key
 * missing from the reply leaves its field null, and each getter can return null. Instances arrive
 * in the CardReaders list of CardReaderResponse, which also carries separate preferred-reader id,
 * name and processor id fields; nothing in this class links it to those.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardReader {

    /**
     * Compare values of this key with equals(), since == compares Integer references and can give
     * false for equal numbers outside the small cached range.
     */
    @SerializedName(value = "CardReaderPK")
    @Expose
    private Integer cardReaderPK;
    @SerializedName(value = "SubscriberId")
    @Expose
    private String subscriberId;
    @SerializedName(value = "ProcessorId")
    @Expose
    private String processorId;
    @SerializedName(value = "CardReaderName")
    @Expose
    private String cardReaderName;
    /**
     * Source and ReaderSource are separate integer codes from the server; the class gives them no
     * meaning or relation and passes them through as received.
     */
    @SerializedName(value = "Source")
    @Expose
    private Integer source;
    @SerializedName(value = "ReaderSource")
    @Expose
    private Integer readerSource;
    /**
     * Boxed Boolean, so it is null when absent; Boolean.TRUE.equals(getIsDefault()) avoids an
     * unboxing NullPointerException.
     */
    @SerializedName(value = "IsDefault")
    @Expose
    private Boolean isDefault;
    @SerializedName(value = "VersionId")
    @Expose
    private Integer versionId;
    /**
     * Nested objects parsed by Gson from the "ProcessorSettings" and "Settings" keys; each is null
     * when its key is absent.
     */
    @SerializedName(value = "ProcessorSettings")
    @Expose
    private ProcessorSettings processorSettings;
    @SerializedName(value = "Settings")
    @Expose
    private Settings settings;
    /**
     * Order, DefaultFor, Mode and Type are further integer codes from the server, stored unchanged
     * and null when missing.
     */
    @SerializedName(value = "Order")
    @Expose
    private Integer order;
    @SerializedName(value = "DefaultFor")
    @Expose
    private Integer defaultFor;
    @SerializedName(value = "Mode")
    @Expose
    private Integer mode;
    @SerializedName(value = "Type")
    @Expose
    private Integer type;

    public Integer getCardReaderPK() {
        return cardReaderPK;
    }

    public void setCardReaderPK(Integer cardReaderPK) {
        this.cardReaderPK = cardReaderPK;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public String getProcessorId() {
        return processorId;
    }

    public void setProcessorId(String processorId) {
        this.processorId = processorId;
    }

    public String getCardReaderName() {
        return cardReaderName;
    }

    public void setCardReaderName(String cardReaderName) {
        this.cardReaderName = cardReaderName;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public Integer getReaderSource() {
        return readerSource;
    }

    public void setReaderSource(Integer readerSource) {
        this.readerSource = readerSource;
    }

    public Boolean getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getVersionId() {
        return versionId;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    public ProcessorSettings getProcessorSettings() {
        return processorSettings;
    }

    public void setProcessorSettings(ProcessorSettings processorSettings) {
        this.processorSettings = processorSettings;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Integer getDefaultFor() {
        return defaultFor;
    }

    public void setDefaultFor(Integer defaultFor) {
        this.defaultFor = defaultFor;
    }

    public Integer getMode() {
        return mode;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
