/*
 * Gathers one guest package as Gson reads it from JSON: status and state enums, nested invoice,
 * package, purchase, date, schedule and center objects, and lists of services and products. Every
 * field is nullable and defaults to null, so a missing key leaves null and callers must check each
 * one.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.MembershipStatus
import com.cytevik.customer.models.enums2.RegisterState

data class GuestPackageDetailsViewModel(

    @SerializedName("user_package_id")
    val userPackageId: String? = null,

    @SerializedName("status")
    val status: MembershipStatus? = null,

    @SerializedName("user_package_state")
    val userPackageState: RegisterState? = null,

    @SerializedName("invoice")
    val invoice: GuestPackageInvoiceDetailsViewModel? = null,

    @SerializedName("package")
    val packageDetails: GuestPackagePackageDetailsViewModel? = null,

    @SerializedName("purchase")
    val purchase: GuestPackagePurchaseViewModel? = null,

    @SerializedName("date")
    val date: GuestPackageDatesViewModel? = null,

    @SerializedName("schedule")
    val schedule: GuestPackageScheduleDetailsViewModel? = null,

    @SerializedName("center")
    val center: CenterBasicViewModel? = null,

    @SerializedName("is_refunded")
    val isRefunded: Boolean? = null,

    @SerializedName("sale_invoice")
    val saleInvoice: InvoiceBasicViewModel? = null,

    @SerializedName("services")
    val services: List<GuestPackageServiceViewModel>? = null,

    @SerializedName("products")
    val products: List<GuestPackageProductViewModel>? = null,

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
