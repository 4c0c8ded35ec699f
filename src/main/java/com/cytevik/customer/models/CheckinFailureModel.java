/*
 * Describes one check-in failure entry with a type, title, description and enabled flag, and can
 * be passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order.
 */
package com.cytevik.customer.models;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckinFailureModel implements Parcelable {
   /**
    * Used by Android to rebuild instances from a parcel and to create typed arrays.
    */
   public static final Creator<CheckinFailureModel> CREATOR = new Creator<CheckinFailureModel>() {
      @Override
      public CheckinFailureModel createFromParcel(Parcel parcel) {
         return new CheckinFailureModel(parcel);
      }

      @Override
      public CheckinFailureModel[] newArray(int size) {
         return new CheckinFailureModel[size];
      }
   };
   public String failType;
   public String pointTitle;
   public String pointDisc;
   public boolean isEnabled;

   /**
    * The argument order differs from the parcel order: isEnabled is second here but written last.
    */
   public CheckinFailureModel(String failType, boolean isEnabled, String pointTitle, String pointDisc) {
      this.failType = failType;
      this.isEnabled = isEnabled;
      this.pointTitle = pointTitle;
      this.pointDisc = pointDisc;
   }

   protected CheckinFailureModel(Parcel parcel) {
      this.failType = parcel.readString();
      this.pointTitle = parcel.readString();
      this.pointDisc = parcel.readString();
      // Reads the byte written below, and any nonzero value means true.
      this.isEnabled = parcel.readByte() != 0;
   }

   @Override
   public int describeContents() {
      // Zero because no file descriptors are written.
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeString(this.failType);
      parcel.writeString(this.pointTitle);
      parcel.writeString(this.pointDisc);
      // Booleans are stored as one byte, 1 for true and 0 for false, since the read path uses
      // readByte.
      parcel.writeByte((byte)(this.isEnabled ? 1 : 0));
   }

   public String getFailType() {
      return this.failType;
   }

   public void setFailType(String failType) {
      this.failType = failType;
   }

   public String getPointTitle() {
      return this.pointTitle;
   }

   public void setPointTitle(String pointTitle) {
      this.pointTitle = pointTitle;
   }

   public String getPointDisc() {
      return this.pointDisc;
   }

   public void setPointDisc(String pointDisc) {
      this.pointDisc = pointDisc;
   }

   public boolean isEnabled() {
      return this.isEnabled;
   }

   public void setEnabled(boolean isEnabled) {
      this.isEnabled = isEnabled;
   }
}
