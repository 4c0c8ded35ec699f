/*
 * Holds a center's catalog_settings object: four sale switches (gift card, membership, series
 * package and service) and the id of the center that sells gift cards. Gson binds each field
 * through its @SerializedName key, and the accessors only read or replace the fields.
 */
package com.cytevik.customer.models.center;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogSettings {

    @Expose
    @SerializedName("is_giftcard_sale_enabled")
    private Boolean isGiftcardSaleEnabled;
    @Expose
    @SerializedName("is_membership_sale_enabled")
    private Boolean isMembershipSaleEnabled;
    @Expose
    @SerializedName("is_seriespackage_sale_enabled")
    private Boolean isSeriespackageSaleEnabled;
    /**
     * Kept as a String, so no numeric parsing happens here. It is null when
     * gift_card_sale_center_id is absent.
     */
    @Expose
    @SerializedName("gift_card_sale_center_id")
    private String giftCardSaleCenterId;

    /**
     * Null when is_service_sale_enabled is absent. Unboxing it in a condition without a null check
     * throws NullPointerException, as with every Boolean flag in this class.
     */
    @Expose
    @SerializedName("is_service_sale_enabled")
    private Boolean isServiceSaleEnabled;

    public Boolean getIsServiceSaleEnabled() {
        return isServiceSaleEnabled;
    }

    public void setIsServiceSaleEnabled(Boolean isServiceSaleEnabled) {
        this.isServiceSaleEnabled = isServiceSaleEnabled;
    }

    /**
     * @return The isGiftcardSaleEnabled
     */
    public Boolean isGiftcardSaleEnabled() {
        // This flag is read through isGiftcardSaleEnabled but written through
        // setIsGiftcardSaleEnabled. The other flags use getIs and setIs pairs instead.
        return isGiftcardSaleEnabled;
    }

    public void setIsGiftcardSaleEnabled(Boolean isGiftcardSaleEnabled) {
        this.isGiftcardSaleEnabled = isGiftcardSaleEnabled;
    }

    /**
     * @return The isMembershipSaleEnabled
     */
    public Boolean getIsMembershipSaleEnabled() {
        return isMembershipSaleEnabled;
    }

    public void setIsMembershipSaleEnabled(Boolean isMembershipSaleEnabled) {
        this.isMembershipSaleEnabled = isMembershipSaleEnabled;
    }

    /**
     * @return The isSeriespackageSaleEnabled
     */
    public Boolean getIsSeriespackageSaleEnabled() {
        return isSeriespackageSaleEnabled;
    }

    public void setIsSeriespackageSaleEnabled(Boolean isSeriespackageSaleEnabled) {
        this.isSeriespackageSaleEnabled = isSeriespackageSaleEnabled;
    }

    /**
     * @return The giftCardSaleCenterId
     */
    public String getGiftCardSaleCenterId() {
        return giftCardSaleCenterId;
    }

    public void setGiftCardSaleCenterId(String giftCardSaleCenterId) {
        this.giftCardSaleCenterId = giftCardSaleCenterId;
    }
}
