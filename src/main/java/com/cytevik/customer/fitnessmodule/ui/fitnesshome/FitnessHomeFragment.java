/*
 * Builds the fitness home over the host activity's view model. onCreateView refills the slider
 * list, creates the slider adapter and lists one card per enabled feature. It also wires taps to
 * the schedule, the studio picker, the booked classes and the follow links. The page dots are
 * redrawn each time currentPage changes. onStart refreshes the guest details and the studio label
 * every time the screen shows, and onDestroy cancels the view model's requests.
 */
package com.cytevik.customer.fitnessmodule.ui.fitnesshome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cytevik.customer.databinding.FitnessHomeBindingBase2;
import com.cytevik.customer.fitnessmodule.model.FitnessServicesModel;
import com.cytevik.customer.fitnessmodule.ui.centersselection.CenterSelectionActivityV2;
import com.cytevik.customer.fitnessmodule.ui.scheduleclass.ScheduleClassActivity;
import com.cytevik.customer.fitnessmodule.utils.FitnessFeatureFlags;
import com.cytevik.customer.fitnessmodule.utils.ViewType;
import com.cytevik.customer.models.center.CenterNew;
import com.cytevik.customer.utils.AppSessionStore;
import com.cytevik.siriusday.R;

import java.util.ArrayList;

import dagger.android.support.AndroidSupportInjection;

/**
 * The fitness home: an image slider with page dots, the fitness services, the follow links and
 * pull to refresh, bound through fragment_fitness_home to the host activity's view model.
 */
public class FitnessHomeFragment extends Fragment {

    /**
     * Injected in onAttach. onStart reads it to get the current studio.
     */
    AppSessionStore sessionStore;

    private FitnessHomeViewModel viewModel;
    private FitnessHomeBindingBase2 binding;

    /**
     * Stores from under the same key the activity reads from its intent.
     */
    public static FitnessHomeFragment newInstance(String from) {
        FitnessHomeFragment fragment = new FitnessHomeFragment();
        Bundle args = new Bundle();
        args.putString(FitnessHomeActivity.EXTRA_FROM, from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fitness_home, container, false);
        // Taken from the host, not injected here, so the fragment shares the activity's instance.
        // The cast fails in any other host.
        viewModel = ((FitnessHomeActivity) requireActivity()).getViewModel();
        Context context = requireContext();

        // The class and workshop card images of the training section are the slides.
        ArrayList<Object> slides = viewModel.getSliderImages();
        // The list lives in the view model, so without this clear it would grow each time the view
        // is created.
        slides.clear();
        // Null values are skipped, so there are zero to two slides, and drawDots follows that
        // count.
        addSlide(slides, FitnessFeatureFlags.INSTANCE.getTrainingTitle());
        addSlide(slides, FitnessFeatureFlags.INSTANCE.getTrainingDescription());
        viewModel.setSliderAdapter(new ImageSliderAdapter(context, slides));

        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        binding.classList.setLayoutManager(new LinearLayoutManager(context));
        // The same list feeds the adapter and the click rule below, which uses its size.
        ArrayList<FitnessServicesModel> services = services(context);
        binding.classList.setAdapter(new ServiceAdapter(context, services, ViewType.ListType));
        // A card opens its feature's schedule: the classes, or the workshops.
        binding.classList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View card) {
                // When workshops are on, their card is the last one. With both features on,
                // position 1 equals size minus 1 and opens workshops, while position 0 opens
                // classes. With only workshops on, position 0 opens them. With workshops off the
                // extra is always false. The listener is set on each attach, so recycled cards get
                // it again.
                card.setOnClickListener(v -> startActivity(new Intent(context, ScheduleClassActivity.class)
                        .putExtra(ScheduleClassActivity.EXTRA_WORKSHOPS, FitnessFeatureFlags.INSTANCE.isWorkshopsEnabled()
                                && binding.classList.getChildAdapterPosition(v) == services.size() - 1)));
            }

            @Override
            public void onChildViewDetachedFromWindow(View card) {
            }
        });

        // The studio picker, and the guest's booked classes in the schedule host.
        binding.getRoot().findViewById(R.id.fitness_studio).setOnClickListener(v -> startActivity(new Intent(context, CenterSelectionActivityV2.class)));
        // Opens the same schedule host as the cards, switched to booked classes by EXTRA_BOOKED.
        binding.getRoot().findViewById(R.id.fitness_booked_classes).setOnClickListener(v -> startActivity(new Intent(context, ScheduleClassActivity.class)
                .putExtra(ScheduleClassActivity.EXTRA_BOOKED, true)));

        binding.facebookLayout.setOnClickListener(v -> openLink(R.string.fitness_facebook_url));
        binding.instagramLayout.setOnClickListener(v -> openLink(R.string.fitness_instagram_url));

        viewModel.getCurrentPage().observe(getViewLifecycleOwner(), this::drawDots);
        // Draws the dots once at start, with page 0 highlighted.
        drawDots(0);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so a studio picked in CenterSelectionActivityV2 shows on return.
        // With no center or no display name, the label is the generic picker title.
        viewModel.fetchGuestDetails();
        CenterNew center = sessionStore.getCenter();
        ((TextView) binding.getRoot().findViewById(R.id.fitness_studio)).setText(center == null || center.getDisplayName() == null
                ? getString(R.string.studio_selection_title) : getString(R.string.fitness_studio, center.getDisplayName()));
    }

    @Override
    public void onDestroy() {
        // Null when the view was never created, since the field is set in onCreateView.
        if (viewModel != null) {
            viewModel.cancelRequests();
        }
        super.onDestroy();
    }

    private static void addSlide(ArrayList<Object> slides, String url) {
        if (url != null) {
            slides.add(url);
        }
    }

    /** One card for each fitness feature the organisation has turned on. */
    private static ArrayList<FitnessServicesModel> services(Context context) {
        ArrayList<FitnessServicesModel> services = new ArrayList<>();
        if (FitnessFeatureFlags.INSTANCE.isClassesEnabled()) {
            services.add(new FitnessServicesModel(context.getString(R.string.fitness_classes),
                    ContextCompat.getDrawable(context, R.drawable.placeholder_classes)));
        }
        if (FitnessFeatureFlags.INSTANCE.isWorkshopsEnabled()) {
            services.add(new FitnessServicesModel(context.getString(R.string.fitness_workshops),
                    ContextCompat.getDrawable(context, R.drawable.placeholder_workshops)));
        }
        return services;
    }

    /** A dot for each slide, the current page's one in the accent colour. */
    private void drawDots(Integer page) {
        // A null page counts as 0. A page at or beyond the slide count highlights no dot.
        int current = page == null ? 0 : page;
        // Clearing first keeps a redraw from adding dots next to the old ones.
        binding.dotsLayout.removeAllViews();
        int count = viewModel.getSliderImages().size();
        for (int i = 0; i < count; i++) {
            TextView dot = new TextView(requireContext());
            dot.setText(R.string.fitness_dot);
            dot.setTextColor(ContextCompat.getColor(requireContext(),
                    i == current ? R.color.button_bg_color : R.color.icon_fixed_color));
            binding.dotsLayout.addView(dot);
        }
    }

    private void openLink(int urlRes) {
        // The URL comes from a string resource and opens through an ACTION_VIEW intent.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlRes))));
    }
}
