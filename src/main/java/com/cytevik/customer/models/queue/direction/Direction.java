package com.cytevik.customer.models.queue.direction;

/**
 * Reply to the Maps directions call.
 */
public class Direction {
}
