package com.cytevik.customer.utils;

/**
 * App-wide Glide module; keeps Glide's default settings.
 **/
public class GlideAppModule extends com.bumptech.glide.module.AppGlideModule {}
