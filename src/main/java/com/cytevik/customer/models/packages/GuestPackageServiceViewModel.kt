/*
 * Carries one service entry of a guest's package, which Gson fills from JSON through the
 * @SerializedName keys. Every property is nullable and defaults to null, so any key missing from
 * the JSON leaves that property null.
 */
package com.cytevik.customer.models.packages

import com.google.gson.annotations.SerializedName
import com.cytevik.customer.models.enums2.ConflictPolicy

/**
 * Values are kept exactly as received: nothing here derives balance from total and used.
 * bookWithPartialBalance is read as a ConflictPolicy constant, and with Gson's enum handling a
 * name that matches no constant becomes null.
 */
data class GuestPackageServiceViewModel(
    @SerializedName("service_type_info")
    val serviceTypeInfo: GuestPackageServiceTypeBasicViewModel? = null,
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
    val price: PriceModelv1? = null,
    @SerializedName("package_service_price")
    val packageServicePrice: Double? = null,
    @SerializedName("sale_as_part_of_package_or_membership_only")
    val saleAsPartOfPackageOrMembershipOnly: Boolean? = null,
    @SerializedName("book_with_partial_balance")
    val bookWithPartialBalance: ConflictPolicy? = null
)
