/*
 * Forwards each startup hook Glide calls to one GlideAppModule made in the constructor, so builder
 * options, registry components and the manifest-parsing answer all come from that module. No
 * discovered module is excluded. The factory makes every RequestManager Glide hands out a
 * GlideRequestManager, which is what lets a cast of Glide.with's result succeed.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.cytevik.customer.utils.GlideAppModule;
import com.cytevik.customer.utils.GlideRequestManager;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name at start (normally written by Glide's annotation processor):
 * it applies the app's GlideAppModule and makes Glide.with hand out GlideRequestManager, which
 * GlideUtils casts to.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {

    private final GlideAppModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new GlideAppModule();
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * An empty set means Glide skips none of the other modules it finds.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // Each call returns a new factory, and each build wraps the same four arguments Glide
        // would give its own RequestManager.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @Override
            public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
                return new GlideRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
