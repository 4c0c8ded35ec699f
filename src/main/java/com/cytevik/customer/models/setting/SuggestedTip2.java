/*
 * Another copy of the SuggestedTip shape with the keys "Amount" and "IsPercent" and the same
 * two-value parcel layout. As its own class with its own CREATOR, it is neither interchangeable
 * with SuggestedTip nor with SuggestedTip1 when parcelled or assigned.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedTip2 implements Parcelable {

	@Expose
	@SerializedName("Amount")
	private Double amount;

	
	@Expose
	@SerializedName("IsPercent")
	private Boolean isPercent;

	
	public Double getAmount() {
		return amount;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	
	public Boolean getIsPercent() {
	return isPercent;
	}

	public void setIsPercent(Boolean isPercent) {
	this.isPercent = isPercent;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.amount);
		dest.writeValue(this.isPercent);
	}

	public SuggestedTip2() {
	}

	/**
	 * Must read amount before isPercent, mirroring writeToParcel; the boxed casts accept null, so
	 * a tip sent without an amount comes back with a null amount rather than 0.0.
	 */
	protected SuggestedTip2(Parcel in) {
		this.amount = (Double) in.readValue(Double.class.getClassLoader());
		this.isPercent = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<SuggestedTip2> CREATOR = new Parcelable.Creator<SuggestedTip2>() {
		@Override
		public SuggestedTip2 createFromParcel(Parcel source) {
			return new SuggestedTip2(source);
		}

		@Override
		public SuggestedTip2[] newArray(int size) {
			return new SuggestedTip2[size];
		}
	};
}
