/*
 * Describes one product entry's counts, balance amount, nested type info and price as delivered in
 * JSON. Nothing here derives balance from total and used, so each number is taken exactly as sent.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName

data class GuestPackageProductViewModel(

    @SerializedName("product_type_info")
    val productTypeInfo: GuestPackageProductTypeBasicViewModel? = null,

    @SerializedName("exists_in_current_center")
    val existsInCurrentCenter: Boolean? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("used")
    val used: Int? = null,

    @SerializedName("balance")
    val balance: Int? = null,

    @SerializedName("balance_amount")
    val balanceAmount: Double? = null,

    @SerializedName("price")
    val price: PriceModelv1? = null
)
