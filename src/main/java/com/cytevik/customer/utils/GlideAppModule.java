package com.cytevik.customer.utils;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * App-wide Glide module; keeps Glide's default settings.
 * ImageLoader hands every image to Glide as a GlideUrl, which Glide fetches only over http(s):
 * images shipped in the app's assets (file:///android_asset/...) are read from there.
 **/
public class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {

  @Override public void registerComponents(Context context, Glide glide, Registry registry) {
    AssetUriLoader<InputStream> assets = new AssetUriLoader<>(context.getAssets(), new AssetUriLoader.StreamFactory(context.getAssets()));
    registry.prepend(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
      @Override public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new ModelLoader<GlideUrl, InputStream>() {
          @Override public LoadData<InputStream> buildLoadData(GlideUrl url, int width, int height, Options options) {
            return assets.buildLoadData(Uri.parse(url.toStringUrl()), width, height, options);
          }

          @Override public boolean handles(GlideUrl url) {
            return assets.handles(Uri.parse(url.toStringUrl()));
          }
        };
      }

      @Override public void teardown() {
      }
    });
  }
}
