/*
 * Shows instructors as selectable chips in a RecyclerView, each with a formatted name and either a
 * photo loaded with Glide or a text avatar of initials. It has no count view and no hideCount
 * option. Selection lives on the FilterInstructor objects in the caller's list.
 * InstructorFilterClickListener flips that flag through the static accessor and asks for the row
 * to be rebound, which reapplies the colours here. The Context field serves the Glide requests.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cytevik.customer.fitnessmodule.model.FilterInstructor;
import com.cytevik.customer.fitnessmodule.utils.TextFormatter;
import com.cytevik.customer.fitnessmodule.utils.extensions.CalendarExtensionsKt;
import com.cytevik.customer.fitnessmodule.utils.extensions.ViewExtensionsKt;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

public final class InstructorFilterAdapter extends RecyclerView.Adapter<InstructorFilterAdapter.InstructorFilterViewHolder> {

    private final Context context;
    /**
     * Held by reference; the click listener changes selection flags on these elements in place.
     */
    private final ArrayList<FilterInstructor> instructorFilterData;
    private final FilterItemClickListener filterItemClickListener;

    // Static accessors used by the click listener
    public static final ArrayList<FilterInstructor> getInstructorFilterData(InstructorFilterAdapter adapter) {
        return adapter.instructorFilterData;
    }

    public static final FilterItemClickListener getFilterItemClickListener(InstructorFilterAdapter adapter) {
        return adapter.filterItemClickListener;
    }

    public InstructorFilterAdapter(Context context, ArrayList<FilterInstructor> instructorFilterData, FilterItemClickListener filterItemClickListener) {
        this.context = context;
        this.instructorFilterData = instructorFilterData;
        this.filterItemClickListener = filterItemClickListener;
    }

    @Override
    public InstructorFilterViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflates the image variant of the filter row, whose root id differs from the text rows'
        // id.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_filter_image, parent, false);
        return new InstructorFilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return instructorFilterData.size();
    }

    @Override
    public void onBindViewHolder(InstructorFilterViewHolder holder, int i) {
        FilterInstructor filterInstructor = instructorFilterData.get(i);
        FilterInstructor instructor = filterInstructor;
        // Shows the formatted name, while the initials below are built from the raw name.
        holder.getNameView().setText(TextFormatter.INSTANCE.formatName(instructor.getName()));
        // Show the photo when there is an image URL, otherwise a text avatar built from the name
        String imageUrl = instructor.getImageUrl();
        // A null URL yields null before nullIfEmpty is called, so only a URL that nullIfEmpty
        // returns as non-null takes the photo branch.
        if ((imageUrl != null ? ViewExtensionsKt.nullIfEmpty(imageUrl) : null) != null) {
            // Each branch sets the visibility of both views because a recycled holder may have
            // shown the other kind of avatar last.
            CalendarExtensionsKt.makeVisible(holder.getImageView());
            CalendarExtensionsKt.makeGone(holder.getAvatarText());
            // dontAnimate turns off Glide's transition, centerInside scales the photo to fit
            // without cropping, and ic_profile is shown while the image loads.
            RequestOptions requestOptions = new RequestOptions().dontAnimate().centerInside().placeholder(R.drawable.ic_profile);
            RequestOptions requestOptions2 = requestOptions;
            // Loading into the ImageView replaces any earlier Glide request on that view, so a
            // rebound holder does not show the previous row's photo once this load is set.
            Glide.with(context).load(instructor.getImageUrl()).apply(requestOptions2).into(holder.getImageView());
        } else {
            CalendarExtensionsKt.makeGone(holder.getImageView());
            CalendarExtensionsKt.makeVisible(holder.getAvatarText());
            // Only the name is supplied; the null second argument with mask 2 lets getInitials use
            // its own default for that parameter.
            holder.getAvatarText().setText(TextFormatter.getInitials$default(TextFormatter.INSTANCE, instructor.getName(), null, 2, null));
        }
        // Only the background and name colours change, since this layout has no count view.
        if (instructor.isSelected()) {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_selected);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_selected);
        } else {
            ViewExtensionsKt.setBgTint(holder.getBgView(), R.color.fm_bottom_filter_bg_default);
            ViewExtensionsKt.setTextColorRes(holder.getNameView(), R.color.fm_bottom_filter_text_default);
        }
        // Recreated on each bind, so the captured instructor matches this row.
        holder.getLayout().setOnClickListener(new InstructorFilterClickListener(holder, this, instructor));
    }

    /**
     * Finds the root, background, photo, initials and name views once per inflated row.
     */
    public static final class InstructorFilterViewHolder extends RecyclerView.ViewHolder {

        private final ConstraintLayout layout;
        private final TextView bgView;
        private final ImageView imageView;
        private final TextView avatarText;
        private final TextView nameView;

        public InstructorFilterViewHolder(View itemView) {
            super(itemView);
            ConstraintLayout constraintLayout = itemView.findViewById(R.id.layout_filter_image);
            this.layout = constraintLayout;
            TextView textView = itemView.findViewById(R.id.txt_bg);
            this.bgView = textView;
            AppCompatImageView appCompatImageView = itemView.findViewById(R.id.imgAvatar);
            this.imageView = appCompatImageView;
            TextView textView2 = itemView.findViewById(R.id.txtAvatar);
            this.avatarText = textView2;
            TextView textView3 = itemView.findViewById(R.id.txt_name);
            this.nameView = textView3;
        }

        public final ConstraintLayout getLayout() {
            return this.layout;
        }

        public final TextView getBgView() {
            return this.bgView;
        }

        public final ImageView getImageView() {
            return this.imageView;
        }

        public final TextView getAvatarText() {
            return this.avatarText;
        }

        public final TextView getNameView() {
            return this.nameView;
        }
    }
}
