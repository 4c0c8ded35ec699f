package com.cytevik.customer.models.queue.guest;

/**
 * Reply to the guest search call.
 */
public class SearchGuestsResponse {
}
