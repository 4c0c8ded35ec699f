/*
 * Carries a package's redemption settings as Gson reads them from JSON, with each property bound
 * to the snake_case key in its @SerializedName. All properties are nullable and default to null,
 * so callers must handle absent values.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

/**
 * Each annotation string must match the JSON key exactly as spelled, so a Kotlin property can be
 * renamed only while its annotation stays unchanged. restrictRedemptionInThisCenter arrives as an
 * Int, not a Boolean.
 */
data class GuestPackageSettingDetailsForRedemption(
    @SerializedName("total_payment")
    val totalPayment: Double? = null,
    @SerializedName("intial_recognized_revenue")
    val intialRecognizedRevenue: Double? = null,
    @SerializedName("service_frequency_factor")
    val serviceFrequencyFactor: Double? = null,
    @SerializedName("closed")
    val closed: Boolean? = null,
    @SerializedName("allowed_redeemable_amount_for_partial_payment")
    val allowedRedeemableAmountForPartialPayment: Double? = null,
    @SerializedName("is_frozen")
    val isFrozen: Boolean? = null,
    @SerializedName("has_products")
    val hasProducts: Boolean? = null,
    @SerializedName("partial_payment_without_initially_recognized_amount")
    val partialPaymentWithoutInitiallyRecognizedAmount: Double? = null,
    @SerializedName("restrict_redemption_in_this_center")
    val restrictRedemptionInThisCenter: Int? = null,
    @SerializedName("center_name")
    val centerName: String? = null
)
