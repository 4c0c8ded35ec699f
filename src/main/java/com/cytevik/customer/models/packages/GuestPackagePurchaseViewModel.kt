/*
 * Pairs a PriceModelv1 price with a Date. Gson fills both and leaves null when a key is absent.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GuestPackagePurchaseViewModel(

    @SerializedName("price")
    val price: PriceModelv1? = null,

    @SerializedName("date")
    val date: Date? = null
)
