/*
 * Holds one product line of an appointment, filled by Gson from the JSON keys in each
 * @SerializedName and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must list the same fields in the same order. Here employee comes after price,
 * which differs from the membership and series-package line types, so their parceling code cannot
 * be copied across unchanged. CREATOR rebuilds an instance by calling the Parcel constructor.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class AppointmentProduct implements Parcelable
{

	/**
	 * Parceled with writeParcelable, so Product must implement Parcelable.
	 */
	@Expose
	@SerializedName("Product")
	private Product product;

	@Expose
	@SerializedName("InvoiceItemId")
	private String invoiceItemId;

	/**
	 * Boxed Integer, so a quantity missing from the JSON stays null instead of 0.
	 */
	@Expose
	@SerializedName("Quantity")
	private Integer quantity;

	@Expose
	@SerializedName("Price")
	private Price price;

	@Expose
	@SerializedName("Employee")
	private Employee employee;

	/**
	 * The three flags are Boolean, so each may be null as well as true or false, and writeValue
	 * and readValue keep all three states.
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
	 * @return The product
	 */
	public Product getProduct()
	{
		return product;
	}

	/**
	 * 
	 * @param product
	 *            The Product
	 */
	public void setProduct(Product product)
	{
		this.product = product;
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

	public Employee getEmployee()
	{
		return employee;
	}

	public void setEmployee(Employee employee)
	{
		this.employee = employee;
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
		// Nulls print as the word null, nested objects use their own toString, and invoiceItemId
		// is wrapped in single quotes.
		return "AppointmentProduct{" + "product=" + product + ", invoiceItemId='" + invoiceItemId
				+ '\'' + ", quantity=" + quantity + ", price=" + price + ", employee=" + employee
				+ ", isMembershipApplied=" + isMembershipApplied + ", isPackageApplied="
				+ isPackageApplied + ", isDiscountApplied=" + isDiscountApplied + '}';
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags)
	{
		// A null product is written as a null marker and read back as null.
		dest.writeParcelable(this.product, flags);
		dest.writeString(this.invoiceItemId);
		// writeValue tags the value with its type, which lets readValue return an Integer or null
		// without being told the type.
		dest.writeValue(this.quantity);
		dest.writeParcelable(this.price, flags);
		dest.writeParcelable(this.employee, flags);
		dest.writeValue(this.isMembershipApplied);
		dest.writeValue(this.isPackageApplied);
		dest.writeValue(this.isDiscountApplied);
	}

	/**
	 * Public no-arg constructor, which Gson uses to create the object before setting its fields.
	 */
	public AppointmentProduct()
	{
	}

	/**
	 * Reads in exactly the order of writeToParcel; swapping price and employee here alone would
	 * make each read the other's bytes and misread both.
	 */
	protected AppointmentProduct(Parcel in)
	{
		this.product = in.readParcelable(Product.class.getClassLoader());
		this.invoiceItemId = in.readString();
		this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
		this.price = in.readParcelable(Price.class.getClassLoader());
		this.employee = in.readParcelable(Employee.class.getClassLoader());
		this.isMembershipApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isPackageApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isDiscountApplied = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<AppointmentProduct> CREATOR = new Parcelable.Creator<AppointmentProduct>()
	{
		public AppointmentProduct createFromParcel(Parcel source)
		{
			return new AppointmentProduct(source);
		}

		public AppointmentProduct[] newArray(int size)
		{
			return new AppointmentProduct[size];
		}
	};

}
