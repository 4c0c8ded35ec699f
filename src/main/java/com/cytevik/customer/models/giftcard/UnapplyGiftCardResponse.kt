/*
 * Gson fills this from the IsGiftCardUnapplied, Error and Invoice JSON keys, and any key missing
 * from the payload leaves its field null.
 */
package com.cytevik.customer.models.giftcard

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.fitnessmodule.model.ErrorEx
import com.cytevik.customer.models.appointment.Invoice

data class UnapplyGiftCardResponse(
    @SerializedName("IsGiftCardUnapplied")
    var isGiftCardUnapplied: Boolean? = null,
    @SerializedName("Error")
    val error: ErrorEx? = null,
    @SerializedName("Invoice")
    val invoice: Invoice? = null
)
