/*
 * Tip suggestion holding an amount and a percent flag, read from the JSON keys "Amount" and
 * "IsPercent" and passed between Android components as a Parcelable. Both fields are boxed, so an
 * absent key leaves null rather than 0.0 or false. writeValue and readValue tag each value with
 * its type so nulls survive the round trip, and both sides must keep the order amount, then
 * isPercent.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SuggestedTip implements Parcelable {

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

	/**
	 * Returns null when the key was missing, and unboxing that result in a condition throws.
	 */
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

	public SuggestedTip() {
	}

	protected SuggestedTip(Parcel in) {
		this.amount = (Double) in.readValue(Double.class.getClassLoader());
		this.isPercent = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<SuggestedTip> CREATOR = new Parcelable.Creator<SuggestedTip>() {
		@Override
		public SuggestedTip createFromParcel(Parcel source) {
			return new SuggestedTip(source);
		}

		@Override
		public SuggestedTip[] newArray(int size) {
			return new SuggestedTip[size];
		}
	};
}
