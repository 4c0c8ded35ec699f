package com.cytevik.customer.utils;

public class ImageUrlCacheKey extends com.bumptech.glide.load.c.g_2 {

    public ImageUrlCacheKey(String s) {
        super(s);
    }

    // PNG images are cached by their file name, ignoring the query string
    @Override
    public String d() {
        String imageUrl = b();
        if (imageUrl.contains("?")) {

            String imageUrlGUIDKey = imageUrl.substring(0, imageUrl.lastIndexOf("?"));
            String[] temp = imageUrlGUIDKey.split("/");
            imageUrlGUIDKey = temp[temp.length - 1];
            i.a.a_2.a("Image_url>>>  " + imageUrl);
            i.a.a_2.a("Image_url>>>  " + imageUrl.substring(0, imageUrl.lastIndexOf("?")));
            i.a.a_2.a("Image_url guid " + imageUrlGUIDKey);
            if (imageUrl.contains(".png")) {
                return imageUrlGUIDKey;
            }
        }
        return imageUrl;

    }
}
