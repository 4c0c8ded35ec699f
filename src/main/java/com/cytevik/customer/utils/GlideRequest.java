/*
 * Typed request builder that keeps Glide's fluent calls returning GlideRequest instead of the base
 * RequestBuilder. Each overridden base method forwards to a public helper. Each helper calls the
 * matching parent method through super and casts the result back; because super bypasses the
 * overrides, the chain stops there instead of recursing. The casts rely on the parent returning
 * this builder or a copy of the same class. Helper names do not always match the parent method
 * they reach, so the helper body shows what a call really sets.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequest<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier);
    }

    @Override
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return withResourceId(resourceId);
    }

    @Override
    public GlideRequest<TranscodeType> override(int width, int height) {
        return withOverrideSize(width, height);
    }

    @Override
    public GlideRequest<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return withPriority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return withDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public GlideRequest<TranscodeType> downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
        return withDownsampleStrategy(downsample);
    }

    @Override
    public GlideRequest<TranscodeType> signature(com.bumptech.glide.load.Key transformOption) {
        return withTransformOption(transformOption);
    }

    @Override
    public GlideRequest<TranscodeType> set(com.bumptech.glide.load.Option option, Object value) {
        return withOption(option, value);
    }

    @Override
    public GlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation transformation) {
        return withTransformation(transformation);
    }

    @Override
    public GlideRequest<TranscodeType> decode(Class resourceClass) {
        return withResourceClass(resourceClass);
    }

    @Override
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return withOnlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public GlideRequest<TranscodeType> transform(com.bumptech.glide.load.Transformation[] transformations) {
        return withTransformations(transformations);
    }

    @Override
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return withPlaceholderDrawable(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return withOptions(options);
    }

    @Override
    public GlideRequest<TranscodeType> listener(com.bumptech.glide.request.RequestListener requestListener) {
        return withListener(requestListener);
    }

    @Override
    public GlideRequest<TranscodeType> load(Integer integer) {
        return withIntegerModel(integer);
    }

    @Override
    public GlideRequest<TranscodeType> load(Object model) {
        return withModel(model);
    }

    @Override
    public GlideRequest<TranscodeType> load(String string) {
        return withStringModel(string);
    }

    @Override
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return withErrorDrawable(drawable);
    }

    @Override
    public GlideRequest<TranscodeType> skipMemoryCache(boolean dontAnimate) {
        return withDontAnimateFlag(dontAnimate);
    }

    @Override
    public GlideRequest<TranscodeType> clone() {
        return cloneTyped();
    }

    @Override
    public GlideRequest<TranscodeType> dontTransform() {
        return dontTransitionTyped();
    }

    @Override
    public GlideRequest<TranscodeType> dontAnimate() {
        return dontAnimateTyped();
    }

    @Override
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return optionalCenterCropTyped();
    }

    @Override
    public GlideRequest<TranscodeType> centerCrop() {
        return centerCropTyped();
    }

    @Override
    public GlideRequest<TranscodeType> fitCenter() {
        return fitCenterTyped();
    }

    @Override
    public GlideRequest<TranscodeType> centerInside() {
        return centerInsideTyped();
    }

    /**
     * Package-private; built by GlideRequestManager.asCustomType with that manager's glide
     * instance and context.
     */
    GlideRequest(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Scales the target size by the multiplier; Glide accepts values from 0 to 1 only.
     */
    public GlideRequest<TranscodeType> withSizeMultiplier(float sizeMultiplier) {
        return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * When true, the request fails instead of fetching if the result is not already cached.
     */
    public GlideRequest<TranscodeType> withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * ImageLoader passes ALL here for every load it starts.
     */
    public GlideRequest<TranscodeType> withDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest)super.diskCacheStrategy(diskCacheStrategy);
    }

    public GlideRequest<TranscodeType> withPriority(com.bumptech.glide.Priority priority) {
        return (GlideRequest)super.priority(priority);
    }

    public GlideRequest<TranscodeType> withErrorDrawable(Drawable drawable) {
        return (GlideRequest)super.error(drawable);
    }

    /**
     * Sets the placeholder resource shown while loading; ImageLoader passes
     * R.drawable.placeholder.
     */
    public GlideRequest<TranscodeType> withResourceId(int resourceId) {
        return (GlideRequest)super.placeholder(resourceId);
    }

    /**
     * Sets skipMemoryCache on the parent: true keeps the result out of the memory cache and skips
     * reading from it. Animation is not affected.
     */
    public GlideRequest<TranscodeType> withDontAnimateFlag(boolean dontAnimate) {
        return (GlideRequest)super.skipMemoryCache(dontAnimate);
    }

    /**
     * Loads at the given pixel size instead of the target's size. ImageLoader passes
     * Integer.MIN_VALUE for both, Glide's value for the original size.
     */
    public GlideRequest<TranscodeType> withOverrideSize(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    /**
     * Sets the request signature key, which Glide mixes into cache keys, so changing it makes
     * results cached earlier miss.
     */
    public GlideRequest<TranscodeType> withTransformOption(com.bumptech.glide.load.Key transformOption) {
        return (GlideRequest)super.signature(transformOption);
    }

    /**
     * The overriding set takes a raw Option and an Object, so values reaching here through it are
     * not checked against the option's type at compile time.
     */
    public <Y> GlideRequest<TranscodeType> withOption(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequest)super.set(option, value);
    }

    public GlideRequest<TranscodeType> withResourceClass(Class<?> resourceClass) {
        return (GlideRequest)super.decode(resourceClass);
    }

    public GlideRequest<TranscodeType> withDownsampleStrategy(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
        return (GlideRequest)super.downsample(downsample);
    }

    /**
     * Calls the parent dontTransform, which removes transformations; transitions stay as they were
     * set.
     */
    public GlideRequest<TranscodeType> dontTransitionTyped() {
        return (GlideRequest)super.dontTransform();
    }

    public GlideRequest<TranscodeType> dontAnimateTyped() {
        return (GlideRequest)super.dontAnimate();
    }

    public GlideRequest<TranscodeType> optionalCenterCropTyped() {
        return (GlideRequest)super.optionalCenterCrop();
    }

    public GlideRequest<TranscodeType> centerCropTyped() {
        return (GlideRequest)super.centerCrop();
    }

    public GlideRequest<TranscodeType> fitCenterTyped() {
        return (GlideRequest)super.fitCenter();
    }

    public GlideRequest<TranscodeType> centerInsideTyped() {
        return (GlideRequest)super.centerInside();
    }

    /**
     * Registers a Bitmap transformation to run on the decoded image.
     */
    public GlideRequest<TranscodeType> withTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequest)super.transform(transformation);
    }

    /**
     * Varargs form; several transformations run in the order given.
     */
    public GlideRequest<TranscodeType> withTransformations(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transform(transformations);
    }

    /**
     * Copies the options set on the given object into this request.
     */
    public GlideRequest<TranscodeType> withOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequest)super.apply(options);
    }

    /**
     * Replaces any listeners added earlier with this one.
     */
    public GlideRequest<TranscodeType> withListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest)super.listener(requestListener);
    }

    public GlideRequest<TranscodeType> withModel(Object model) {
        return (GlideRequest)super.load(model);
    }

    /**
     * Passes the drawable to the parent load as the request's model.
     */
    public GlideRequest<TranscodeType> withPlaceholderDrawable(Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    public GlideRequest<TranscodeType> withStringModel(String string) {
        return (GlideRequest)super.load(string);
    }

    public GlideRequest<TranscodeType> withIntegerModel(Integer integer) {
        return (GlideRequest)super.load(integer);
    }

    /**
     * Gives a separate builder that can be changed without touching this one; clone is overridden
     * to route here.
     */
    public GlideRequest<TranscodeType> cloneTyped() {
        return (GlideRequest)super.clone();
    }
}
