/*
 * Holds one prepaid-card line of an appointment, read by Gson from the JSON keys in each
 * @SerializedName and moved between Android components as a Parcelable. Unlike the other
 * appointment line types it carries no price or invoice item id, and it parcels its three flags as
 * single bytes. writeToParcel and the Parcel constructor must therefore keep the same order: the
 * three flags, then quantity, employee and prepaid card.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AppointmentPrepaidCard implements Parcelable
{

	@Expose
	@SerializedName("IsPackageApplied")
	private Boolean isPackageApplied;

	@Expose
	@SerializedName("IsDiscountApplied")
	private Boolean isDiscountApplied;

	@Expose
	@SerializedName("IsMembershipApplied")
	private Boolean isMembershipApplied;

	@Expose
	@SerializedName("Quantity")
	private Integer quantity;

	@Expose
	@SerializedName("Employee")
	private Employee employee;

	/**
	 * Written with writeParcelable, so PrepaidCard must implement Parcelable; a null card is
	 * parceled as a null marker and read back as null.
	 */
	@Expose
	@SerializedName("PrepaidCard")
	private PrepaidCard prepaidCard;

	/**
	 * @return The prepaidCard
	 */
	public PrepaidCard getPrepaidCard()
	{
		return prepaidCard;
	}

	/**
	 * @param prepaidCard
	 *            The PrepaidCard
	 */
	public void setPrepaidCard(PrepaidCard prepaidCard)
	{
		this.prepaidCard = prepaidCard;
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
	 * @return The isPackageApplied
	 */
	public Boolean getIsPackageApplied()
	{
		// Accessors in this class keep the Is prefix, unlike getPackageApplied in the other
		// appointment line classes, so callers must use the getIs and setIs names here.
		return isPackageApplied;
	}

	/**
	 * 
	 * @param isPackageApplied
	 *            The IsPackageApplied
	 */
	public void setIsPackageApplied(Boolean isPackageApplied)
	{
		this.isPackageApplied = isPackageApplied;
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
	 * @return The isDiscountApplied
	 */
	public Boolean getIsDiscountApplied()
	{
		return isDiscountApplied;
	}

	/**
	 * 
	 * @param isDiscountApplied
	 *            The IsDiscountApplied
	 */
	public void setIsDiscountApplied(Boolean isDiscountApplied)
	{
		this.isDiscountApplied = isDiscountApplied;
	}

	/**
	 * 
	 * @return The isMembershipApplied
	 */
	public Boolean getIsMembershipApplied()
	{
		return isMembershipApplied;
	}

	/**
	 * 
	 * @param isMembershipApplied
	 *            The IsMembershipApplied
	 */
	public void setIsMembershipApplied(Boolean isMembershipApplied)
	{
		this.isMembershipApplied = isMembershipApplied;
	}

	public AppointmentPrepaidCard()
	{

	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		// a missing flag is written as false
		dest.writeByte(Boolean.TRUE.equals(isPackageApplied) ? (byte) 1 : (byte) 0);
		dest.writeByte(Boolean.TRUE.equals(isDiscountApplied) ? (byte) 1 : (byte) 0);
		dest.writeByte(Boolean.TRUE.equals(isMembershipApplied) ? (byte) 1 : (byte) 0);
		// Quantity is boxed and goes through writeValue, so unlike the flags a null quantity
		// survives the round trip.
		dest.writeValue(this.quantity);
		dest.writeParcelable(this.employee, flags);
		dest.writeParcelable(this.prepaidCard, flags);
	}

	protected AppointmentPrepaidCard(Parcel in)
	{
		// Each flag comes back non-null: a byte of 1 gives true and 0 gives false, so a flag that
		// was null before parceling is read back as false, for example isPackageApplied null
		// becomes false.
		this.isPackageApplied = in.readByte() != 0;
		this.isDiscountApplied = in.readByte() != 0;
		this.isMembershipApplied = in.readByte() != 0;
		this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
		this.employee = in.readParcelable(Employee.class.getClassLoader());
		this.prepaidCard = in.readParcelable(PrepaidCard.class.getClassLoader());
	}

	/**
	 * Android looks up this field reflectively by name when it reads an AppointmentPrepaidCard
	 * from a Parcel.
	 */
	public static final Parcelable.Creator<AppointmentPrepaidCard> CREATOR = new Parcelable.Creator<AppointmentPrepaidCard>()
	{
		@Override
		public AppointmentPrepaidCard createFromParcel(Parcel source)
		{
			return new AppointmentPrepaidCard(source);
		}

		@Override
		public AppointmentPrepaidCard[] newArray(int size)
		{
			return new AppointmentPrepaidCard[size];
		}
	};
}
