/*
 * Loads images from URLs into views through GlideUtils' request manager. Each URL is wrapped in an
 * ImageUrlCacheKey as the model and cached with DiskCacheStrategy.ALL. loadImage and
 * loadImageButton show the placeholder drawable while loading and let Glide size and set the
 * image. loadSizedImage fetches a full-size bitmap into its own target, picks a scale type and an
 * optional crop, reports the aspect ratio to a SizedImageView and then sets the bitmap itself.
 */
package com.cytevik.customer.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.cytevik.customer.utils.ui.SizedImageView;
import com.cytevik.siriusday.R;

public class ImageLoader {

  /**
   * function to populate an image view with an image located at a remote url;
   * shall be using glide for the task
   *
   * @param context: context of the current activity to retrieve the resources
   * @param imageUrl: the url of the image
   * @param imageView: the image view where image is to be loaded
   */
  public static void loadImage(Context context, String imageUrl, ImageView imageView) {

    // withResourceId sets the placeholder; ALL keeps both the fetched data and the decoded result
    // on disk.
    GlideRequest<Drawable> imageViewDrawableRequestBuilder =
        GlideUtils.getRequestManager(context).loadObject(new ImageUrlCacheKey(imageUrl))
            .withResourceId(R.drawable.placeholder)
            .withDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    imageViewDrawableRequestBuilder.into(imageView);
  }

  public static void loadImageButton(Context context, String imageUrl, ImageButton imageView) {
    GlideRequest<Drawable> imageViewDrawableRequestBuilder =
        GlideUtils.getRequestManager(context).loadObject(new ImageUrlCacheKey(imageUrl))
            .withResourceId(R.drawable.placeholder)
            .withDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
    imageViewDrawableRequestBuilder.into(imageView);
  }

  public static void loadSizedImage(Context context, String imageUrl, SizedImageView ratioView,
      ImageView simpleImageView, int placeholderRes, boolean cropToFit, boolean insideCrop,
      boolean rescalRequired) {

    GlideUtils.getRequestManager(context)
        .asBitmap()
        .withModel(new ImageUrlCacheKey(imageUrl))
        .withOverrideSize(Integer.MIN_VALUE, Integer.MIN_VALUE)
        .withDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
        .into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
          @Override public void onResourceReady(Bitmap resource,
              com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            float aspectRatio;
            Bitmap originalImage = resource;
            int width = originalImage.getWidth();
            int height = originalImage.getHeight();
            // Taken from the uncropped bitmap as height over width; for example, 1080 wide by 540
            // tall gives 0.5. Cropping below does not change it.
            aspectRatio = (float) height / (float) width;

            // Only the first true flag applies: cropToFit, then insideCrop, then rescalRequired,
            // otherwise CENTER_INSIDE.
            if (cropToFit) {
              simpleImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
              // Drops 136 rows at the top and 134 at the bottom; an image 270 pixels tall or less
              // is left uncropped.
              if (height > 270) {
                // For example, a 1000-row image keeps rows 136 to 865, 730 rows in all.
                originalImage = Bitmap.createBitmap(originalImage, 0, 136, width, height - 270);
              }
            } else if (insideCrop) {
              simpleImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
              simpleImageView.setAdjustViewBounds(true);
              // Takes a region covering the whole image, so no pixels are removed; CENTER_INSIDE
              // with adjusted bounds fits it without cropping.
              originalImage = Bitmap.createBitmap(originalImage, 0, 0, width, height);
            } else if (rescalRequired) {
              simpleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
              simpleImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }

            if (ratioView != null) {
              ratioView.setRatio(aspectRatio);
            }

            simpleImageView.setImageBitmap(originalImage);
          }

          @Override public void onLoadFailed(Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);

            // A zero placeholderRes means there is no fallback image, so the view is hidden
            // instead.
            if (placeholderRes != 0) {
              simpleImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
              simpleImageView.setImageResource(placeholderRes);
            } else {
              simpleImageView.setVisibility(View.GONE);
            }
          }

          @Override public void onLoadCleared(Drawable placeholder) {
          }
        });
  }
}
