/*
 * Holds one package line of an appointment, filled by Gson from the JSON keys in each
 * @SerializedName and passed between Android components as a Parcelable. Its field layout and
 * parcel order match the membership line type, with a Package in place of the membership.
 * writeToParcel and the Parcel constructor handle package, invoice item id, employee, quantity,
 * price and the three flags in that order. Changing one method without the other shifts every
 * later read.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AppointmentSeriesPackage implements Parcelable
{

	@Expose
	@SerializedName("Package")
	private Package _package;

	@Expose
	@SerializedName("InvoiceItemId")
	private String invoiceItemId;

	@Expose
	@SerializedName("Employee")
	private Employee employee;

	/**
	 * Boxed Integer, so a missing JSON value stays null and writeValue keeps that null across a
	 * Parcel.
	 */
	@Expose
	@SerializedName("Quantity")
	private Integer quantity;

	@Expose
	@SerializedName("Price")
	private Price price;

	@Expose
	@SerializedName("IsMembershipApplied")
	private Boolean isMembershipApplied;

	@Expose
	@SerializedName("IsPackageApplied")
	private Boolean isPackageApplied;

	@Expose
	@SerializedName("IsDiscountApplied")
	private Boolean isDiscountApplied;

	/**
	 * 
	 * @return The _package
	 */
	public Package getpackage()
	{
		return _package;
	}

	/**
	 * 
	 * @param _package
	 *            The Package
	 */
	public void setpackage(Package _package)
	{
		this._package = _package;
	}

	/**
	 * 
	 * @return The invoiceItemId
	 */
	public String getInvoiceItemId()
	{
		return invoiceItemId;
	}

	/**
	 * 
	 * @param invoiceItemId
	 *            The InvoiceItemId
	 */
	public void setInvoiceItemId(String invoiceItemId)
	{
		this.invoiceItemId = invoiceItemId;
	}

	/**
	 * 
	 * @return The employee
	 */
	public Employee getEmployee()
	{
		return employee;
	}

	/**
	 * 
	 * @param employee
	 *            The Employee
	 */
	public void setEmployee(Employee employee)
	{
		this.employee = employee;
	}

	/**
	 * 
	 * @return The quantity
	 */
	public Integer getQuantity()
	{
		return quantity;
	}

	/**
	 * 
	 * @param quantity
	 *            The Quantity
	 */
	public void setQuantity(Integer quantity)
	{
		this.quantity = quantity;
	}

	/**
	 * 
	 * @return The price
	 */
	public Price getPrice()
	{
		return price;
	}

	/**
	 * 
	 * @param price
	 *            The Price
	 */
	public void setPrice(Price price)
	{
		this.price = price;
	}

	/**
	 * 
	 * @return The isMembershipApplied
	 */
	public Boolean getMembershipApplied()
	{
		return isMembershipApplied;
	}

	/**
	 * 
	 * @param isMembershipApplied
	 *            The IsMembershipApplied
	 */
	public void setMembershipApplied(Boolean isMembershipApplied)
	{
		this.isMembershipApplied = isMembershipApplied;
	}

	/**
	 * 
	 * @return The isPackageApplied
	 */
	public Boolean getPackageApplied()
	{
		return isPackageApplied;
	}

	/**
	 * 
	 * @param isPackageApplied
	 *            The IsPackageApplied
	 */
	public void setPackageApplied(Boolean isPackageApplied)
	{
		this.isPackageApplied = isPackageApplied;
	}

	/**
	 * 
	 * @return The isDiscountApplied
	 */
	public Boolean getDiscountApplied()
	{
		return isDiscountApplied;
	}

	/**
	 * 
	 * @param isDiscountApplied
	 *            The IsDiscountApplied
	 */
	public void setDiscountApplied(Boolean isDiscountApplied)
	{
		this.isDiscountApplied = isDiscountApplied;
	}

	@Override
	public String toString()
	{
		// Prints the field under the name _package; nulls appear as the word null and
		// invoiceItemId is quoted.
		return "AppointmentSeriesPackage{" + "_package=" + _package + ", invoiceItemId='"
				+ invoiceItemId + '\'' + ", employee=" + employee + ", quantity=" + quantity
				+ ", price=" + price + ", isMembershipApplied=" + isMembershipApplied
				+ ", isPackageApplied=" + isPackageApplied + ", isDiscountApplied="
				+ isDiscountApplied + '}';
	}


	public int describeContents()
	{
		return 0;
	}

	/**
	 * Each writeValue stores a type tag and then the value, so the Boolean flags keep null, true
	 * or false after the constructor reads them back.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		// A null package is written as a null marker, and readParcelable returns null for it.
		dest.writeParcelable(this._package, flags);
		dest.writeString(this.invoiceItemId);
		dest.writeParcelable(this.employee, flags);
		dest.writeValue(this.quantity);
		dest.writeParcelable(this.price, flags);
		dest.writeValue(this.isMembershipApplied);
		dest.writeValue(this.isPackageApplied);
		dest.writeValue(this.isDiscountApplied);
	}

	public AppointmentSeriesPackage()
	{
	}

	protected AppointmentSeriesPackage(Parcel in)
	{
		// Package.class.getClassLoader() lets readParcelable locate the class whose name
		// writeToParcel stored.
		this._package = in.readParcelable(Package.class.getClassLoader());
		this.invoiceItemId = in.readString();
		this.employee = in.readParcelable(Employee.class.getClassLoader());
		this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = in.readParcelable(Price.class.getClassLoader());
		this.isMembershipApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isPackageApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isDiscountApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * Must remain public static final and named CREATOR, since Android finds it by reflection when
	 * reading this type from a Parcel.
	 */
	public static final Parcelable.Creator<AppointmentSeriesPackage> CREATOR = new Parcelable.Creator<AppointmentSeriesPackage>()
	{
		public AppointmentSeriesPackage createFromParcel(Parcel source)
		{
			return new AppointmentSeriesPackage(source);
		}

		public AppointmentSeriesPackage[] newArray(int size)
		{
			return new AppointmentSeriesPackage[size];
		}
	};
}
