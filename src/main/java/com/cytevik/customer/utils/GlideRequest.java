package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Typed request builder; each short override passes to a typed method that casts the parent's
 * result back to GlideRequest so chained calls keep this type.
 */
public class GlideRequest<TranscodeType> extends com.bumptech.glide.j implements Cloneable {
    @Override
    public com.bumptech.glide.f.a_2 a(float sizeMultiplier) {
        return withSizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(int resourceId) {
        return withResourceId(resourceId);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(int width, int height) {
        return withOverrideSize(width, height);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.g_2 priority) {
        return withPriority(priority);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.b.j diskCacheStrategy) {
        return withDiskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.d.a.m downsample) {
        return withDownsampleStrategy(downsample);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.g_2 transformOption) {
        return withTransformOption(transformOption);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.i_2 option, Object value) {
        return withOption(option, value);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.n transformation) {
        return withTransformation(transformation);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(Class resourceClass) {
        return withResourceClass(resourceClass);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(boolean onlyRetrieveFromCache) {
        return withOnlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.n[] transformations) {
        return withTransformations(transformations);
    }

    /**
     * a() and b() both return a typed copy through cloneTyped.
     */
    @Override
    public com.bumptech.glide.j a() {
        return cloneTyped();
    }

    @Override
    public com.bumptech.glide.j a(Drawable drawable) {
        return withPlaceholderDrawable(drawable);
    }

    @Override
    public com.bumptech.glide.j a(com.bumptech.glide.f.a_2 options) {
        return withOptions(options);
    }

    @Override
    public com.bumptech.glide.j a(com.bumptech.glide.f.e_2 requestListener) {
        return withListener(requestListener);
    }

    @Override
    public com.bumptech.glide.j a(Integer integer) {
        return withIntegerModel(integer);
    }

    @Override
    public com.bumptech.glide.j a(Object model) {
        return withModel(model);
    }

    @Override
    public com.bumptech.glide.j a(String string) {
        return withStringModel(string);
    }

    @Override
    public com.bumptech.glide.f.a_2 b() {
        return cloneTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 b(Drawable drawable) {
        return withErrorDrawable(drawable);
    }

    @Override
    public com.bumptech.glide.f.a_2 b(com.bumptech.glide.f.a_2 options) {
        return withOptions(options);
    }

    @Override
    public com.bumptech.glide.f.a_2 b(boolean dontAnimate) {
        return withDontAnimateFlag(dontAnimate);
    }

    /**
     * Returns a typed copy and never throws CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 e() {
        return dontTransitionTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 f() {
        return dontAnimateTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 g() {
        return optionalCenterCropTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 h() {
        return centerCropTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 i() {
        return fitCenterTyped();
    }

    @Override
    public com.bumptech.glide.f.a_2 j() {
        return centerInsideTyped();
    }

    /**
     * Package-private; instances come from GlideRequestManager.
     */
    GlideRequest(com.bumptech.glide.c_2 glide, com.bumptech.glide.k requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Each typed method casts the parent's return value, which relies on the parent returning this
     * same builder.
     */
    public GlideRequest<TranscodeType> withSizeMultiplier(float sizeMultiplier) {
        return (GlideRequest)super.a(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> withOnlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideRequest)super.a(onlyRetrieveFromCache);
    }

    public GlideRequest<TranscodeType> withDiskCacheStrategy(com.bumptech.glide.load.b.j diskCacheStrategy) {
        return (GlideRequest)super.a(diskCacheStrategy);
    }

    public GlideRequest<TranscodeType> withPriority(com.bumptech.glide.g_2 priority) {
        return (GlideRequest)super.a(priority);
    }

    public GlideRequest<TranscodeType> withErrorDrawable(Drawable drawable) {
        return (GlideRequest)super.b(drawable);
    }

    public GlideRequest<TranscodeType> withResourceId(int resourceId) {
        return (GlideRequest)super.a(resourceId);
    }

    public GlideRequest<TranscodeType> withDontAnimateFlag(boolean dontAnimate) {
        return (GlideRequest)super.b(dontAnimate);
    }

    public GlideRequest<TranscodeType> withOverrideSize(int width, int height) {
        return (GlideRequest)super.a(width, height);
    }

    public GlideRequest<TranscodeType> withTransformOption(com.bumptech.glide.load.g_2 transformOption) {
        return (GlideRequest)super.a(transformOption);
    }

    /**
     * The generic Y ties the value's type to the option's type, which the untyped override above
     * does not enforce.
     */
    public <Y> GlideRequest<TranscodeType> withOption(com.bumptech.glide.load.i_2<Y> option, Y value) {
        return (GlideRequest)super.a(option, value);
    }

    public GlideRequest<TranscodeType> withResourceClass(Class<?> resourceClass) {
        return (GlideRequest)super.a(resourceClass);
    }

    public GlideRequest<TranscodeType> withDownsampleStrategy(com.bumptech.glide.load.d.a.m downsample) {
        return (GlideRequest)super.a(downsample);
    }

    public GlideRequest<TranscodeType> dontTransitionTyped() {
        return (GlideRequest)super.e();
    }

    public GlideRequest<TranscodeType> dontAnimateTyped() {
        return (GlideRequest)super.f();
    }

    public GlideRequest<TranscodeType> optionalCenterCropTyped() {
        return (GlideRequest)super.g();
    }

    public GlideRequest<TranscodeType> centerCropTyped() {
        return (GlideRequest)super.h();
    }

    public GlideRequest<TranscodeType> fitCenterTyped() {
        return (GlideRequest)super.i();
    }

    public GlideRequest<TranscodeType> centerInsideTyped() {
        return (GlideRequest)super.j();
    }

    public GlideRequest<TranscodeType> withTransformation(com.bumptech.glide.load.n<Bitmap> transformation) {
        return (GlideRequest)super.a(transformation);
    }

    /**
     * Varargs form; the transformations are passed on to the parent as a single array.
     */
    public GlideRequest<TranscodeType> withTransformations(com.bumptech.glide.load.n<Bitmap>... transformations) {
        return (GlideRequest)super.a(transformations);
    }

    public GlideRequest<TranscodeType> withOptions(com.bumptech.glide.f.a_2<?> options) {
        return (GlideRequest)super.a(options);
    }

    public GlideRequest<TranscodeType> withListener(com.bumptech.glide.f.e_2<TranscodeType> requestListener) {
        return (GlideRequest)super.a(requestListener);
    }

    public GlideRequest<TranscodeType> withModel(Object model) {
        return (GlideRequest)super.a(model);
    }

    public GlideRequest<TranscodeType> withPlaceholderDrawable(Drawable drawable) {
        return (GlideRequest)super.a(drawable);
    }

    public GlideRequest<TranscodeType> withStringModel(String string) {
        return (GlideRequest)super.a(string);
    }

    public GlideRequest<TranscodeType> withIntegerModel(Integer integer) {
        return (GlideRequest)super.a(integer);
    }

    public GlideRequest<TranscodeType> cloneTyped() {
        return (GlideRequest)super.a();
    }
}
