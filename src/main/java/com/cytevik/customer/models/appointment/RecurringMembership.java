/*
 * Holds one membership offering as Gson reads it from JSON. Each field is bound to the key named
 * in its @SerializedName and is included only when the Gson instance in use honors @Expose. Every
 * numeric and flag field is boxed, so a key that is missing or null leaves the field null rather
 * than 0 or false, and callers must check before unboxing. Dates arrive and stay as raw Strings,
 * and Price and ImagePaths are nested objects that Gson parses recursively. The class has no logic
 * beyond plain accessors and does not implement Parcelable.
 */
package com.cytevik.customer.models.appointment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RecurringMembership
{
    /**
     * Stored exactly as received; nothing here combines it with months or checks either value.
     */
    @Expose
    @SerializedName("Days")
    private Integer days;
    /**
     * Kept as the raw JSON string, with no date parsing or format check in this class, so
     * comparing saleStartDate with saleEndDate requires parsing both first.
     */
    @Expose
    @SerializedName("SaleStartDate")
    private String saleStartDate;
    @Expose
    @SerializedName("SaleEndDate")
    private String saleEndDate;
    /**
     * An Integer cannot hold a fractional CreditAmount, and Gson rejects a JSON value such as 10.5
     * for this field with a JsonSyntaxException instead of truncating it.
     */
    @Expose
    @SerializedName("CreditAmount")
    private Integer creditAmount;
    @Expose
    @SerializedName("CreditAmountExpiration")
    private Boolean creditAmountExpiration;
    @Expose
    @SerializedName("NumGuests")
    private Integer numGuests;
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("BusinessUnitId")
    private String businessUnitId;
    @Expose
    @SerializedName("Months")
    private Integer months;
    @Expose
    @SerializedName("TermsandConditions")
    private String termsandConditions;
    /**
     * Numeric code passed through unchanged; this class does not interpret its values.
     */
    @Expose
    @SerializedName("Type")
    private Integer type;
    @Expose
    @SerializedName("CategoryId")
    private String categoryId;
    @Expose
    @SerializedName("Description")
    private String description;
    /**
     * The JSON key comes from the annotation, so the field's own spelling has no effect on
     * parsing; the markup text is stored without escaping or rendering.
     */
    @Expose
    @SerializedName("HTMLDescription")
    private String hTMLDescription;
    @Expose
    @SerializedName("TermsandConditionsAcceptance")
    private String termsandConditionsAcceptance;
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("VersionId")
    private String versionId;
    @Expose
    @SerializedName("Name")
    private String name;
    /**
     * Nested object that Gson builds recursively from the Price key; it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("Price")
    private Price price;
    @Expose
    @SerializedName("CanBook")
    private Boolean canBook;
    @Expose
    @SerializedName("ShowPrice")
    private Boolean showPrice;
    @Expose
    @SerializedName("DisplayName")
    private String displayName;
    @Expose
    @SerializedName("DisplayPrice")
    private String displayPrice;
    /**
     * Nested object parsed recursively like price, and likewise null when ImagePaths is missing.
     */
    @Expose
    @SerializedName("ImagePaths")
    private ImagePaths imagePaths;
    /**
     * The key is spelled IsRecurrringMembership with three r's, and Gson matches it character for
     * character, so changing the spelling on only one side leaves this field null.
     */
    @Expose
    @SerializedName("IsRecurrringMembership")
    private Boolean isRecurrringMembership;
    /**
     * Numeric code stored as received, like type; this class attaches no meaning to its values.
     */
    @Expose
    @SerializedName("MembershipType")
    private Integer membershipType;
    /**
     * Boxed Integer stored as received; this class gives no unit for it.
     */
    @Expose
    @SerializedName("FirstCollectionAfter")
    private Integer firstCollectionAfter;

    /**
     * 
     * @return
     *     The days
     */
    public Integer getDays() {
        return days;
    }

    /**
     * 
     * @param days
     *     The Days
     */
    public void setDays(Integer days) {
        this.days = days;
    }

    /**
     * 
     * @return
     *     The saleStartDate
     */
    public String getSaleStartDate() {
        return saleStartDate;
    }

    /**
     * 
     * @param saleStartDate
     *     The SaleStartDate
     */
    public void setSaleStartDate(String saleStartDate) {
        this.saleStartDate = saleStartDate;
    }

    /**
     * 
     * @return
     *     The saleEndDate
     */
    public String getSaleEndDate() {
        return saleEndDate;
    }

    /**
     * 
     * @param saleEndDate
     *     The SaleEndDate
     */
    public void setSaleEndDate(String saleEndDate) {
        this.saleEndDate = saleEndDate;
    }

    /**
     * 
     * @return
     *     The creditAmount
     */
    public Integer getCreditAmount() {
        return creditAmount;
    }

    /**
     * 
     * @param creditAmount
     *     The CreditAmount
     */
    public void setCreditAmount(Integer creditAmount) {
        this.creditAmount = creditAmount;
    }

    /**
     * 
     * @return
     *     The creditAmountExpiration
     */
    public Boolean getCreditAmountExpiration() {
        return creditAmountExpiration;
    }

    /**
     * 
     * @param creditAmountExpiration
     *     The CreditAmountExpiration
     */
    public void setCreditAmountExpiration(Boolean creditAmountExpiration) {
        this.creditAmountExpiration = creditAmountExpiration;
    }

    /**
     * 
     * @return
     *     The numGuests
     */
    public Integer getNumGuests() {
        return numGuests;
    }

    /**
     * 
     * @param numGuests
     *     The NumGuests
     */
    public void setNumGuests(Integer numGuests) {
        this.numGuests = numGuests;
    }

    /**
     * 
     * @return
     *     The code
     */
    public String getCode() {
        return code;
    }

    /**
     * 
     * @param code
     *     The Code
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * 
     * @return
     *     The businessUnitId
     */
    public String getBusinessUnitId() {
        return businessUnitId;
    }

    /**
     * 
     * @param businessUnitId
     *     The BusinessUnitId
     */
    public void setBusinessUnitId(String businessUnitId) {
        this.businessUnitId = businessUnitId;
    }

    /**
     * 
     * @return
     *     The months
     */
    public Integer getMonths() {
        return months;
    }

    /**
     * 
     * @param months
     *     The Months
     */
    public void setMonths(Integer months) {
        this.months = months;
    }

    /**
     * 
     * @return
     *     The termsandConditions
     */
    public String getTermsandConditions() {
        return termsandConditions;
    }

    /**
     * 
     * @param termsandConditions
     *     The TermsandConditions
     */
    public void setTermsandConditions(String termsandConditions) {
        this.termsandConditions = termsandConditions;
    }

    /**
     * 
     * @return
     *     The type
     */
    public Integer getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The Type
     */
    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The categoryId
     */
    public String getCategoryId() {
        return categoryId;
    }

    /**
     * 
     * @param categoryId
     *     The CategoryId
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The hTMLDescription
     */
    public String getHTMLDescription() {
        // Returns the markup exactly as received; nothing here escapes it before display.
        return hTMLDescription;
    }

    /**
     * 
     * @param hTMLDescription
     *     The HTMLDescription
     */
    public void setHTMLDescription(String hTMLDescription) {
        this.hTMLDescription = hTMLDescription;
    }

    /**
     * 
     * @return
     *     The termsandConditionsAcceptance
     */
    public String getTermsandConditionsAcceptance() {
        return termsandConditionsAcceptance;
    }

    /**
     * 
     * @param termsandConditionsAcceptance
     *     The TermsandConditionsAcceptance
     */
    public void setTermsandConditionsAcceptance(String termsandConditionsAcceptance) {
        this.termsandConditionsAcceptance = termsandConditionsAcceptance;
    }

    /**
     * 
     * @return
     *     The id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The Id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The versionId
     */
    public String getVersionId() {
        return versionId;
    }

    /**
     * 
     * @param versionId
     *     The VersionId
     */
    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The price
     */
    public Price getPrice() {
        // Returns the shared Price instance, not a copy, so changes made to it alter this
        // membership too; it may be null.
        return price;
    }

    /**
     * 
     * @param price
     *     The Price
     */
    public void setPrice(Price price) {
        this.price = price;
    }

    /**
     * 
     * @return
     *     The canBook
     */
    public Boolean getCanBook() {
        // May return null: a condition such as if (m.getCanBook()) throws NullPointerException
        // when the JSON lacked CanBook, so Boolean.TRUE.equals(m.getCanBook()) avoids the
        // unboxing.
        return canBook;
    }

    /**
     * 
     * @param canBook
     *     The CanBook
     */
    public void setCanBook(Boolean canBook) {
        this.canBook = canBook;
    }

    /**
     * 
     * @return
     *     The showPrice
     */
    public Boolean getShowPrice() {
        return showPrice;
    }

    /**
     * 
     * @param showPrice
     *     The ShowPrice
     */
    public void setShowPrice(Boolean showPrice) {
        this.showPrice = showPrice;
    }

    /**
     * 
     * @return
     *     The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 
     * @param displayName
     *     The DisplayName
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * 
     * @return
     *     The displayPrice
     */
    public String getDisplayPrice() {
        return displayPrice;
    }

    /**
     * 
     * @param displayPrice
     *     The DisplayPrice
     */
    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    /**
     * 
     * @return
     *     The imagePaths
     */
    public ImagePaths getImagePaths() {
        // Returns the shared ImagePaths instance, or null when the JSON had no ImagePaths key.
        return imagePaths;
    }

    /**
     * 
     * @param imagePaths
     *     The ImagePaths
     */
    public void setImagePaths(ImagePaths imagePaths) {
        this.imagePaths = imagePaths;
    }

    /**
     * 
     * @return
     *     The isRecurrringMembership
     */
    public Boolean getIsRecurrringMembership() {
        return isRecurrringMembership;
    }

    /**
     * 
     * @param isRecurrringMembership
     *     The IsRecurrringMembership
     */
    public void setIsRecurrringMembership(Boolean isRecurrringMembership) {
        this.isRecurrringMembership = isRecurrringMembership;
    }

    /**
     * 
     * @return
     *     The membershipType
     */
    public Integer getMembershipType() {
        return membershipType;
    }

    /**
     * 
     * @param membershipType
     *     The MembershipType
     */
    public void setMembershipType(Integer membershipType) {
        this.membershipType = membershipType;
    }

    /**
     * 
     * @return
     *     The firstCollectionAfter
     */
    public Integer getFirstCollectionAfter() {
        return firstCollectionAfter;
    }

    /**
     * 
     * @param firstCollectionAfter
     *     The FirstCollectionAfter
     */
    public void setFirstCollectionAfter(Integer firstCollectionAfter) {
        // Accepts null, which clears the value; no range check is made.
        this.firstCollectionAfter = firstCollectionAfter;
    }

}
