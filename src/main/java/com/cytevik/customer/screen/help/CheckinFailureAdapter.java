/*
 * Lists check-in requirements, each with an icon showing whether it is met, plus a description and
 * a settings link whose visibility depends on the requirement's type and state. The adapter reads
 * items from the list it was given and binds one row per item. Taps on a row's settings link are
 * reported to the supplied listener with that row's item.
 */
package com.cytevik.customer.screen.help;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.models.CheckinFailureModel;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

public final class CheckinFailureAdapter extends RecyclerView.Adapter<CheckinFailureAdapter.FailureViewHolder> {
    /**
     * The list passed to the constructor, kept as the same reference, so getItemCount follows its
     * current size.
     */
    private final ArrayList<CheckinFailureModel> items;
    private final OnFailureClickListener listener;

    /**
     * Receives the item whose settings link was tapped.
     */
    public interface OnFailureClickListener {
        void onFailureClick(CheckinFailureModel checkinFailureModel);
    }

    /**
     * Looks up the four row views once when the row is created, so binding does not search the
     * layout each time; the TextView casts fail if those ids belong to other view types.
     */
    public static final class FailureViewHolder extends RecyclerView.ViewHolder {
        private final ImageView itemImage;
        private final TextView titleText;
        private final TextView descText;
        private final TextView settingsText;

        public FailureViewHolder(View view) {
            super(view);
            ImageView imageView = view.findViewById(R.id.item_fail_img);
            this.itemImage = imageView;
            View foundView = view.findViewById(R.id.title_text);
            this.titleText = (TextView) foundView;
            foundView = view.findViewById(R.id.disc_text);
            this.descText = (TextView) foundView;
            foundView = view.findViewById(R.id.item_goto_settings);
            this.settingsText = (TextView) foundView;
        }

        public final ImageView getItemImage() {
            return this.itemImage;
        }

        public final TextView getTitleText() {
            return this.titleText;
        }

        public final TextView getDescText() {
            return this.descText;
        }

        public final TextView getSettingsText() {
            return this.settingsText;
        }
    }

    /**
     * Static accessor for the listener, used by the click handler set in onBindViewHolder.
     */
    public static final OnFailureClickListener listener(CheckinFailureAdapter checkinFailureAdapter) {
        return checkinFailureAdapter.listener;
    }

    public CheckinFailureAdapter(ArrayList<CheckinFailureModel> list, OnFailureClickListener mListener) {
        this.items = list;
        this.listener = mListener;
    }

    @Override
    public FailureViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // gives the row its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_failure_list, viewGroup, false);
        return new FailureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(FailureViewHolder failureViewHolder, int i) {
        final CheckinFailureModel item = this.items.get(i);
        failureViewHolder.getTitleText().setText(item.pointTitle);
        failureViewHolder.getDescText().setText(item.pointDisc);
        // Every branch sets the icon and both text visibilities, because rows are recycled and
        // would otherwise keep a previous item's state. Location and Permission items that are not
        // enabled show both the description and the settings link. Other types never show the link
        // and show the description only when not enabled. For example, a disabled Location item
        // gets ic_remove with both texts visible (0 is VISIBLE, 8 is GONE).
        if (!item.failType.equals("Location") && !item.failType.equals("Permission")) {
            if (item.isEnabled) {
                failureViewHolder.getItemImage().setImageResource(R.drawable.ic_check);
                failureViewHolder.getDescText().setVisibility(8);
            } else {
                failureViewHolder.getItemImage().setImageResource(R.drawable.ic_remove);
                failureViewHolder.getDescText().setVisibility(0);
            }
            failureViewHolder.getSettingsText().setVisibility(8);
        } else if (item.isEnabled) {
            failureViewHolder.getItemImage().setImageResource(R.drawable.ic_check);
            failureViewHolder.getSettingsText().setVisibility(8);
            failureViewHolder.getDescText().setVisibility(8);
        } else {
            failureViewHolder.getItemImage().setImageResource(R.drawable.ic_remove);
            failureViewHolder.getSettingsText().setVisibility(0);
            failureViewHolder.getDescText().setVisibility(0);
        }
        // Set on every bind, even when the link is hidden; it captures the item bound at this
        // position, so a recycled row reports its current item.
        failureViewHolder.getSettingsText().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CheckinFailureAdapter.listener(CheckinFailureAdapter.this).onFailureClick(item);
            }
        });
    }
}
