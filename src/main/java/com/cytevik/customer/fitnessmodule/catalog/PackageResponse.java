/*
 * Gson reads one reply into this holder: the package list under packages, the paging under
 * page_details and an error object under error. Any of the three is null when its key is missing,
 * so a caller of getPackages needs a null check before iterating. The paging details can be
 * swapped after parsing through setPageDetails.
 */
package com.cytevik.customer.fitnessmodule.catalog;

import com.google.gson.annotations.SerializedName;
import com.cytevik.customer.fitnessmodule.model.ErrorNew;
import com.cytevik.customer.fitnessmodule.model.PageDetails;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PackageResponse
{
    @SerializedName("packages")
    private ArrayList<PackageItem> packages;
    @SerializedName("page_details")
    private PageDetails pageDetails;
    @SerializedName("error")
    private ErrorNew error;

    public final ArrayList<PackageItem> getPackages()
    {
        return this.packages;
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
            if(other instanceof PackageResponse) {
                PackageResponse response = (PackageResponse)other;
                // List equality runs element by element, in order, through PackageItem.equals, so
                // the full field-by-field comparison of every item decides it.
                if(Intrinsics.areEqual(this.packages, response.packages) && Intrinsics.areEqual(this.pageDetails, response.pageDetails) && Intrinsics.areEqual(this.error, response.error)) {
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
        ArrayList<PackageItem> packages = this.packages;
        // Combines the list, paging and error hashes as ((list*31)+paging)*31+error, with 0 for
        // each null.
        int result = (packages != null?packages.hashCode():0) * 31;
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
        return "PackageResponse(packages=" + this.packages + ", pageDetails=" + this.pageDetails + ", error=" + this.error + ")";
    }
}
