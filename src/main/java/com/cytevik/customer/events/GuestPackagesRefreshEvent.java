package com.cytevik.customer.events;

/**
 * Posted after the guest's packages are loaded again.
 * Has no fields; the type is the message.
 */
public class GuestPackagesRefreshEvent {
}
