/*
 * Holds a title text and a description text and lets Android pass them between components as a
 * Parcelable. writeToParcel writes the two strings, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order, so both methods must change together.
 */
package com.cytevik.customer.models.referral;

import android.os.Parcel;
import android.os.Parcelable;

public class WorksModel implements Parcelable {

   /**
    * The fields are public as well as reachable through the getters and setters, so either path
    * can change them.
    */
   public String pointTitle;
   public String pointDisc;

    public WorksModel(String pointTitle, String pointDisc) {
        this.pointTitle = pointTitle;
        this.pointDisc = pointDisc;
    }

    protected WorksModel(Parcel in) {
        // readString returns null where writeString wrote null, so a null field survives the round
        // trip.
        pointTitle = in.readString();
        pointDisc = in.readString();
    }

    public static final Creator<WorksModel> CREATOR = new Creator<WorksModel>() {
        @Override
        public WorksModel createFromParcel(Parcel in) {
            return new WorksModel(in);
        }

        @Override
        public WorksModel[] newArray(int size) {
            return new WorksModel[size];
        }
    };

    public String getPointTitle() {
        return pointTitle;
    }

    public void setPointTitle(String pointTitle) {
        this.pointTitle = pointTitle;
    }

    public String getPointDisc() {
        return pointDisc;
    }

    public void setPointDisc(String pointDisc) {
        this.pointDisc = pointDisc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pointTitle);
        dest.writeString(pointDisc);
    }
}
