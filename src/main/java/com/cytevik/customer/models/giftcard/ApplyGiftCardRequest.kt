/*
 * Describes one gift-card payment against an invoice, with the card number, amount, tip, cash
 * register and modifier, mapped by Gson to capitalized JSON keys. Every field is nullable and
 * defaults to null.
 */
package com.cytevik.customer.models.giftcard

import com.google.gson.annotations.SerializedName

data class ApplyGiftCardRequest(
    @SerializedName("InvoiceId")
    var invoiceId: String? = null,
    @SerializedName("CardNumber")
    var cardNumber: String? = null,
    @SerializedName("Amount")
    var amount: Double? = null,
    @SerializedName("TipAmount")
    var tipAmount: Double? = null,
    @SerializedName("CashRegisterId")
    var cashRegisterId: String? = null,
    @SerializedName("ModifiedBy")
    var modifiedBy: String? = null,
)
