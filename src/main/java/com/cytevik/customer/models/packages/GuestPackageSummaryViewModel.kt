/*
 * Holds one guest package summary as Gson reads it from JSON, with SerializedName tying each
 * snake_case key to a Kotlin property. The summary nests the package type, invoice, dates, product
 * and service lists and the redemption settings. It also carries flags for redeemability, first
 * redemption and expiry, plus an expiration day count.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.MembershipStatus
import com.cytevik.customer.models.enums2.RegisterState

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. Callers must check each one, the two lists included, before use.
 */
data class GuestPackageSummaryViewModel(
    @SerializedName("user_package_id")
    val userPackageId: String? = null,
    @SerializedName("user_package_state")
    val userPackageState: RegisterState? = null,
    @SerializedName("redeemable")
    val redeemable: Boolean? = null,
    @SerializedName("invoice")
    val invoice: GuestPackageInvoiceDetailsViewModel? = null,
    @SerializedName("status")
    val status: MembershipStatus? = null,
    @SerializedName("package")
    val packageType: GuestPackageWithPackageType? = null,
    @SerializedName("date")
    val date: GuestPackageDatesViewModel? = null,
    @SerializedName("products")
    val products: List<GuestPackageProductViewModel>? = null,
    @SerializedName("services")
    val services: List<GuestPackageServiceViewModel>? = null,
    @SerializedName("redemption_setting_details")
    val redemptionSettingDetails: GuestPackageSettingDetailsForRedemption? = null,
    @SerializedName("lookup_package_user_id")
    val lookupPackageUserId: String? = null,
    @SerializedName("start_validity_at_first_redemption")
    val startValidityAtFirstRedemption: Boolean? = null,
    @SerializedName("never_expires")
    val neverExpires: Boolean? = null,
    @SerializedName("has_first_redemption")
    val hasFirstRedemption: Boolean? = null,
    @SerializedName("expiration_days")
    val expirationDays: Int? = null
)
