package com.cytevik.customer.models.giftcard;

/**
 * An amount of a gift card invoice request.
 */
public class GiftCardAmount {
}
