/*
 * Holds one membership line of an appointment, filled by Gson from the JSON keys named in each
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor are a matched pair: they write and read the same eight fields in the same
 * order. CREATOR is the entry point Android uses to rebuild an instance from a Parcel. Adding,
 * removing or reordering a field means changing both methods together, or every later field reads
 * the wrong bytes.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AppointmentMembership implements Parcelable
{

	@Expose
	@SerializedName("Membership")
	private Membership membership;

	@Expose
	@SerializedName("InvoiceItemId")
	private String invoiceItemId;

	@Expose
	@SerializedName("Employee")
	private Employee employee;

	/**
	 * Boxed so that a key absent from the JSON leaves null rather than 0, and writeValue and
	 * readValue keep that null across a Parcel.
	 */
	@Expose
	@SerializedName("Quantity")
	private Integer quantity;

	@Expose
	@SerializedName("Price")
	private Price price;

	/**
	 * Boolean rather than boolean, so each of the three flags can be true, false or null, and all
	 * three states survive parceling here.
	 */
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
	 * @return The membership
	 */
	public Membership getMembership()
	{
		return membership;
	}

	/**
	 * 
	 * @param membership
	 *            The Membership
	 */
	public void setMembership(Membership membership)
	{
		this.membership = membership;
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
		// Nested objects print through their own toString and any null field prints as the text
		// null, so a null invoiceItemId shows as 'null' inside quotes.
		return "AppointmentMembership{" + "membership=" + membership + ", invoiceItemId='"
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
	 * Each writeValue stores a type tag before the value, which is how readValue in the Parcel
	 * constructor knows to return an Integer, a Boolean or null.
	 */
	public void writeToParcel(Parcel dest, int flags)
	{
		// writeParcelable stores the class name and then the object's own fields, or a null
		// marker, so a missing membership is read back as null.
		dest.writeParcelable(this.membership, flags);
		dest.writeString(this.invoiceItemId);
		dest.writeParcelable(this.employee, flags);
		dest.writeValue(this.quantity);
		dest.writeParcelable(this.price, flags);
		dest.writeValue(this.isMembershipApplied);
		dest.writeValue(this.isPackageApplied);
		dest.writeValue(this.isDiscountApplied);
	}

	public AppointmentMembership()
	{
	}

	/**
	 * The class loaders given to readParcelable let the Parcel find the nested classes by the
	 * names that writeToParcel stored.
	 */
	protected AppointmentMembership(Parcel in)
	{
		this.membership = in.readParcelable(Membership.class.getClassLoader());
		this.invoiceItemId = in.readString();
		this.employee = in.readParcelable(Employee.class.getClassLoader());
		this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = in.readParcelable(Price.class.getClassLoader());
		this.isMembershipApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isPackageApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isDiscountApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	/**
	 * Android finds this field by name through reflection, so it must stay public, static, final
	 * and called CREATOR.
	 */
	public static final Creator<AppointmentMembership> CREATOR = new Creator<AppointmentMembership>()
	{
		public AppointmentMembership createFromParcel(Parcel source)
		{
			return new AppointmentMembership(source);
		}

		public AppointmentMembership[] newArray(int size)
		{
			return new AppointmentMembership[size];
		}
	};

}
