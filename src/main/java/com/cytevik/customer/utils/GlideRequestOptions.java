package com.cytevik.customer.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

// Request options whose inherited setters delegate to variants returning this type
public final class GlideRequestOptions extends com.bumptech.glide.f.f_2 implements Cloneable {
    @Override
    public com.bumptech.glide.f.a_2 a(float multiplier) {
        // The named method calls super.a, not this.a; calling this.a there would recurse forever.
        return sizeMultiplier(multiplier);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(int resourceId) {
        return placeholder(resourceId);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.g_2 priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.b.j strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.d.a.m strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.g_2 key) {
        return signature(key);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.i_2 option, Object value) {
        return set(option, value);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.n transformation) {
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(Class resourceClass) {
        return decode(resourceClass);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(boolean flag) {
        return onlyRetrieveFromCache(flag);
    }

    @Override
    public com.bumptech.glide.f.a_2 a(com.bumptech.glide.load.n[] transformations) {
        return transform(transformations);
    }

    /**
     * Copy goes through cloneOptions so the result is cast back to this type.
     */
    @Override
    public com.bumptech.glide.f.a_2 b() {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.f.a_2 b(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public com.bumptech.glide.f.a_2 b(com.bumptech.glide.f.a_2 options) {
        return apply(options);
    }

    @Override
    public com.bumptech.glide.f.a_2 b(boolean flag) {
        return skipMemoryCache(flag);
    }

    /**
     * clone() and b() both give the same cloneOptions copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneOptions();
    }

    @Override
    public com.bumptech.glide.f.a_2 e() {
        return noAnimation();
    }

    @Override
    public com.bumptech.glide.f.a_2 f() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.f.a_2 g() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.f.a_2 h() {
        return centerInside();
    }

    @Override
    public com.bumptech.glide.f.a_2 i() {
        return circleCrop();
    }

    @Override
    public com.bumptech.glide.f.a_2 j() {
        return dontTransform();
    }

    @Override
    public com.bumptech.glide.f.a_2 k() {
        return copy();
    }

    @Override
    public com.bumptech.glide.f.a_2 l() {
        return lock();
    }

    /**
     * Each named method calls the superclass variant and casts; the cast holds because the
     * superclass returns this object or a copy of it.
     */
    public GlideRequestOptions sizeMultiplier(float multiplier) {
        return (GlideRequestOptions) super.a(multiplier);
    }

    public GlideRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestOptions) super.a(flag);
    }

    public GlideRequestOptions diskCacheStrategy(com.bumptech.glide.load.b.j strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public GlideRequestOptions priority(com.bumptech.glide.g_2 priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    public GlideRequestOptions placeholder(Drawable drawable) {
        return (GlideRequestOptions) super.b(drawable);
    }

    public GlideRequestOptions placeholder(int resourceId) {
        return (GlideRequestOptions) super.a(resourceId);
    }

    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.b(flag);
    }

    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    public GlideRequestOptions signature(com.bumptech.glide.load.g_2 key) {
        return (GlideRequestOptions) super.a(key);
    }

    /**
     * Returns a copy; changes to the copy leave this instance as it was.
     */
    public GlideRequestOptions cloneOptions() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * Generic on Y so the value type must match the option's type at compile time.
     */
    public <Y> GlideRequestOptions set(com.bumptech.glide.load.i_2<Y> option, Y value) {
        return (GlideRequestOptions) super.a(option, value);
    }

    public GlideRequestOptions decode(Class<?> resourceClass) {
        return (GlideRequestOptions) super.a(resourceClass);
    }

    public GlideRequestOptions downsample(com.bumptech.glide.load.d.a.m strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    public GlideRequestOptions noAnimation() {
        return (GlideRequestOptions) super.e();
    }

    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.f();
    }

    public GlideRequestOptions fitCenter() {
        return (GlideRequestOptions) super.g();
    }

    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.h();
    }

    public GlideRequestOptions circleCrop() {
        return (GlideRequestOptions) super.i();
    }

    public GlideRequestOptions dontTransform() {
        return (GlideRequestOptions) super.j();
    }

    public GlideRequestOptions transform(com.bumptech.glide.load.n<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @SafeVarargs
    public final GlideRequestOptions transform(com.bumptech.glide.load.n<Bitmap>... transformations) {
        return (GlideRequestOptions) super.a(transformations);
    }

    public GlideRequestOptions apply(com.bumptech.glide.f.a_2<?> options) {
        return (GlideRequestOptions) super.b(options);
    }

    public GlideRequestOptions copy() {
        return (GlideRequestOptions) super.k();
    }

    /**
     * After lock, later changes go through a copy, so shared options stay as they are.
     */
    public GlideRequestOptions lock() {
        return (GlideRequestOptions) super.l();
    }
}
