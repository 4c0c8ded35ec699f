/*
 * Request body built with setters and serialized by Gson under the capitalized keys; there are no
 * getters, so the values are read only during serialization.
 */
package com.cytevik.customer.models.forms;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the forms call for classes: the guest, the date range, the filled and submitted
 * filters and the page.
 */
public class FormRequestModelForClasses {

    @SerializedName("GuestId")
    @Expose
    private String guestId;
    @SerializedName("FromDate")
    @Expose
    private String fromDate;
    @SerializedName("ToDate")
    @Expose
    private String toDate;
    /**
     * The filter and page fields are primitive ints, so any left unset are still sent as 0,
     * whereas unset string fields are left out because Gson skips nulls by default.
     */
    @SerializedName("IsFilled")
    @Expose
    private int isFilled;
    @SerializedName("IsSubmitted")
    @Expose
    private int isSubmitted;
    @SerializedName("PageNo")
    @Expose
    private int pageNo;
    /**
     * PageNo and PageCount are sent as given; nothing here checks them against each other or
     * against zero.
     */
    @SerializedName("PageCount")
    @Expose
    private int pageCount;

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setIsFilled(int isFilled) {
        this.isFilled = isFilled;
    }

    public void setIsSubmitted(int isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
