/*
 * Shows categories as RecyclerView rows, each with a name, an optional image and a click handler
 * that reports the category and its position to the listener given to the constructor. Each bind
 * reads the row's category from the stored list. A flag in the session's JSON data decides whether
 * category images appear at all.
 */
package com.cytevik.customer.screen.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.Category;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.ImageLoader;
import com.cytevik.customer.utils.ui.SizedImageView;
import com.cytevik.siriusday.R;

import java.util.List;

public class CatalogServiceAdapter extends RecyclerView.Adapter<CatalogServiceAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied. getItemCount and onBindViewHolder read this list on every
     * call.
     */
    private List<Category> categories;
    private OnCategoryClickListener listener;
    private Context context;

    public CatalogServiceAdapter(Context context, List<Category> categories, OnCategoryClickListener listener) {
        this.context = context;
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public CatalogServiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_services, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Category category = categories.get(position);
        String categoryName = category.getName();
        // A null or empty name leaves the text view untouched, so a recycled row keeps whatever
        // text it showed before.
        if (!TextUtils.isEmpty(categoryName)) {
            holder.itemHomeserviceNameTxt.setText(categoryName);
            Log.e("adapter service", "onBindViewHolder: " + categoryName);

        }

        holder.itemHomeserviceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when the row was bound, not read at the moment of
                // the click.
                listener.onCategoryClick(category,position);
            }
        });

        holder.itemHomeServiceImgParent.setRatio(0);

        if(category.getImageUrl()!=null){
            // An image is loaded only when the image map has a non-null px800 entry. Otherwise the
            // image view's visibility is not changed here.
            if(category.getImageUrl().size()>0&&category.getImageUrl().get("px800")!=null) {

                String placeholderUrl=category.getImageUrl().get("px800");
                ImageLoader.loadSizedImage(context,placeholderUrl ,holder.itemHomeServiceImgParent, holder.itemHomeserviceImage, 0,true,false,false);
                holder.itemHomeserviceImage.setVisibility(View.VISIBLE);
            }
        }

        // This check runs after the image load, so when the flag is off the image container is
        // hidden even if an image was just loaded into it.
        if(AppSessionStore.peekInstance().getJsonData().getEnableCategoryImages()){
            holder.itemHomeServiceImgParent.setVisibility(View.VISIBLE);
        }else{
            holder.itemHomeServiceImgParent.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_homeservice_image)
        ImageView itemHomeserviceImage;
        @BindView(R.id.item_homeservice_name_txt)
        TextView itemHomeserviceNameTxt;
        @BindView(R.id.item_homeservice_icon_right_iv)
        ImageView itemHomeserviceIconRightIv;
        @BindView(R.id.item_homeservice_rl)
        RelativeLayout itemHomeserviceRl;

        @BindView(R.id.item_homeservice_img_parrent)
        SizedImageView itemHomeServiceImgParent;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    public interface OnCategoryClickListener {
        public void onCategoryClick(Category category,int position);
    }
}
