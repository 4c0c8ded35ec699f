/*
 * Gson maps one reply into this holder: the membership list, the paging details and an error
 * object, each read from the JSON key named on its field. A key absent from the reply leaves its
 * field null, so callers of getMemberships must handle null as well as an empty list.
 * setPageDetails lets the paging details be replaced after parsing.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;
import com.cytevik.customer.fitnessmodule.model.PageDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipResponse
{
    @SerializedName("memberships")
    private ArrayList<Membership2> memberships;
    @SerializedName("page_details")
    private PageDetails pageDetails;
    @SerializedName("error")
    private ErrorNew error;

    public final ArrayList<Membership2> getMemberships()
    {
        return this.memberships;
    }

    public final void setPageDetails(PageDetails pageDetails)
    {
        this.pageDetails = pageDetails;
    }

    public final PageDetails getPageDetails()
    {
        return this.pageDetails;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof MembershipResponse) {
                MembershipResponse response = (MembershipResponse)other;
                // ArrayList equality compares sizes and then elements pairwise in order, so the
                // same memberships in a different order do not match.
                if(Intrinsics.areEqual(this.memberships, response.memberships) && Intrinsics.areEqual(this.pageDetails, response.pageDetails) && Intrinsics.areEqual(this.error, response.error)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int errorHash = 0;
        ArrayList<Membership2> memberships = this.memberships;
        // Uses the same 31-based scheme over the three fields equals compares; with all three null
        // the result is 0.
        int result = (memberships != null?memberships.hashCode():0) * 31;
        PageDetails pageDetails = this.pageDetails;
        result = (result + (pageDetails != null?pageDetails.hashCode():0)) * 31;
        ErrorNew error = this.error;
        if(error != null) {
            errorHash = error.hashCode();
        }

        return result + errorHash;
    }

    @Override
    public String toString() {
        return "MembershipResponse(memberships=" + this.memberships + ", pageDetails=" + this.pageDetails + ", error=" + this.error + ")";
    }
}
