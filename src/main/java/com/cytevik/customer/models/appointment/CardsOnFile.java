/*
 * Holds one stored payment card that Gson maps to and from JSON, using PascalCase keys such as
 * "LastFour" and "ExpirationYear". Every JSON-bound field carries @Expose. isSelected is a plain
 * local flag with no JSON name. Getters and setters only read and write their field and check
 * nothing, so any boxed field is null when the JSON lacks its key.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The deprecation mark makes the compiler warn at every use of this class. It does not change how
 * Gson reads or writes the fields.
 */
@Deprecated
public class CardsOnFile {

    @Expose
    @SerializedName("Id")
    private String id;
    /**
     * Brand and type arrive as integer codes. They are stored as boxed Integer, so a missing key
     * stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("CardBrand")
    private Integer cardBrand;
    @Expose
    @SerializedName("CardType")
    private Integer cardType;
    /**
     * Kept as a String so a value such as "0042" keeps its leading zeros.
     */
    @Expose
    @SerializedName("LastFour")
    private String lastFour;
    /**
     * Month and year are stored exactly as received, with no range check. Both stay null when the
     * key is absent.
     */
    @Expose
    @SerializedName("ExpirationMonth")
    private Integer expirationMonth;
    @Expose
    @SerializedName("ExpirationYear")
    private Integer expirationYear;
    @Expose
    @SerializedName("ExtParams")
    private String extParams;
    /**
     * This Boolean is null when "IsSupportedCardType" is absent. Unboxing it into a boolean then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("IsSupportedCardType")
    private Boolean isSupportedCardType;

    private boolean isSelected;

    /**
     * @return The id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @return The cardBrand
     */
    public Integer getCardBrand() {
        return cardBrand;
    }

    /**
     * @param cardBrand The CardBrand
     */
    public void setCardBrand(Integer cardBrand) {
        this.cardBrand = cardBrand;
    }

    /**
     * @return The cardType
     */
    public Integer getCardType() {
        return cardType;
    }

    /**
     * @param cardType The CardType
     */
    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    /**
     * @return The lastFour
     */
    public String getLastFour() {
        return lastFour;
    }

    /**
     * @param lastFour The LastFour
     */
    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    /**
     * @return The expirationMonth
     */
    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * @param expirationMonth The ExpirationMonth
     */
    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    /**
     * @return The expirationYear
     */
    public Integer getExpirationYear() {
        return expirationYear;
    }

    /**
     * @param expirationYear The ExpirationYear
     */
    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * @return The extParams
     */
    public String getExtParams() {
        return extParams;
    }

    /**
     * @param extParams The ExtParams
     */
    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    /**
     * @return The isSupportedCardType
     */
    public Boolean getIsSupportedCardType() {
        return isSupportedCardType;
    }

    /**
     * @param isSupportedCardType The IsSupportedCardType
     */
    public void setIsSupportedCardType(Boolean isSupportedCardType) {
        this.isSupportedCardType = isSupportedCardType;
    }

    /**
     * This second accessor pair works on the same field as
     * getIsSupportedCardType/setIsSupportedCardType. A write through either pair is seen by both.
     */
    public Boolean getSupportedCardType() {
        return isSupportedCardType;
    }

    public void setSupportedCardType(Boolean supportedCardType) {
        isSupportedCardType = supportedCardType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * String fields are wrapped in single quotes, and null fields print as the word null.
     * isSelected is not included in the output.
     */
    @Override
    public String toString() {
        return "CardsOnFile{" +
                "id='" + id + '\'' +
                ", cardBrand=" + cardBrand +
                ", cardType=" + cardType +
                ", lastFour='" + lastFour + '\'' +
                ", expirationMonth=" + expirationMonth +
                ", expirationYear=" + expirationYear +
                ", extParams='" + extParams + '\'' +
                ", isSupportedCardType=" + isSupportedCardType +
                '}';
    }

}
