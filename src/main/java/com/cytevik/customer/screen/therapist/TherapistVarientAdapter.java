/*
 * Shows one row per booked service held in the session store: the service or variant name, the
 * requested therapist's name, a tick whose tint may follow the therapist's gender, and an embedded
 * add-ons fragment when the service has add-ons. Binding a row resolves a lookup id (the service
 * id for services without variants, otherwise the variant id). It finds that id's therapists in
 * the supplied map and writes the chosen therapist back onto the session's booked service before
 * showing it. A tap on the therapist area reports the id, name and position to the listener. The
 * session's booked-services list is read by row index throughout, and the serviceName field is
 * overwritten on each bind and doubles as the add-ons fragment tag.
 */
package com.cytevik.customer.screen.therapist;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytevik.customer.models.appointment.AppointmentService;
import com.cytevik.customer.models.appointment.RequestedTherapist;
import com.cytevik.customer.models.appointment.ServiceBookedModel;
import com.cytevik.customer.models.enums.Gender;
import com.cytevik.customer.screen.addon.MultipleAddonsFragment;
import com.cytevik.customer.utils.AppResetHelper;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.customer.utils.AppUtils;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The context must be a FragmentActivity, because add-ons fragments are committed through its
 * support fragment manager.
 */
public class TherapistVarientAdapter extends RecyclerView.Adapter<TherapistVarientAdapter.ViewHolder> {
    /**
     * Used only as a bounds check and for the per-position item; the displayed data comes from the
     * session store.
     */
    private List<AppointmentService> services = new ArrayList<>();
    /**
     * Keyed by the lookup id built in bindItem, so keys must be service ids for services without
     * variants and variant ids otherwise.
     */
    private HashMap<String, List<RequestedTherapist>> therapistsByServiceId = new HashMap<>();
    private Context context;
    /**
     * Holds the name of the most recently bound row, not of any fixed row; it is read later as the
     * fragment tag in showAddOnsFragment.
     */
    private String serviceName;
    private TherapistSelectListener listener;

