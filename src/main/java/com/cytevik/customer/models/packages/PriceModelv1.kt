/*
 * Holds a price as a currency id with sales, tax and final amounts, read from JSON by Gson.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class PriceModelv1(
    @SerializedName("currency_id")
    val currencyId: Int? = null,
    @SerializedName("sales")
    val sales: Double? = null,
    @SerializedName("tax")
    val tax: Double? = null,
    @SerializedName("final")
    val `final`: Double? = null
)
