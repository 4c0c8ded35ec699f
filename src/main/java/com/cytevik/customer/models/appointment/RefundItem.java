/*
 * Holds one refund line (invoice item, item, quantity, amount and date), read from JSON by Gson
 * through the @SerializedName keys and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the five fields in the same order, because
 * a Parcel stores values by position and carries no field names.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefundItem implements Parcelable {
	@Expose
	@SerializedName("InvoiceItemId")
	private String invoiceItemId;
	@Expose
	@SerializedName("ItemId")
	private String itemId;
	@Expose
	@SerializedName("Quantity")
	private Integer quantity;
	@Expose
	@SerializedName("RefundAmount")
	private Integer refundAmount;
	@Expose
	@SerializedName("RefundDate")
	private String refundDate;

	public String getInvoiceItemId() {
		return invoiceItemId;
	}

	public void setInvoiceItemId(String invoiceItemId) {
		this.invoiceItemId = invoiceItemId;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public Integer getRefundAmount() {
		return refundAmount;
	}

	public void setRefundAmount(Integer refundAmount) {
		this.refundAmount = refundAmount;
	}

	public String getRefundDate() {
		return refundDate;
	}

	public void setRefundDate(String refundDate) {
		this.refundDate = refundDate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.invoiceItemId);
		dest.writeString(this.itemId);
		// writeValue is used for the boxed Integers so that a null quantity or refund amount is
		// written with a null tag and comes back as null rather than 0.
		dest.writeValue(this.quantity);
		dest.writeValue(this.refundAmount);
		dest.writeString(this.refundDate);
	}

	public RefundItem() {
	}

	/**
	 * Reads in exactly the order writeToParcel wrote: two strings, two Integers, then one string.
	 * Adding a field means adding it at the same position in both methods, or every later read
	 * gets the wrong bytes.
	 */
	protected RefundItem(Parcel in) {
		this.invoiceItemId = in.readString();
		this.itemId = in.readString();
		this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
		this.refundAmount = (Integer) in
				.readValue(Integer.class.getClassLoader());
		this.refundDate = in.readString();
	}

	/**
	 * Android looks up this public static field by name to rebuild RefundItem objects from a
	 * Parcel. createFromParcel delegates to the protected constructor, and newArray allocates a
	 * typed array of the requested size.
	 */
	public static final Parcelable.Creator<RefundItem> CREATOR = new Parcelable.Creator<RefundItem>() {
		@Override
		public RefundItem createFromParcel(Parcel source) {
			return new RefundItem(source);
		}

		@Override
		public RefundItem[] newArray(int size) {
			return new RefundItem[size];
		}
	};
}
