package com.cytevik.customer.models.appointment;

/**
 * Announcement banner of the organization.
 */
public class AnnouncementBanner {
}
