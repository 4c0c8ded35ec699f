/*
 * Builds a number by adding a process-wide static counter to serviceId; the counter increases by
 * one after each call.
 */
package com.cytevik.customer.screen.giftcard;

public class SequenceCounter {

    public static int counter = 1;

    public static int nextSequenced(Double serviceId) {
        // The cast truncates the sum: serviceId 5.0 with counter 1 gives 6, and counter then
        // becomes 2.
        int orderSequence = (int) (serviceId + counter);
        counter++;
        return orderSequence;
    }
}
