/*
 * Single callback through which a caller sets the queue home screen's title.
 */
package com.cytevik.customer.screen.queue.home;

public interface QueueHomeView {
    void showTitle(String title);
}
