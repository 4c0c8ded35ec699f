/*
 * Fills the five view fields of a CatalogServiceAdapter.ViewHolder from its item layout and clears
 * them again on unbind. The constructor looks up each field by resource id under the given source
 * view. Unbind sets each field back to null and drops the target.
 */
package com.cytevik.customer.screen.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytevik.customer.utils.ui.SizedImageView;
import com.cytevik.siriusday.R;

public class CatalogServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CatalogServiceAdapter.ViewHolder target;

  public CatalogServiceAdapter$ViewHolder_ViewBinding(CatalogServiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // stated class. The quoted field name is used in that error message.
    target.itemHomeserviceImage = Utils.findRequiredViewAsType(source, R.id.item_homeservice_image, "field 'itemHomeserviceImage'", ImageView.class);
    target.itemHomeserviceNameTxt = Utils.findRequiredViewAsType(source, R.id.item_homeservice_name_txt, "field 'itemHomeserviceNameTxt'", TextView.class);
    target.itemHomeserviceIconRightIv = Utils.findRequiredViewAsType(source, R.id.item_homeservice_icon_right_iv, "field 'itemHomeserviceIconRightIv'", ImageView.class);
    target.itemHomeserviceRl = Utils.findRequiredViewAsType(source, R.id.item_homeservice_rl, "field 'itemHomeserviceRl'", RelativeLayout.class);
    target.itemHomeServiceImgParent = Utils.findRequiredViewAsType(source, R.id.item_homeservice_img_parrent, "field 'itemHomeServiceImgParent'", SizedImageView.class);
  }

  @Override
  public void unbind() {
    CatalogServiceAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHomeserviceImage = null;
    target.itemHomeserviceNameTxt = null;
    target.itemHomeserviceIconRightIv = null;
    target.itemHomeserviceRl = null;
    target.itemHomeServiceImgParent = null;
  }
}
