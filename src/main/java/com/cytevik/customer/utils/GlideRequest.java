package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Typed request builder; each short override passes to a typed method that casts the parent's
 * result back to GlideRequest so chained calls keep this type.
 */
public class GlideRequest<TranscodeType> extends com.bumptech.glide.RequestBuilder implements Cloneable {
    @Override
    public com.bumptech.glide.request.BaseRequestOptions sizeMultiplier(float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions placeholder(int resourceId) {
        return withResourceId(resourceId);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions override(int width, int height) {
        return withOverrideSize(width, height);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions priority(com.bumptech.glide.Priority priority) {
        return withPriority(priority);
    }

    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return withDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy downsample) {
        return withDownsampleStrategy(downsample);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions signature(com.bumptech.glide.load.Key transformOption) {
        return withTransformOption(transformOption);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions set(com.bumptech.glide.load.Option option, Object value) {
        return withOption(option, value);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
        return withTransformation(transformation);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions decode(Class resourceClass) {
        return withResourceClass(resourceClass);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return withOnlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions transform(com.bumptech.glide.load.Transformation[] transformations) {
        return withTransformations(transformations);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Drawable drawable) {
        return withPlaceholderDrawable(drawable);
    }

    @Override
    public com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.BaseRequestOptions options) {
        return withOptions(options);
    }

    @Override
    public com.bumptech.glide.RequestBuilder listener(com.bumptech.glide.request.RequestListener requestListener) {
        return withListener(requestListener);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Integer integer) {
        return withIntegerModel(integer);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Object model) {
        return withModel(model);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        return withStringModel(string);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions error(Drawable drawable) {
        return withErrorDrawable(drawable);
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions skipMemoryCache(boolean dontAnimate) {
        return withDontAnimateFlag(dontAnimate);
    }

    /**
     * Returns a typed copy and never throws CloneNotSupportedException.
     */
    @Override
    public com.bumptech.glide.RequestBuilder clone() {
        return cloneTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions dontTransform() {
        return dontTransitionTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions dontAnimate() {
        return dontAnimateTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions optionalCenterCrop() {
        return optionalCenterCropTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions centerCrop() {
        return centerCropTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions fitCenter() {
        return fitCenterTyped();
    }

    @Override
    public com.bumptech.glide.request.BaseRequestOptions centerInside() {
        return centerInsideTyped();
    }

    /**
     * Package-private; instances come from GlideRequestManager.
     */
    GlideRequest(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each typed method casts the parent's return value, which relies on the parent returning this
     * same builder.
     */
    public GlideRequest<TranscodeType> withSizeMultiplier(float sizeMultiplier) {
        return (GlideRequest)super.sizeMultiplier(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    public GlideRequest<TranscodeType> withDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequest)super.diskCacheStrategy(diskCacheStrategy);
    }

    public GlideRequest<TranscodeType> withPriority(com.bumptech.glide.Priority priority) {
        return (GlideRequest)super.priority(priority);
    }

    public GlideRequest<TranscodeType> withErrorDrawable(Drawable drawable) {
        return (GlideRequest)super.error(drawable);
    }

    public GlideRequest<TranscodeType> withResourceId(int resourceId) {
        return (GlideRequest)super.placeholder(resourceId);
    }

    public GlideRequest<TranscodeType> withDontAnimateFlag(boolean dontAnimate) {
        return (GlideRequest)super.skipMemoryCache(dontAnimate);
    }

    public GlideRequest<TranscodeType> withOverrideSize(int width, int height) {
        return (GlideRequest)super.override(width, height);
    }

    public GlideRequest<TranscodeType> withTransformOption(com.bumptech.glide.load.Key transformOption) {
        return (GlideRequest)super.signature(transformOption);
    }

    /**
     * The generic Y ties the value's type to the option's type, which the untyped override above
     * does not enforce.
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

    public GlideRequest<TranscodeType> withTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequest)super.transform(transformation);
    }

    /**
     * Varargs form; the transformations are passed on to the parent as a single array.
     */
    public GlideRequest<TranscodeType> withTransformations(com.bumptech.glide.load.Transformation<Bitmap>... transformations) {
        return (GlideRequest)super.transform(transformations);
    }

    public GlideRequest<TranscodeType> withOptions(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequest)super.apply(options);
    }

    public GlideRequest<TranscodeType> withListener(com.bumptech.glide.request.RequestListener<TranscodeType> requestListener) {
        return (GlideRequest)super.listener(requestListener);
    }

    public GlideRequest<TranscodeType> withModel(Object model) {
        return (GlideRequest)super.load(model);
    }

    public GlideRequest<TranscodeType> withPlaceholderDrawable(Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    public GlideRequest<TranscodeType> withStringModel(String string) {
        return (GlideRequest)super.load(string);
    }

    public GlideRequest<TranscodeType> withIntegerModel(Integer integer) {
        return (GlideRequest)super.load(integer);
    }

    public GlideRequest<TranscodeType> cloneTyped() {
        return (GlideRequest)super.clone();
    }
}
