/*
 * Shows the home screen's tiles in a list. Each item model supplies a tile's name and image URL,
 * each card's height is computed from the screen size, and a tap hands that item to the listener
 * passed in. When there are few tiles and the device is configured for vertical tiles, each is
 * stacked to about a fifth of the screen height; otherwise each is sized from the screen width.
 */
package com.cytevik.customer.screen.customerhome;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.home.HomeItemCardModel;
import com.cytevik.customer.utils.ImageLoader;
import com.cytevik.siriusday.R;

import java.util.List;

class CustomerHomeAdapter extends RecyclerView.Adapter<CustomerHomeAdapter.ViewHolder> {

    private List<HomeItemCardModel> items;
    private Context context;
    private OnItemClickListener itemClickListener;

    public CustomerHomeAdapter(List<HomeItemCardModel> items, Context context, OnItemClickListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener=itemClickListener;
    }

    @Override
    public CustomerHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.new_home_card_item, viewGroup, false);
        return new CustomerHomeAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder customerHomeViewHolder, int position) {

        customerHomeViewHolder.tv_new_home_tile_name.setText(items.get(position).getItemName());
        int imageResource = context.getResources().getIdentifier(items.get(position).getItemIcon(), "drawable", context.getPackageName());
        ImageLoader.loadImage(context,items.get(position).getImage_url(),customerHomeViewHolder.iv_new_home_title_icon);

        // The vertical case needs both fewer than four items and the customer_home_vertical_tiles
        // flag set.
        if (items.size() < 4 && context.getResources().getBoolean(R.bool.customer_home_vertical_tiles)){

            // A 5 dp margin converted to pixels, used on all four sides and in the height
            // formulas; for example, density 2 gives 10 px.
            int height = (int) (5.0f * context.getResources().getDisplayMetrics().density);
            // Height leaves room for six margins and divides the rest by five. A 1920 px tall
            // screen with 10 px margins gives (1920 - 60) / 5 = 372 px per tile.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (getScreenHeight()-height*6)/5);
            params.setMargins(height,height,height,height);
            customerHomeViewHolder.ll_new_home_card_item.setLayoutParams(params);
        }
        else {
            int height = (int) (5.0f * context.getResources().getDisplayMetrics().density);
            // Here height is based on the screen width. A 1080 px wide screen with 10 px margins
            // gives (1080 - 100) / 2 = 490 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (getScreenWidth()-height*10)/2);
            params.setMargins(height,height,height,height);
            customerHomeViewHolder.ll_new_home_card_item.setLayoutParams(params);
        }


        // The configured opacity applies only to the card's background drawable, in the 0 to 255
        // alpha range, not to its text or icon.
        customerHomeViewHolder.ll_new_home_card_item.getBackground().setAlpha(context.getResources().getInteger(R.integer.opacity));
        customerHomeViewHolder.ll_new_home_card_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses the position captured at bind time, so it reports the item
                // that sat there when the tile was last bound.
                itemClickListener.onItemClick(items.get(position));

            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_new_home_tile_icon)
        ImageView iv_new_home_title_icon;

        @BindView(R.id.tv_new_home_tile_name)
        TextView   tv_new_home_tile_name;

        @BindView(R.id.ll_new_home_card_item)
        LinearLayout ll_new_home_card_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    interface OnItemClickListener{
        void onItemClick(HomeItemCardModel homeitemCardModel);

    }


    /**
     * Reads the system display metrics, which describe the whole screen rather than this list's
     * view or window; the height helper below does the same.
     */
    private int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    private int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }


}
