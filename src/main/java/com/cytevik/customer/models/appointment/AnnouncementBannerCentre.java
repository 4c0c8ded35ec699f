package com.cytevik.customer.models.appointment;

/**
 * Announcement banner of a center.
 */
public class AnnouncementBannerCentre {
}
