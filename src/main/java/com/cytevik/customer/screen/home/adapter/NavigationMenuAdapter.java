/*
 * Renders navigation menu entries. Each row shows a display name and an icon found by its drawable
 * resource name, and is marked selected from the item's own flag. A click passes the item and its
 * bound position to the listener, then marks the tapped row selected.
 */
package com.cytevik.customer.screen.home.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.home.NavigationItemModel;
import com.cytevik.siriusday.R;

import java.util.List;

public class NavigationMenuAdapter extends RecyclerView.Adapter<NavigationMenuAdapter.ViewHolder> {
    private List<NavigationItemModel> items;
    private OnNavigationItemClickListener listener;
    private Context context;

    public NavigationMenuAdapter(Context context, List<NavigationItemModel> items, OnNavigationItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Resolves the drawable id from its name at run time within the app's package. An unknown name
     * gives id 0, and getDrawable then throws Resources.NotFoundException, so every item's icon
     * name must match an existing drawable.
     */
    public static Drawable loadIconDrawable(Context context, String iconName) {
        Drawable drawable = context.getResources().getDrawable(context.getResources().getIdentifier(iconName, "drawable", context.getPackageName()));
        return drawable;
    }

    @Override
    public NavigationMenuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NavigationMenuAdapter.ViewHolder holder, final int position) {

        final NavigationItemModel item = items.get(position);
        String name = item.getDisplayName();
        String iconname = item.getIconName();

        holder.rowText.setText(name);
        holder.rowIcon.setImageDrawable(loadIconDrawable(context, iconname));

        holder.rlItemRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item, position);
                // Only the tapped row is set selected here. Other rows keep their state until they
                // are bound again from their item flags.
                holder.rlItemRow.setSelected(true);

            }
        });

        // Selection is set on every bind in both branches, so a recycled row does not carry over
        // the previous item's state.
        if (item.isSlected()) {
            holder.rlItemRow.setSelected(true);
        } else {
            holder.rlItemRow.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_icon)
        ImageView rowIcon;
        @BindView(R.id.row_text)
        TextView rowText;
        @BindView(R.id.rl_item_row)
        RelativeLayout rlItemRow;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

        }
    }

    public interface OnNavigationItemClickListener {
        void onItemClick(NavigationItemModel item, int position);
    }
}
