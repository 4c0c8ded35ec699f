/*
 * Holds pagination data (the current page, the page size and the total) as immutable ints that can
 * travel in a Parcel. Only page and total have getters, but size still takes part in equality,
 * hashing, toString and the parcel layout.
 */
package com.cytevik.customer.fitnessmodule.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class PageDetails implements Parcelable {

    private final int page;
    private final int size;
    private final int total;

    public PageDetails(int page, int size, int total) {
        this.page = page;
        this.size = size;
        this.total = total;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other)
            if (other instanceof PageDetails) {
                PageDetails pageDetails = (PageDetails) other;
                if ((this.page != pageDetails.page) || (this.size != pageDetails.size) || (this.total != pageDetails.total))
                    return false;
            } else {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, page 1, size 20 and total 45 give (31 + 20) * 31 + 45 = 1626.
        return ((this.page * 31) + this.size) * 31 + this.total;
    }

    @Override
    public String toString() {
        return "PageDetails(page=" + this.page + ", size=" + this.size + ", total=" + this.total + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        // The write order page, size, total must stay in step with the three readInt calls in
        // PageDetailsCreator.
        parcel.writeInt(page);
        parcel.writeInt(size);
        parcel.writeInt(total);
    }

    public static final Creator CREATOR = new PageDetailsCreator();

    public static final class PageDetailsCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // Arguments are evaluated left to right, so the ints fill page, size and total in the
            // order they were written.
            return new PageDetails(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public Object[] newArray(int size) {
            return new PageDetails[size];
        }
    }
}
