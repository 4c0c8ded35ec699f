/*
 * Gson fills this from the reply to a gift-card payment. It holds whether the card was applied, an
 * optional error, the invoice, and the amount still owed.
 */
package com.cytevik.customer.models.giftcard

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.fitnessmodule.model.ErrorEx
import com.cytevik.customer.models.appointment.Invoice

/**
 * Only amountLeftToBePaid uses a camelCase JSON key; the other keys are capitalized, so key
 * spelling must match exactly.
 */
data class ApplyGiftCardResponse(
    @SerializedName("IsGiftCardApplied")
    var isGiftCardApplied: Boolean? = null,
    @SerializedName("Error")
    val error: ErrorEx? = null,
    @SerializedName("Invoice")
    val invoice: Invoice? = null,
    @SerializedName("amountLeftToBePaid")
    val amountLeftToBePaid: Double? = null,
)
