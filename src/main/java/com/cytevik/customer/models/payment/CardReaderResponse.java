/*
 * Holds the Gson-parsed list of card readers, the server's preferred reader given as an id, a name
 * and a processor id, and an error object. The preferred-reader fields are kept apart from the
 * list, and nothing in the class ties them to an entry of cardReaders.
 */
package com.cytevik.customer.models.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardReaderResponse {

    /**
     * Null, not empty, when the reply lacks "CardReaders", so callers must check for null before
     * iterating.
     */
    @SerializedName(value = "CardReaders")
    @Expose
    private List<CardReader> cardReaders = null;
    /**
     * Boxed Integer, so it is null when the reply carries no preferred reader id.
     */
    @SerializedName(value = "PreferredReaderId")
    @Expose
    private Integer preferredReaderId;
    @SerializedName(value = "PreferredReaderName")
    @Expose
    private String preferredReaderName;
    @SerializedName(value = "PreferredReaderProcessorId")
    @Expose
    private String preferredReaderProcessorId;

    @SerializedName(value = "Error")
    @Expose
    private com.cytevik.customer.models.appointment.Error error;


    public List<CardReader> getCardReaders() {
        return cardReaders;
    }

    public void setCardReaders(List<CardReader> cardReaders) {
        this.cardReaders = cardReaders;
    }

    public Integer getPreferredReaderId() {
        return preferredReaderId;
    }

    public void setPreferredReaderId(Integer preferredReaderId) {
        this.preferredReaderId = preferredReaderId;
    }

    public String getPreferredReaderName() {
        return preferredReaderName;
    }

    public void setPreferredReaderName(String preferredReaderName) {
        this.preferredReaderName = preferredReaderName;
    }

    public String getPreferredReaderProcessorId() {
        return preferredReaderProcessorId;
    }

    public void setPreferredReaderProcessorId(String preferredReaderProcessorId) {
        this.preferredReaderProcessorId = preferredReaderProcessorId;
    }

    public com.cytevik.customer.models.appointment.Error getError() {
        return error;
    }

    public void setError(com.cytevik.customer.models.appointment.Error error) {
        this.error = error;
    }
}