    public TherapistVarientAdapter(List<AppointmentService> services,
                                   HashMap<String, List<RequestedTherapist>> therapistsByServiceId,
                                   Context context, TherapistSelectListener listener) {
        this.services = services;
        this.therapistsByServiceId = therapistsByServiceId;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public TherapistVarientAdapter.ViewHolder onCreateViewHolder(ViewGroup parenttherapist, int locationtherapist) {
        return inflateViewHolder(parenttherapist, locationtherapist);
    }

    public ViewHolder inflateViewHolder(ViewGroup parenttherapist, int locationtherapist) {
        LayoutInflater layoutInflater = LayoutInflater.from(parenttherapist.getContext());
        View view = layoutInflater.inflate(R.layout.item_therapist_picker_varient, parenttherapist, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TherapistVarientAdapter.ViewHolder holdertherapist, int positiontherapist) {
        bindItem(holdertherapist, positiontherapist);
    }

    /**
     * Reads the session store's booked service at this position for every field, so that list must
     * stay in step with services, index for index.
     */
    public void bindItem(ViewHolder holdertherapist, int positiontherapist) {
        // getItemCount counts the session's booked services, which may exceed services; rows past
        // the end of services are left as inflated.
        if (positiontherapist >= services.size()) {
            return;
        }
        AppointmentService service = services.get(positiontherapist);
        service.getService();

        // The variant name wins; only when it is null does the name fall back to the service's
        // display name, or to its plain name when the display name is empty. For example, variant
        // name null, display name "", name "Massage" gives "Massage". The variant object itself
        // must be non-null here.
        serviceName = AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getVariant().getName();
        if (AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getVariant().getName() == null) {
            serviceName = TextUtils.isEmpty(AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getService().getDisplayName()) ?
                    AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getService().getName() :
                    AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getService().getDisplayName();
        }

        holdertherapist.itemTherpistPickerSerName.setText(serviceName);
        final String id;
        ServiceBookedModel serviceBookedModel = AppSessionStore.peekInstance().getBookedServices().get(positiontherapist);

        // A service without variants is keyed by its own id; a service with variants, or a booked
        // model with no service, is keyed by its variant id.
        if (serviceBookedModel.getService() != null && !serviceBookedModel.getService().getHasVariant()) {
            id = serviceBookedModel.getService().getId();
        } else {
            id = serviceBookedModel.getVariant().getId();
        }

        // Null when the map has no entry for this id, in which case preselectTherapist leaves the
        // booked service's therapist unchanged.
        final List<RequestedTherapist> therapists = therapistsByServiceId.get(id);
        preselectTherapist(AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getRequestedTherapist(),
                positiontherapist, therapists);
        // Read back after preselectTherapist, since that call may have replaced the booked
        // service's therapist with a list entry or an any-therapist entry.
        final RequestedTherapist requestedTherapist = AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).getRequestedTherapist();
        holdertherapist.itemTherpistPickerThrapistname.setText(TextUtils.isEmpty(requestedTherapist.getDisplayName()) ? requestedTherapist.getFirstName() : requestedTherapist.getDisplayName());
        holdertherapist.itemTherpistPickerThrapistname.setContentDescription(TextUtils.isEmpty(requestedTherapist.getDisplayName()) ? requestedTherapist.getFirstName() : requestedTherapist.getDisplayName() + ":" + positiontherapist);
        // Gender colouring applies only when the session config enables it; a therapist whose
        // gender matches none of the three values keeps whatever colours the recycled row already
        // had.
        if (AppSessionStore.peekInstance().getJsonData().getEnableTherapistGenderColor()) {
            if (requestedTherapist.getGender() == Gender.MALE.getValue()) {
                holdertherapist.tickTherapistSelected.setColorFilter(context.getResources().getColor(R.color.all_gender_male), PorterDuff.Mode.SRC_IN);
                holdertherapist.itemTherpistPickerThrapistname.setTextColor(context.getResources().getColor(R.color.all_gender_male));
            } else if (requestedTherapist.getGender() == Gender.FEMALE.getValue()) {
                holdertherapist.tickTherapistSelected.setColorFilter(context.getResources().getColor(R.color.all_gender_female), PorterDuff.Mode.SRC_IN);
                holdertherapist.itemTherpistPickerThrapistname.setTextColor(context.getResources().getColor(R.color.all_gender_female));
            } else if (requestedTherapist.getGender() == Gender.ANY.getValue()) {
                holdertherapist.tickTherapistSelected.setColorFilter(context.getResources().getColor(R.color.icon_fixed_color), PorterDuff.Mode.SRC_IN);
                holdertherapist.itemTherpistPickerThrapistname.setTextColor(context.getResources().getColor(R.color.body_text_color));
            }
        } else {
            holdertherapist.itemTherpistPickerThrapistname.setTextColor(context.getResources().getColor(R.color.body_text_color));
            holdertherapist.tickTherapistSelected.setColorFilter(context.getResources().getColor(R.color.icon_fixed_color));
        }

        // The serviceName field changes with every bind, so a local copy pins this row's name for
        // the click handler.
        final String rowServiceName = serviceName;
        holdertherapist.therapistRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the service name captured when this row was bound.
                listener.onTherapistSelected(id, rowServiceName, positiontherapist);
            }
        });
        // The therapist area is hidden when either multiple-therapist selection or
        // preferred-therapist selection is disabled; both must be on for it to stay visible.
        if (!AppSessionStore.peekInstance().getJsonData().getEnableMultipleTherapistSelection() ||
                !AppSessionStore.peekInstance().getJsonData().getEnablePreferredTherapistSelection()) {
            holdertherapist.therapistRl.setVisibility(View.GONE);
        }

        // Rows with add-ons get their container shown and a fragment committed into it; rows
        // without have the container collapsed.
        if (hasAddOns(positiontherapist)) {
            holdertherapist.rlMultiAddonContainer.setVisibility(View.VISIBLE);
            showAddOnsFragment(AppSessionStore.peekInstance().getBookedServices().get(positiontherapist), holdertherapist);
        } else {
            holdertherapist.rlMultiAddonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the add-ons from the variant's category details when the booked service has a variant,
     * otherwise from the service's category details, and reports whether that list is non-empty.
     */
    private boolean hasAddOns(int positiontherapist) {
        ServiceBookedModel service = AppSessionStore.peekInstance().getBookedServices().get(positiontherapist);
        return (AppUtils.hasVariant(service) ? service.getServiceVariantCatDetails().getAddOns()
                : service.getServiceCatDetails().getAddOns()).size() > 0;
    }

    // Marks the requested therapist as selected, or falls back to an "any therapist" entry
    private void preselectTherapist(RequestedTherapist requestedTherapist, int positiontherapist, List<RequestedTherapist> therapists) {
        // A missing therapist list leaves the session untouched, so the row then shows whatever
        // therapist was already requested.
        if (therapists == null) {
            return;
        }
        // Each non-matching entry stores a fresh any-therapist entry, and a match stores itself
        // and stops. With entries "a","b" and requested "b", "a" stores any-therapist and "b" then
        // replaces it. With no match, an any-therapist entry remains. An empty list, or one whose
        // ids are all null, stores nothing.
        for (RequestedTherapist therapist : therapists) {
            if (therapist.getId() == null) {
                continue;
            }
            // The comparison ignores case; a null requested id matches no entry.
            if (therapist.getId().equalsIgnoreCase(requestedTherapist.getId())) {
                therapist.setSelected(true);
                AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).setRequestedTherapist(therapist);
                return;
            } else {
                RequestedTherapist anyTherapist = new RequestedTherapist();
                // The any-therapist label is built from a format string filled with the configured
                // therapist label; name and display name get the same text.
                anyTherapist.setName(String.format(context.getString(R.string.any_therapist), AppResetHelper.getTherapistLabel()));
                anyTherapist.setDisplayName(String.format(context.getString(R.string.any_therapist), AppResetHelper.getTherapistLabel()));
                anyTherapist.setGender(Gender.ANY.getValue());
                // The id is the ANY gender value turned into a string, so it can later be compared
                // against list ids like a real therapist id.
                anyTherapist.setId(Gender.ANY.getValue() + "");
                anyTherapist.setSelected(true);
                AppSessionStore.peekInstance().getBookedServices().get(positiontherapist).setRequestedTherapist(anyTherapist);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // The row count comes from the session's booked services, not from the services list
        // passed in.
        return AppSessionStore.peekInstance().getBookedServices().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_therpist_picker_ser_name)
        TextView itemTherpistPickerSerName;
        @BindView(R.id.item_therpist_picker_thrapistname)
        TextView itemTherpistPickerThrapistname;
        @BindView(R.id.item_therapist_arrow)
        ImageView itemTherapistArrow;
        @BindView(R.id.item_therpist_picker_line_sep)
        View itemTherpistPickerLineSep;
        @BindView(R.id.multiple_addon_container)
        RelativeLayout rlMultiAddonContainer;
        @BindView(R.id.therapist_rl)
        RelativeLayout therapistRl;
        @BindView(R.id.tick_mark)
        ImageView tickTherapistSelected;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Must run after bindItem has set serviceName for this row, since that name is both the tag
     * removed first and the tag given to the new fragment.
     */
    private void showAddOnsFragment(ServiceBookedModel service, ViewHolder mViewHolder) {
        // Drops any fragment already tagged with this service name so that rebinding the same
        // service leaves one add-ons fragment for it.
        removeAddOnsFragment(serviceName);
        // A fresh container id on a row's first bind, kept on later binds, so each row hosts its own
        // add-ons fragment and one committed for it still finds its container
        int id = mViewHolder.rlMultiAddonContainer.getId() == R.id.multiple_addon_container ? View.generateViewId() : mViewHolder.rlMultiAddonContainer.getId();
        mViewHolder.rlMultiAddonContainer.setId(id);
        // Casting here throws if the adapter was built with a context that is not a
        // FragmentActivity.
        FragmentManager mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        MultipleAddonsFragment multipleAddonsFragment = MultipleAddonsFragment.newInstance(service, 103);
        // Replacing rather than adding clears any fragment the recycled container still holds
        // before the new one goes in.
        mFragmentTransaction.replace(id, multipleAddonsFragment, serviceName);
        mFragmentTransaction.commit();

    }

    /**
     * Looks the fragment up by tag and removes it in its own transaction; an unknown tag does
     * nothing.
     */
    private void removeAddOnsFragment(String tag) {
        Fragment multipleAddonsFragment = ((FragmentActivity) context).getSupportFragmentManager()
                .findFragmentByTag(tag);
        if (multipleAddonsFragment != null) {
            ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().remove(multipleAddonsFragment).commit();
        }
    }

    /**
     * Receives the row's lookup id (service id or variant id), the name shown on that row, and its
     * adapter position.
     */
    public interface TherapistSelectListener {
        void onTherapistSelected(String serviceId, String serviceName, int position);
    }

}
