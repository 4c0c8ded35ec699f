/*
 * Request manager that hands out GlideRequest builders instead of base RequestBuilder ones. as is
 * overridden to build a GlideRequest, and the parent's asBitmap, asDrawable and load methods
 * create their builders through as, which is why the casts in the typed helpers hold. Each load
 * override routes to a named helper that calls the parent through super.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {
    @Override
    public GlideRequest<Drawable> load(Drawable drawable) {
        return loadDrawable(drawable);
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return asCustomType(resourceClass);
    }

    @Override
    public GlideRequest<Drawable> load(Integer integer) {
        return loadResourceId(integer);
    }

    @Override
    public GlideRequest<Drawable> load(Object object) {
        return loadObject(object);
    }

    @Override
    public GlideRequest<Drawable> load(String string) {
        return loadString(string);
    }

    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle lifecycle, com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Shares this manager's glide and context and passes the manager itself, so the request
     * belongs to this manager.
     */
    public <ResourceType> GlideRequest<ResourceType> asCustomType(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest)super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest)super.asDrawable();
    }

    public GlideRequest<Drawable> loadDrawable(Drawable drawable) {
        return (GlideRequest)super.load(drawable);
    }

    public GlideRequest<Drawable> loadString(String string) {
        return (GlideRequest)super.load(string);
    }

    public GlideRequest<Drawable> loadResourceId(Integer integer) {
        return (GlideRequest)super.load(integer);
    }

    public GlideRequest<Drawable> loadObject(Object object) {
        return (GlideRequest)super.load(object);
    }

    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options of any class other than GlideRequestOptions are applied onto a new
        // GlideRequestOptions before being stored. GlideRequestOptions instances are stored as
        // given.
        if (options instanceof GlideRequestOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions((new GlideRequestOptions()).apply(options));
        }

    }
}
