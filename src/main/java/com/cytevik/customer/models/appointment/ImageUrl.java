/*
 * Holds a single URL string that is set only through the constructor, with no setter; the no-arg
 * constructor leaves it null.
 */
package com.cytevik.customer.models.appointment;

public class ImageUrl {
    private String url;

    public ImageUrl() {

    }

    public ImageUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
