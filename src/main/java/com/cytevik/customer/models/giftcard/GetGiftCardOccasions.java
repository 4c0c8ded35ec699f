package com.cytevik.customer.models.giftcard;

/**
 * Reply to the gift card occasions call.
 */
public class GetGiftCardOccasions {
}
