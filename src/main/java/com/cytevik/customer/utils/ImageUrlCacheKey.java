/*
 * Glide URL that changes the cache key so a PNG requested with varying query strings hits one
 * cache entry.
 */
package com.cytevik.customer.utils;

import timber.log.Timber;

public class ImageUrlCacheKey extends com.bumptech.glide.load.model.GlideUrl {

    public ImageUrlCacheKey(String s) {
        super(s);
    }

    // PNG images are cached by their file name, ignoring the query string
    @Override
    public String getCacheKey() {
        String imageUrl = toStringUrl();
        if (imageUrl.contains("?")) {

            // For a URL path such as /img/abc.png?v=2, this keeps /img/abc.png, and the split then
            // leaves the file name abc.png as the key.
            String imageUrlGUIDKey = imageUrl.substring(0, imageUrl.lastIndexOf("?"));
            String[] temp = imageUrlGUIDKey.split("/");
            imageUrlGUIDKey = temp[temp.length - 1];
            Timber.d("Image_url>>>  " + imageUrl);
            Timber.d("Image_url>>>  " + imageUrl.substring(0, imageUrl.lastIndexOf("?")));
            Timber.d("Image_url guid " + imageUrlGUIDKey);
            // The check looks at the whole URL, query included, so PNGs with the same file name in
            // different folders share a key, and non-PNG URLs keep their full URL, query string
            // included, as the key.
            if (imageUrl.contains(".png")) {
                return imageUrlGUIDKey;
            }
        }
        return imageUrl;

    }
}
