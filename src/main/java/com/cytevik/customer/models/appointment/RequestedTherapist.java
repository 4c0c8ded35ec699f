/*
 * Models a therapist as returned by the server: names, contact details, a numeric gender code,
 * availability, images, a phone model object, pricing values and service time. Gson fills it from
 * the @SerializedName keys, and it travels between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor process all twenty-three fields in their
 * declaration order, and that order is the only thing tying each written value to its field.
 * isSelected has no Gson annotations and is set through setSelected, yet it is still written into
 * the Parcel with the other fields.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestedTherapist implements Parcelable {
	@Expose
	@SerializedName("Name")
	private String name;
	@Expose
	@SerializedName("MiddleName")
	private String middleName;
	@Expose
	@SerializedName("BaseCenterId")
	private String baseCenterId;
	@Expose
	@SerializedName("ImagePaths")
	private ImagePaths imagePaths;
	@Expose
	@SerializedName("Id")
	private String id;
	@Expose
	@SerializedName("ShortName")
	private String shortName;
	@Expose
	@SerializedName("NickName")
	private String nickName;
	@Expose
	@SerializedName("FullName")
	private String fullName;
	@Expose
	@SerializedName("Email")
	private String email;
	@Expose
	@SerializedName("PhoneNumber")
	private String phoneNumber;
	@Expose
	@SerializedName("MobilePhoneModel")
	private MobilePhoneModel mobilePhoneModel;
	@Expose
	@SerializedName("Gender")
	private Integer gender;
	@Expose
	@SerializedName("FirstName")
	private String firstName;
	@Expose
	@SerializedName("LastName")
	private String lastName;
	@Expose
	@SerializedName("IsAvailable")
	private Boolean isAvailable;
	@Expose
	@SerializedName("VanityImageUrl")
	private String vanityImageUrl;
	/**
	 * A primitive double, unlike the boxed price and discountedPrice. It can never be null, stays
	 * 0.0 when the JSON key is absent, and is parcelled with writeDouble rather than writeValue.
	 */
	@Expose
	@SerializedName("ScalingFactor")
	private double scalingFactor;
	/**
	 * Also a primitive double, handled exactly like scalingFactor: it defaults to 0.0 and is read
	 * back with readDouble at the same position.
	 */
	@Expose
	@SerializedName("ScaledPrice")
	private double scaledPrice;
	@Expose
	@SerializedName("ServiceTime")
	private Integer serviceTime;

	/**
	 * A boxed Double, so a missing "Price" key leaves it null. It goes through writeValue so that
	 * the null survives parcelling.
	 */
	@Expose
	@SerializedName("Price")
	private Double price;

	@Expose
	@SerializedName("DisplayName")
	private String displayName;

	private boolean isSelected;

	/**
	 * Boxed like price. It is written last in writeToParcel, so the constructor must also read it
	 * last.
	 */
	@Expose
	@SerializedName("DiscountedPrice")
	private Double discountedPrice;

	public RequestedTherapist() {
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public MobilePhoneModel getMobilePhoneModel() {
		return mobilePhoneModel;
	}

	public void setMobilePhoneModel(MobilePhoneModel mobilePhoneModel) {
		this.mobilePhoneModel = mobilePhoneModel;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * The accessors drop the "is" prefix of the field name. Gson still maps the field from the
	 * "IsAvailable" key, because by default it reads and writes fields directly rather than
	 * through accessors.
	 */
	public Boolean getAvailable() {
		return isAvailable;
	}

	public void setAvailable(Boolean available) {
		isAvailable = available;
	}

	public String getVanityImageUrl() {
		return vanityImageUrl;
	}

	public void setVanityImageUrl(String vanityImageUrl) {
		this.vanityImageUrl = vanityImageUrl;
	}

	public double getScalingFactor() {
		return scalingFactor;
	}

	public void setScalingFactor(double scalingFactor) {
		this.scalingFactor = scalingFactor;
	}

	public double getScaledPrice() {
		return scaledPrice;
	}

	public void setScaledPrice(double scaledPrice) {
		this.scaledPrice = scaledPrice;
	}

	public Integer getServiceTime() {
		return serviceTime;
	}

	public void setServiceTime(Integer serviceTime) {
		this.serviceTime = serviceTime;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getBaseCenterId() {
		return baseCenterId;
	}

	public void setBaseCenterId(String baseCenterId) {
		this.baseCenterId = baseCenterId;
	}

	public ImagePaths getImagePaths() {
		return imagePaths;
	}

	public void setImagePaths(ImagePaths imagePaths) {
		this.imagePaths = imagePaths;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public Double getDiscountedPrice() {
		return discountedPrice;
	}

	public void setDiscountedPrice(Double discountedPrice) {
		this.discountedPrice = discountedPrice;
	}

	/**
	 * Includes isSelected, which has no JSON key. Primitive doubles print as numbers even when
	 * never set, for example scalingFactor=0.0, whereas unset boxed values print as null.
	 */
	@Override
	public String toString() {
		return "RequestedTherapist{" + "name='" + name + '\''
				+ ", middleName='" + middleName + '\'' + ", baseCenterId='"
				+ baseCenterId + '\'' + ", imagePaths=" + imagePaths + ", id='"
				+ id + '\'' + ", shortName='" + shortName + '\''
				+ ", nickName='" + nickName + '\'' + ", fullName='" + fullName
				+ '\'' + ", email='" + email + '\'' + ", phoneNumber='"
				+ phoneNumber + '\'' + ", mobilePhoneModel=" + mobilePhoneModel
				+ ", gender=" + gender + ", firstName='" + firstName + '\''
				+ ", lastName='" + lastName + '\'' + ", isAvailable="
				+ isAvailable + ", vanityImageUrl='" + vanityImageUrl + '\''
				+ ", scalingFactor=" + scalingFactor + ", scaledPrice="
				+ scaledPrice + ", serviceTime=" + serviceTime
				+ ", displayName='" + displayName + '\'' + ", discountedPrice='" + discountedPrice + '\''
				+ ", isSelected=" + isSelected + '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Values are stored by position. scalingFactor and scaledPrice are the seventeenth and
	 * eighteenth values and are written as raw doubles with no type tag, while the boxed fields
	 * around them carry the tag that writeValue adds. The constructor must therefore use
	 * readDouble at exactly those positions.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.middleName);
		dest.writeString(this.baseCenterId);
		dest.writeParcelable(this.imagePaths, flags);
		dest.writeString(this.id);
		dest.writeString(this.shortName);
		dest.writeString(this.nickName);
		dest.writeString(this.fullName);
		dest.writeString(this.email);
		dest.writeString(this.phoneNumber);
		dest.writeParcelable(this.mobilePhoneModel, flags);
		dest.writeValue(this.gender);
		dest.writeString(this.firstName);
		dest.writeString(this.lastName);
		dest.writeValue(this.isAvailable);
		dest.writeString(this.vanityImageUrl);
		dest.writeDouble(this.scalingFactor);
		dest.writeDouble(this.scaledPrice);
		dest.writeValue(this.serviceTime);
		dest.writeValue(this.price);
		dest.writeString(this.displayName);
		// The flag is stored as one byte, 1 for true and 0 for false, and the constructor treats
		// any non-zero byte as true.
		dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
		dest.writeValue(this.discountedPrice);
	}

	/**
	 * Mirrors writeToParcel. The nested ImagePaths and MobilePhoneModel are rebuilt with their own
	 * class loaders, and boxed values from readValue are cast back, so nulls stay null.
	 */
	protected RequestedTherapist(Parcel in) {
		this.name = in.readString();
		this.middleName = in.readString();
		this.baseCenterId = in.readString();
		this.imagePaths = in.readParcelable(ImagePaths.class.getClassLoader());
		this.id = in.readString();
		this.shortName = in.readString();
		this.nickName = in.readString();
		this.fullName = in.readString();
		this.email = in.readString();
		this.phoneNumber = in.readString();
		this.mobilePhoneModel = in.readParcelable(MobilePhoneModel.class
				.getClassLoader());
		this.gender = (Integer) in.readValue(Integer.class.getClassLoader());
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.isAvailable = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.vanityImageUrl = in.readString();
		this.scalingFactor = in.readDouble();
		this.scaledPrice = in.readDouble();
		this.serviceTime = (Integer) in
				.readValue(Integer.class.getClassLoader());
		this.price = (Double) in.readValue(Double.class.getClassLoader());
		this.displayName = in.readString();
		this.isSelected = in.readByte() != 0;
		this.discountedPrice = (Double) in.readValue(Double.class.getClassLoader());
	}

	/**
	 * Public static CREATOR field that Android requires for Parcelable. createFromParcel delegates
	 * to the protected constructor, and newArray allocates a typed array of the requested size.
	 */
	public static final Parcelable.Creator<RequestedTherapist> CREATOR = new Parcelable.Creator<RequestedTherapist>() {
		@Override
		public RequestedTherapist createFromParcel(Parcel source) {
			return new RequestedTherapist(source);
		}

		@Override
		public RequestedTherapist[] newArray(int size) {
			return new RequestedTherapist[size];
		}
	};
}
