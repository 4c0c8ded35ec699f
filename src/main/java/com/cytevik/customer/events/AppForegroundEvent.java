package com.cytevik.customer.events;

/**
 * Posted when the app comes to the foreground (the first activity starts, not after a configuration
 * change).
 * Has no fields; the type is the message.
 */
public class AppForegroundEvent {
}
