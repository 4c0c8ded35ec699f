/*
 * Extension helpers that turn billing models into display values. They sort service categories,
 * build redemption and payment method labels from string resources with at most the last four
 * characters of a card number, default a missing paid amount to zero, and total an invoice's
 * redemptions. The label helpers fetch strings through CmaApplication.getInstance().
 */
package com.cytevik.customer.common

import android.text.TextUtils
import com.cytevik.customer.models.appointment.CatalogServiceCategoryResponse
import com.cytevik.customer.models.appointment.Invoice
import com.cytevik.customer.models.appointment.Payment
import com.cytevik.customer.models.appointment.PaymentOption
import com.cytevik.customer.models.appointment.Redemption
import com.cytevik.customer.models.enums.PaymentMode
import com.cytevik.customer.models.enums.RedemptionMode
import com.cytevik.customer.utils.CmaApplication
import com.cytevik.siriusday.R

/**
 * This file is meant for having common utility or extension functions for bill display for costumer app.
 */

/**
 * Extension function to check if payment and redemption method name is not valid (empty).
 */
fun String.isNotValid() = this == ""

/**
 * Extension function to sort categories by sortOrder.
 */
fun CatalogServiceCategoryResponse.sortCategories() {
    // Categories without a sortOrder are kept aside and appended after the sorted ones in their
    // original order. For example, sortOrders [3, null, 1, null] become [1, 3, null, null].
    val emptyList = categories.filter { it.sortOrder == null }

    // sortedBy is stable, so entries with equal sortOrder keep their relative order.
    categories = categories
        .filter { it.sortOrder != null }
        .sortedBy { it.sortOrder }.toMutableList()
    if (emptyList.isNotEmpty()) {
        categories.addAll(emptyList)
    }
}

/**
 * Extension function for redemption method name.
 */
fun Redemption.getDisplayName(): String {
    // A gift card label shows the name whole if it is four characters or fewer, otherwise its last
    // four, so "12345678" shows "5678". A null name gives "".
    if (option?.mode == RedemptionMode.GiftCard.value) {

        // get last 4 digits of gift card value and format
        return ((option?.name) as String?)?.let {
            if (it.length <= 4) {
                String.format(
                    CmaApplication.getInstance()
                        .getString(R.string.gift_card_value_label), it
                )
            } else
                String.format(
                    CmaApplication.getInstance().getString(R.string.gift_card_value_label),
                    it.substring(it.length - 4)
                )
        } ?: ""

    } else if (option?.mode == RedemptionMode.Membership.value || option?.mode == RedemptionMode.LoyaltyPoints.value) {
        // Membership and loyalty point redemptions show the option name unchanged; any other mode
        // falls through to "".
        return option.name
    }
    return ""
}

/**
 * Extension function for payment option name.
 */
fun PaymentOption.getDisplayName(): String {
    // The payment name is used only when a mode is set. With an empty card number that name is
    // returned as is.
    var paymentMethodName = if (paymentMode != null) paymentName else ""
    if (!TextUtils.isEmpty(cardNumber)) {
        // Gift cards and credit cards use different labels, both with at most the last four
        // characters, so "4111222233334444" becomes "4444". Other modes keep the payment name.
        if (paymentMode != null && paymentMode == PaymentMode.GIFTCARD.value) {
            paymentMethodName =
                if (cardNumber.length <= 4) {
                    String.format(
                        CmaApplication.getInstance()
                            .getString(R.string.gift_card_value_label), cardNumber
                    )
                } else {
                    String.format(
                        CmaApplication.getInstance()
                            .getString(R.string.gift_card_value_label),
                        cardNumber.substring(cardNumber.length - 4)
                    )
                }
        }
        if (paymentMode != null && paymentMode == PaymentMode.CREDITCARD.value) {
            paymentMethodName =
                if (cardNumber.length <= 4) {
                    String.format(
                        CmaApplication.getInstance()
                            .getString(R.string.card_ending_with), cardNumber
                    )
                } else {
                    String.format(
                        CmaApplication.getInstance()
                            .getString(R.string.card_ending_with),
                        cardNumber.substring(cardNumber.length - 4)
                    )
                }
        }
    }
    return paymentMethodName
}

/**
 * Extension function for displayed amount.
 */
fun Payment.displayAmount(): Double = totalAmountPaid ?: 0.0

/**
 * Adds amounts only for redemptions that have an option; an empty list gives 0.0.
 */
fun Invoice.getRedemptionAmount(): Double {
    var redemptionAmount = 0.0
    redemptions.forEach {
        if (it.option != null) {
            redemptionAmount += it.amount
        }
    }
    return redemptionAmount
}
