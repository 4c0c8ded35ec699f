/*
 * Subclasses Glide's RequestOptions so that chained option calls keep this subclass type: each
 * method calls the matching superclass method and casts the result back. The override of
 * autoClone() delegates to copy(), which calls super.autoClone(). cloneOptions() likewise goes
 * straight to super.clone(), so neither clone path loops back into itself.
 */
package com.cytevik.customer.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

// Request options whose inherited setters delegate to variants returning this type
public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    /**
     * clone() gives the cloneOptions copy.
     */
    @Override
    public GlideRequestOptions clone() {
        return cloneOptions();
    }

    @Override
    public GlideRequestOptions autoClone() {
        return copy();
    }

    public GlideRequestOptions sizeMultiplier(float multiplier) {
        // This cast, and each one below, succeeds only if the superclass returns this object or a
        // copy of the same runtime class; any other result would throw ClassCastException.
        return (GlideRequestOptions) super.sizeMultiplier(multiplier);
    }

    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    public GlideRequestOptions priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.placeholder(drawable);
    }

    public GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    public GlideRequestOptions signature(com.bumptech.glide.load.Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    public GlideRequestOptions cloneOptions() {
        // Uses super.clone() rather than clone(), because clone() calls this method and would
        // otherwise recurse forever.
        return (GlideRequestOptions) super.clone();
    }

    public <Y> GlideRequestOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    public GlideRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.downsample(strategy);
    }

    public GlideRequestOptions dontAnimate() {
        return (GlideRequestOptions) super.dontAnimate();
    }

    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.fitCenter();
    }

    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.circleCrop();
    }

    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.dontTransform();
    }

    /**
     * The single-transformation overload is separate from the varargs one below, and Java overload
     * resolution prefers it, so a call with one argument binds here.
     */
    public GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @SafeVarargs
    public final GlideRequestOptions transform(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    public GlideRequestOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    public GlideRequestOptions copy() {
        // Calls super.autoClone() directly, because calling autoClone() would reach the override
        // above and loop back here.
        return (GlideRequestOptions) super.autoClone();
    }

    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.lock();
    }
}
