/*
 * Gson parses a gift-card lookup reply into the card's balance, owner id, expiry, type, status and
 * one-time-use flag, along with a numeric code and a message.
 */
package com.cytevik.customer.models.giftcard

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Because expiry is a java.util.Date, Gson parses it with the date format set on the Gson instance
 * in use. Every field is nullable, so a missing key leaves that field null.
 */
data class GiftCardBalanceAndStatus(
    @SerializedName("balance")
    var balance: Double? = null,
    @SerializedName("user_id")
    val userId: String? = null,
    @SerializedName("expiry")
    val expiry: Date? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("is_onetime_use")
    val isOnetimeUse: Boolean? = null,
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
)
