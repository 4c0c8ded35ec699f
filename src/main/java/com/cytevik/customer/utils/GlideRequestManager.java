package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Request manager whose load and as calls return GlideRequest instead of the base request type.
 */
public class GlideRequestManager extends com.bumptech.glide.k {
    @Override
    public com.bumptech.glide.j a(Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    public com.bumptech.glide.j a(Class resourceClass) {
        return asCustomType(resourceClass);
    }

    @Override
    public com.bumptech.glide.j a(Integer integer) {
        return loadResourceId(integer);
    }

    @Override
    public com.bumptech.glide.j a(Object object) {
        return loadObject(object);
    }

    @Override
    public com.bumptech.glide.j a(String string) {
        return loadString(string);
    }

    @Override
    public com.bumptech.glide.j h() {
        return asBitmap();
    }

    @Override
    public com.bumptech.glide.j i() {
        return asDrawable();
    }

    public GlideRequestManager(com.bumptech.glide.c_2 glide, com.bumptech.glide.c.h_2 lifecycle, com.bumptech.glide.c.m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Builds the request directly from the manager's Glide instance and context fields.
     */
    public <ResourceType> GlideRequest<ResourceType> asCustomType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.h();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.i();
    }

    public GlideRequest<Drawable> loadDrawable(Drawable drawable) {
        return (GlideRequest)super.a(drawable);
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest)super.a(string);
    }

    public GlideRequest<Drawable> loadResourceId(Integer integer) {
        return (GlideRequest)super.a(integer);
    }

    public GlideRequest<Drawable> loadObject(Object object) {
        return (GlideRequest)super.a(object);
    }

    @Override
    protected void a(com.bumptech.glide.f.f_2 options) {
        if (options instanceof GlideRequestOptions) {
            super.a(options);
        } else {
            super.a((new GlideRequestOptions()).a(options));
        }

    }
}
