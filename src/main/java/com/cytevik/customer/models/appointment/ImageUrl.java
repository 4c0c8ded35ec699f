package com.cytevik.customer.models.appointment;

/**
 * Has no fields or behaviour beyond the empty constructor.
 */
public class ImageUrl {
    public ImageUrl() {

    }
}
