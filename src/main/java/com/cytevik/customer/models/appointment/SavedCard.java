/*
 * Holds one stored payment card as parsed by Gson from keys such as "LastFour", "ExpirationMonth"
 * and "IsSupportedCardType", plus a local isSelected flag that no JSON key feeds. The class is
 * marked deprecated and has no Parcel support, unlike the other models beside it.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Deprecated
public class SavedCard {

    @SerializedName(value = "Id")
    @Expose
    private String id;
    @SerializedName(value = "CardBrand")
    @Expose
    private Integer cardBrand;
    @SerializedName(value = "CardType")
    @Expose
    private Integer cardType;
    @SerializedName(value = "LastFour")
    @Expose
    private String lastFour;
    /**
     * Month and year are kept as separate boxed numbers, so either can be null on its own if the
     * JSON omits it.
     */
    @SerializedName(value = "ExpirationMonth")
    @Expose
    private Integer expirationMonth;
    @SerializedName(value = "ExpirationYear")
    @Expose
    private Integer expirationYear;
    @SerializedName(value = "ExtParams")
    @Expose
    private String extParams;
    @SerializedName(value = "IsSupportedCardType")
    @Expose
    private Boolean isSupportedCardType;

    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(Integer cardBrand) {
        this.cardBrand = cardBrand;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getExtParams() {
        return extParams;
    }

    public void setExtParams(String extParams) {
        this.extParams = extParams;
    }

    public Boolean getIsSupportedCardType() {
        return isSupportedCardType;
    }

    public void setIsSupportedCardType(Boolean isSupportedCardType) {
        this.isSupportedCardType = isSupportedCardType;
    }

    /**
     * A second getter/setter pair on the same isSupportedCardType field; a value set through
     * either pair is seen by both getters.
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

    @Override
    public String toString() {
        return "SavedCard{" +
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
