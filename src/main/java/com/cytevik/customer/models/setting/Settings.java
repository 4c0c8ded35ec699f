/*
 * Holds a settings payload that Gson fills from JSON by mapping each @SerializedName key onto a
 * private field. Plain getters and setters hand the values out with no checks or derived values.
 * Nested setting objects, a list of cash registers, flags, strings and nullable integers sit side
 * by side. The object can also travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor write and read the same fourteen values in the same order, and any
 * field outside that set comes back at its Java default (false or null) in the rebuilt copy.
 */
package com.cytevik.customer.models.setting;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Settings implements Parcelable {

    /**
     * Starts as null, not an empty list, so a response without the "CashRegisters" key leaves
     * getCashRegisters returning null and callers must check before iterating.
     */
    @Expose
    @SerializedName("CashRegisters")
    private List<CashRegister> cashRegisters = null;

	/**
	 * Keys in this block use PascalCase and must match the payload spelling exactly, since Gson
	 * compares names case-sensitively; a missing key leaves a primitive boolean at false.
	 */
	@Expose
	@SerializedName("EnablePriceIncreaseOnly")
	private boolean enablePriceIncreaseOnly;

	@Expose
	@SerializedName("EnablePriceAdjustment")
	private boolean enablePriceAdjustment;

	@Expose
	@SerializedName("EnforceSaleByProductsSale")
	private boolean enforceSaleByProductsSale;

	@Expose
	@SerializedName("EnableSplitTip")
	private boolean enableSplitTip;

	@Expose
	@SerializedName("EnableDiscountOnInvoice")
	private boolean enableDiscountOnInvoice;

	@Expose
	@SerializedName("EnableDiscountAdjustment")
	private boolean enableDiscountAdjustment;

	@Expose
	@SerializedName("RequiresAuthenticationForDiscount")
	private boolean requiresAuthenticationForDiscount;

	/**
	 * Stored exactly as received; no URL parsing or validation happens in this class.
	 */
	@Expose
	@SerializedName("DisplayTerminalAdvertisementUrl")
	private String displayTerminalAdvertisementUrl;

	@Expose
	@SerializedName("EnableDisplayTerminal")
	private boolean enableDisplayTerminal;

	@Expose
	@SerializedName("EnableSSG")
	private boolean enableSSG;

	/**
	 * Nested objects like this one are null when their key is absent from the JSON, and stay null
	 * until their setter is called.
	 */
	@Expose
	@SerializedName("TipSettings")
	private TipSettings tipSettings;

	@Expose
	@SerializedName("GiftCardSettings")
	private GiftCardSettings giftCardSettings;

	@Expose
	@SerializedName("PrepaidCardSettings")
	private PrepaidCardSettings prepaidCardSettings;

	@Expose
	@SerializedName("LoyaltyPointsSettings")
	private LoyaltyPointsSettings loyaltyPointsSettings;

	@Expose
	@SerializedName("MembershipSettings")
	private MembershipSettings membershipSettings;

	@Expose
	@SerializedName("PackageSettings")
	private PackageSettings packageSettings;

	@Expose
	@SerializedName("PriceSettings")
	private PriceSettings priceSettings;

	/**
	 * Most keys from here on switch to snake_case, and the field keeps the spelling "concent", so
	 * the key "user_consent" is the only link to the payload.
	 */
	@Expose
	@SerializedName("user_consent")
	private String concentMessage;

	@Expose
	@SerializedName("is_consent_enabled")
	private boolean isConsentEnabled;

	/**
	 * Back to a PascalCase key; when renaming anything here, check the JSON key rather than the
	 * field name.
	 */
	@Expose
	@SerializedName("CatalogCreditCardEntryForAppointment")
	private boolean catalogCreditCardEntryForAppointment;

	/**
	 * This flag reads "is_auto_pay_enabled_at_center" while the next one reads
	 * "is_autopay_enabled". The two keys differ by one underscore, and each must match the payload
	 * exactly. The accessors keep them apart as isAutoPayEnabledAtCenter and isAutoPayEnabled.
	 */
	@Expose
	@SerializedName("is_auto_pay_enabled_at_center")
	private boolean isAutoPayEnabledAtCenter;

	@Expose
	@SerializedName("is_autopay_enabled")
	private boolean isAutoPayEnabled;

	@Expose
	@SerializedName("environmental_fee")
	private EnvironmentFeeSettings environmentalFee;

	@Expose
	@SerializedName("CancellationPolicy")
	private String cancellationPolicy;

	@Expose
	@SerializedName("is_self_pay_enabled_at_center")
	private boolean isSelfPayEnabledAtCenter;

	@Expose
	@SerializedName("is_self_check_in_enabled_at_center")
	private boolean isSelfCheckInEnabledAtCenter;

	/**
	 * A boxed Integer rather than int, so a missing or null JSON value stays null instead of 0; a
	 * caller that unboxes it, for example by comparing with <, gets a NullPointerException on
	 * null.
	 */
	@Expose
	@SerializedName("allow_self_check_in_before_at_center")
	private Integer allowSelfCheckInBeforeAtCenter;

	@Expose
	@SerializedName("allow_self_checkin_within_radius")
	private Integer allowSelfCheckInWithinRadius;

	/**
	 * Holds the key's value as a nullable Integer; no conversion to a boolean happens in this
	 * class.
	 */
	@Expose
	@SerializedName("custom_signin_form_enabled")
	private Integer customSignInFormEnabled;

	/**
	 * Primitive boolean, so an absent key yields false.
	 */
	@Expose
	@SerializedName("enable_parallel_services_at_center")
	private boolean enableParallelServicesCenter;

	public boolean isConsentEnabled() {
		return isConsentEnabled;
	}

	public void setConsentEnabled(boolean consentEnabled) {
		this.isConsentEnabled = consentEnabled;
	}

	public String getConcentMessage() {
		return concentMessage;
	}

	public void setConcentMessage(String concentMessage) {
		this.concentMessage = concentMessage;
	}

    public boolean isEnablePriceIncreaseOnly() {
        return enablePriceIncreaseOnly;
    }

    public void setEnablePriceIncreaseOnly(boolean enablePriceIncreaseOnly) {
        this.enablePriceIncreaseOnly = enablePriceIncreaseOnly;
    }

    public boolean isEnablePriceAdjustment() {
        return enablePriceAdjustment;
    }

    public void setEnablePriceAdjustment(boolean enablePriceAdjustment) {
        this.enablePriceAdjustment = enablePriceAdjustment;
    }

    public boolean isEnforceSaleByProductsSale() {
        return enforceSaleByProductsSale;
    }

    public void setEnforceSaleByProductsSale(boolean enforceSaleByProductsSale) {
        this.enforceSaleByProductsSale = enforceSaleByProductsSale;
    }

    public boolean isEnableSplitTip() {
        return enableSplitTip;
    }

    public void setEnableSplitTip(boolean enableSplitTip) {
        this.enableSplitTip = enableSplitTip;
    }

    public boolean isEnableDiscountOnInvoice() {
        return enableDiscountOnInvoice;
    }

    public void setEnableDiscountOnInvoice(boolean enableDiscountOnInvoice) {
        this.enableDiscountOnInvoice = enableDiscountOnInvoice;
    }

    public boolean isEnableDiscountAdjustment() {
        return enableDiscountAdjustment;
    }

    public void setEnableDiscountAdjustment(boolean enableDiscountAdjustment) {
        this.enableDiscountAdjustment = enableDiscountAdjustment;
    }

    public boolean isRequiresAuthenticationForDiscount() {
        return requiresAuthenticationForDiscount;
    }

    public void setRequiresAuthenticationForDiscount(boolean requiresAuthenticationForDiscount) {
        this.requiresAuthenticationForDiscount = requiresAuthenticationForDiscount;
    }

    public String getDisplayTerminalAdvertisementUrl() {
        return displayTerminalAdvertisementUrl;
    }

    public void setDisplayTerminalAdvertisementUrl(String displayTerminalAdvertisementUrl) {
        this.displayTerminalAdvertisementUrl = displayTerminalAdvertisementUrl;
    }

    public boolean isEnableDisplayTerminal() {
        return enableDisplayTerminal;
    }

    public void setEnableDisplayTerminal(boolean enableDisplayTerminal) {
        this.enableDisplayTerminal = enableDisplayTerminal;
    }

    public boolean isEnableSSG() {
        return enableSSG;
    }

    public void setEnableSSG(boolean enableSSG) {
        this.enableSSG = enableSSG;
    }

    public TipSettings getTipSettings() {
        return tipSettings;
    }

    public void setTipSettings(TipSettings tipSettings) {
        this.tipSettings = tipSettings;
    }

    public List<CashRegister> getCashRegisters() {
        return cashRegisters;
    }

    public void setCashRegisters(List<CashRegister> cashRegisters) {
        this.cashRegisters = cashRegisters;
    }

    public GiftCardSettings getGiftCardSettings() {
		return giftCardSettings;
	}

	public void setGiftCardSettings(GiftCardSettings GiftCardSettings) {
		this.giftCardSettings = GiftCardSettings;
	}

	public PrepaidCardSettings getPrepaidCardSettings() {
		return prepaidCardSettings;
	}

	public void setPrepaidCardSettings(PrepaidCardSettings PrepaidCardSettings) {
		this.prepaidCardSettings = PrepaidCardSettings;
	}

	public LoyaltyPointsSettings getLoyaltyPointsSettings() {
		return loyaltyPointsSettings;
	}

	public void setLoyaltyPointsSettings(LoyaltyPointsSettings LoyaltyPointsSettings) {
		this.loyaltyPointsSettings = LoyaltyPointsSettings;
	}

	public MembershipSettings getMembershipSettings() {
		return membershipSettings;
	}

	public void setMembershipSettings(MembershipSettings MembershipSettings) {
		this.membershipSettings = MembershipSettings;
	}

	public PackageSettings getPackageSettings() {
		return packageSettings;
	}

	public void setPackageSettings(PackageSettings PackageSettings) {
		this.packageSettings = PackageSettings;
	}

	public PriceSettings getPriceSettings() {
		return priceSettings;
	}

	public void setPriceSettings(PriceSettings priceSettings) {
		this.priceSettings = priceSettings;
	}

	public boolean isCatalogCreditCardEntryForAppointment() {
		return catalogCreditCardEntryForAppointment;
	}

	public void setCatalogCreditCardEntryForAppointment(boolean catalogCreditCardEntryForAppointment) {
		this.catalogCreditCardEntryForAppointment = catalogCreditCardEntryForAppointment;
	}

	public boolean isAutoPayEnabledAtCenter() {
		return isAutoPayEnabledAtCenter;
	}

	public boolean isAutoPayEnabled() {
		return isAutoPayEnabled;
	}

	public void setAutoPayEnabledAtCenter(boolean autoPayEnabledAtCenter) {
		isAutoPayEnabledAtCenter = autoPayEnabledAtCenter;
	}

	public void setAutoPayEnabled(boolean setAutoPayEnabled) {
		isAutoPayEnabled = setAutoPayEnabled;
	}

	public EnvironmentFeeSettings getEnvironmentalFee() {
		return environmentalFee;
	}

	public void setEnvironmentalFee(EnvironmentFeeSettings environmentalFee) {
		this.environmentalFee = environmentalFee;
	}

	public String getCancellationPolicy() {
		return cancellationPolicy;
	}

	public void setCancellationPolicy(String cancellationPolicy) {
		this.cancellationPolicy = cancellationPolicy;
	}

	public boolean isSelfPayEnabledAtCenter() {
		return isSelfPayEnabledAtCenter;
	}

	public void setSelfPayEnabledAtCenter(boolean selfPayEnabledAtCenter) {
		isSelfPayEnabledAtCenter = selfPayEnabledAtCenter;
	}

	public boolean isSelfCheckInEnabledAtCenter() {
		return isSelfCheckInEnabledAtCenter;
	}

	public void setSelfCheckInEnabledAtCenter(boolean selfCheckInEnabledAtCenter) {
		isSelfCheckInEnabledAtCenter = selfCheckInEnabledAtCenter;
	}

	public Integer getAllowSelfCheckInBeforeAtCenter() {
		return allowSelfCheckInBeforeAtCenter;
	}

	public void setAllowSelfCheckInBeforeAtCenter(Integer allowSelfCheckInBeforeAtCenter) {
		this.allowSelfCheckInBeforeAtCenter = allowSelfCheckInBeforeAtCenter;
	}

	public Integer getAllowSelfCheckInWithinRadius() {
		return allowSelfCheckInWithinRadius;
	}

	public void setAllowSelfCheckInWithinRadius(Integer allowSelfCheckInWithinRadius) {
		this.allowSelfCheckInWithinRadius = allowSelfCheckInWithinRadius;
	}

	public Integer getCustomSignInFormEnabled() {
		return customSignInFormEnabled;
	}

	public void setCustomSignInFormEnabled(Integer customSignInFormEnabled) {
		this.customSignInFormEnabled = customSignInFormEnabled;
	}

	/**
	 * Unlike the other boolean accessors this one uses the get prefix, so call sites must use this
	 * exact name.
	 */
	public boolean getEnableParallelServicesCenter() {
		return enableParallelServicesCenter;
	}

	public void setEnableParallelServicesCenter(boolean enableParallelServicesCenter) {
		this.enableParallelServicesCenter = enableParallelServicesCenter;
	}

	@Override
	public String toString() {
		// Prints only part of the fields: the consent, auto-pay, self-pay, self-check-in and
		// environmental fee values are left out. Nested objects print through their own toString
		// and the list through List.toString. The last three entries are joined with "," and no
		// space.
		return "Settings{" +
				"enablePriceIncreaseOnly=" + enablePriceIncreaseOnly +
				", enablePriceAdjustment=" + enablePriceAdjustment +
				", enforceSaleByProductsSale=" + enforceSaleByProductsSale +
				", enableSplitTip=" + enableSplitTip +
				", enableDiscountOnInvoice=" + enableDiscountOnInvoice +
				", enableDiscountAdjustment=" + enableDiscountAdjustment +
				", requiresAuthenticationForDiscount=" + requiresAuthenticationForDiscount +
				", displayTerminalAdvertisementUrl='" + displayTerminalAdvertisementUrl + '\'' +
				", enableDisplayTerminal=" + enableDisplayTerminal +
				", enableSSG=" + enableSSG +
				", tipSettings=" + tipSettings +
				", cashRegisters=" + cashRegisters +
				", giftCardSettings=" + giftCardSettings +
				", prepaidCardSettings=" + prepaidCardSettings +
				", loyaltyPointsSettings=" + loyaltyPointsSettings +
				", membershipSettings=" + membershipSettings +
				", packageSettings=" + packageSettings +
				", priceSettings=" + priceSettings +
				", catalogCreditCardEntryForAppointment=" + catalogCreditCardEntryForAppointment +
				",CancellationPolicy=" + cancellationPolicy +
				",customSignInFormEnabled=" + customSignInFormEnabled +
				",enableParallelServicesCenter=" + enableParallelServicesCenter +
				'}';
	}

	@Override
	public int describeContents() {
		// Returns 0 because no field here holds a file descriptor, which is the only case
		// CONTENTS_FILE_DESCRIPTOR covers.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Each boolean goes out as one byte, 1 for true and 0 for false, and the constructor reads
		// any non-zero byte as true. For example, enableSplitTip true is written as byte 1, and 1
		// != 0 reads back as true.
		dest.writeByte(this.enableSplitTip ? (byte) 1 : (byte) 0);
		// writeParcelable records the class name before the object's own data, so a null
		// tipSettings goes out as a null marker and reads back as null; the nested class must
		// itself be Parcelable.
		dest.writeParcelable(this.tipSettings, flags);
		dest.writeParcelable(this.giftCardSettings, flags);
		dest.writeByte(this.isConsentEnabled ? (byte) 1 : (byte) 0);
		dest.writeString(this.concentMessage);
		dest.writeByte(this.catalogCreditCardEntryForAppointment ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isAutoPayEnabledAtCenter ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isAutoPayEnabled ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSelfPayEnabledAtCenter ? (byte) 1 : (byte) 0);
		dest.writeByte(this.isSelfCheckInEnabledAtCenter ? (byte) 1 : (byte) 0);
		dest.writeString(this.cancellationPolicy);
		// writeValue tags the value with its type, which lets a null Integer survive the round
		// trip where writeInt would need a non-null int.
		dest.writeValue(this.allowSelfCheckInBeforeAtCenter);
		dest.writeValue(this.allowSelfCheckInWithinRadius);
		// Last value written. A new value must be appended here and read at the matching position
		// in the constructor, or every later read shifts.
		dest.writeByte(this.enableParallelServicesCenter ? (byte) 1 : (byte) 0);
	}

	/**
	 * Public no-arg constructor for building an instance directly; Gson can also create instances
	 * through it before filling fields.
	 */
	public Settings() {
	}

	/**
	 * Reads values in exactly the order writeToParcel wrote them. A parcel is a flat byte stream
	 * with no field names, so one swapped line would make, for example, a String read consume a
	 * boolean byte.
	 */
	protected Settings(Parcel in) {
		this.enableSplitTip = in.readByte() != 0;
		// The TipSettings class loader is passed so the parcel can resolve the stored class name
		// to a class.
		this.tipSettings = in.readParcelable(TipSettings.class.getClassLoader());
		this.giftCardSettings = in.readParcelable(GiftCardSettings.class.getClassLoader());
		this.isConsentEnabled = in.readByte() != 0;
		this.concentMessage = in.readString();
		this.catalogCreditCardEntryForAppointment = in.readByte() != 0;
		this.isAutoPayEnabledAtCenter = in.readByte() != 0;
		this.isAutoPayEnabled = in.readByte() != 0;
		this.isSelfPayEnabledAtCenter = in.readByte() != 0;
		this.isSelfCheckInEnabledAtCenter = in.readByte() != 0;
		this.cancellationPolicy = in.readString();
		// readValue returns Object; the cast works because writeValue stored an Integer or null at
		// this position.
		this.allowSelfCheckInBeforeAtCenter = (Integer) in.readValue(Integer.class.getClassLoader());
		this.allowSelfCheckInWithinRadius = (Integer) in.readValue(Integer.class.getClassLoader());
		this.enableParallelServicesCenter = in.readByte() != 0;
	}

	/**
	 * Android looks up this static field by the exact name CREATOR when unparcelling a Settings,
	 * for example from a Bundle. createFromParcel delegates to the Parcel constructor, and
	 * newArray only allocates an array of nulls.
	 */
	public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator<Settings>() {
		@Override
		public Settings createFromParcel(Parcel source) {
			return new Settings(source);
		}

		@Override
		public Settings[] newArray(int size) {
			return new Settings[size];
		}
	};
}
