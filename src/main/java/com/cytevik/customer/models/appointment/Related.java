/*
 * Describes one related offering returned by the server, with its names, plain and HTML
 * descriptions, duration, price text, booking and display flags, image paths and a nested Price.
 * Gson maps it from JSON through the @SerializedName keys, and it is Parcelable so it can be
 * passed between Android components. writeToParcel and the protected Parcel constructor walk the
 * seventeen fields in one fixed order. They use writeString for Strings, writeValue for boxed
 * Integer and Boolean values, and writeParcelable for the two nested objects, so the reader must
 * mirror that order exactly.
 */
package com.cytevik.customer.models.appointment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Related implements Parcelable {
	@Expose
	@SerializedName("Id")
	private String id;
	@Expose
	@SerializedName("Name")
	private String name;
	@Expose
	@SerializedName("Description")
	private String description;
	@Expose
	@SerializedName("HTMLDescription")
	private String hTMLDescription;
	@Expose
	@SerializedName("Duration")
	private Integer duration;
	@Expose
	@SerializedName("PriceText")
	private String priceText;
	@Expose
	@SerializedName("IncludesTax")
	private Boolean includesTax;
	/**
	 * Nested object. It must implement Parcelable because writeToParcel hands it to
	 * writeParcelable, and the constructor rebuilds it with the ImagePaths class loader.
	 */
	@Expose
	@SerializedName("ImagePaths")
	private ImagePaths imagePaths;
	@Expose
	@SerializedName("HasVariant")
	private Boolean hasVariant;
	@Expose
	@SerializedName("IsVariant")
	private Boolean isVariant;
	@Expose
	@SerializedName("VideoUrl")
	private String videoUrl;
	@Expose
	@SerializedName("CanBook")
	private Boolean canBook;
	@Expose
	@SerializedName("ShowPrice")
	private Boolean showPrice;
	@Expose
	@SerializedName("SortOrder")
	private Integer sortOrder;
	@Expose
	@SerializedName("RecoveryTime")
	private Integer recoveryTime;
	@Expose
	@SerializedName("Code")
	private String code;
	/**
	 * Handled like imagePaths: it is parcelled as a nested Parcelable and read back with the Price
	 * class loader, so a null price stays null after the round trip.
	 */
	@Expose
	@SerializedName("Price")
	private Price price;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHTMLDescription() {
		return hTMLDescription;
	}

	public void setHTMLDescription(String hTMLDescription) {
		this.hTMLDescription = hTMLDescription;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}

	public String getPriceText() {
		return priceText;
	}

	public void setPriceText(String priceText) {
		this.priceText = priceText;
	}

	public Boolean getIncludesTax() {
		return includesTax;
	}

	public void setIncludesTax(Boolean includesTax) {
		this.includesTax = includesTax;
	}

	public ImagePaths getImagePaths() {
		return imagePaths;
	}

	public void setImagePaths(ImagePaths imagePaths) {
		this.imagePaths = imagePaths;
	}

	public Boolean getHasVariant() {
		return hasVariant;
	}

	public void setHasVariant(Boolean hasVariant) {
		this.hasVariant = hasVariant;
	}

	public Boolean getIsVariant() {
		return isVariant;
	}

	public void setIsVariant(Boolean isVariant) {
		this.isVariant = isVariant;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public Boolean getCanBook() {
		return canBook;
	}

	public void setCanBook(Boolean canBook) {
		this.canBook = canBook;
	}

	public Boolean getShowPrice() {
		return showPrice;
	}

	public void setShowPrice(Boolean showPrice) {
		this.showPrice = showPrice;
	}

	public Integer getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Integer sortOrder) {
		this.sortOrder = sortOrder;
	}

	public Integer getRecoveryTime() {
		return recoveryTime;
	}

	public void setRecoveryTime(Integer recoveryTime) {
		this.recoveryTime = recoveryTime;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Price getPrice() {
		return price;
	}

	public void setPrice(Price price) {
		this.price = price;
	}

	/**
	 * String fields are wrapped in single quotes while numbers, flags and nested objects are not.
	 * For example, a null name prints as name='null' but a null duration prints as duration=null.
	 * Nested objects appear through their own toString.
	 */
	@Override
	public String toString() {
		return "Related{" + "id='" + id + '\'' + ", name='" + name + '\''
				+ ", description='" + description + '\'' + ", hTMLDescription='"
				+ hTMLDescription + '\'' + ", duration=" + duration
				+ ", priceText='" + priceText + '\'' + ", includesTax="
				+ includesTax + ", imagePaths=" + imagePaths + ", hasVariant="
				+ hasVariant + ", isVariant=" + isVariant + ", videoUrl='"
				+ videoUrl + '\'' + ", canBook=" + canBook + ", showPrice="
				+ showPrice + ", sortOrder=" + sortOrder + ", recoveryTime="
				+ recoveryTime + ", code='" + code + '\'' + ", price=" + price
				+ '}';
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The order here is the wire format. imagePaths is the eighth value, so inserting a field
	 * before it without the same change in the constructor would make the constructor read the
	 * ImagePaths data as the wrong type.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.description);
		dest.writeString(this.hTMLDescription);
		dest.writeValue(this.duration);
		dest.writeString(this.priceText);
		dest.writeValue(this.includesTax);
		// writeParcelable writes the object's class name before its own data so the reader can
		// rebuild the right type. The flags received here are passed through unchanged.
		dest.writeParcelable(this.imagePaths, flags);
		dest.writeValue(this.hasVariant);
		dest.writeValue(this.isVariant);
		dest.writeString(this.videoUrl);
		dest.writeValue(this.canBook);
		dest.writeValue(this.showPrice);
		dest.writeValue(this.sortOrder);
		dest.writeValue(this.recoveryTime);
		dest.writeString(this.code);
		dest.writeParcelable(this.price, flags);
	}

	public Related() {
	}

	/**
	 * Mirrors writeToParcel line for line. readValue returns Object, so each boxed value is cast
	 * back to Integer or Boolean, and a null written by writeValue comes back as null.
	 */
	protected Related(Parcel in) {
		this.id = in.readString();
		this.name = in.readString();
		this.description = in.readString();
		this.hTMLDescription = in.readString();
		this.duration = (Integer) in.readValue(Integer.class.getClassLoader());
		this.priceText = in.readString();
		this.includesTax = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.imagePaths = in.readParcelable(ImagePaths.class.getClassLoader());
		this.hasVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.isVariant = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.videoUrl = in.readString();
		this.canBook = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.showPrice = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.sortOrder = (Integer) in.readValue(Integer.class.getClassLoader());
		this.recoveryTime = (Integer) in
				.readValue(Integer.class.getClassLoader());
		this.code = in.readString();
		this.price = in.readParcelable(Price.class.getClassLoader());
	}

	/**
	 * Public static CREATOR field that Android requires for Parcelable. createFromParcel calls the
	 * protected constructor, and newArray allocates a typed array of the given size.
	 */
	public static final Parcelable.Creator<Related> CREATOR = new Parcelable.Creator<Related>() {
		@Override
		public Related createFromParcel(Parcel source) {
			return new Related(source);
		}

		@Override
		public Related[] newArray(int size) {
			return new Related[size];
		}
	};
}
