/*
 * Turns an inflated view and its layout resource id into the matching binding object for eleven
 * data-bound layouts. A static table first translates the resource id into a small local index.
 * getDataBinder then switches on that index, checks that the view's tag names the exact expected
 * layout, and constructs the binding class for it. Unknown layouts yield null, while a known
 * layout whose view has no tag, or the wrong tag, raises an exception. collectDependencies lists
 * the androidx base-adapters mapper as a further mapper the data-binding framework can consult.
 */
package com.cytevik.customer;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cytevik.customer.databinding.ActivityCenterSelectionV2Binding;
import com.cytevik.customer.databinding.ActivityClassMembershipBinding;
import com.cytevik.customer.databinding.ActivityFitnessHomeBinding;
import com.cytevik.customer.databinding.ActivityScheduleClassBinding;
import com.cytevik.customer.databinding.CentersSelectionBindingImpl;
import com.cytevik.customer.databinding.FitnessHomeBindingImpl;
import com.cytevik.customer.databinding.FragmentBookedClassesBinding;
import com.cytevik.customer.databinding.FragmentCenterPickupBinding;
import com.cytevik.customer.databinding.FragmentScheduleClassBinding;
import com.cytevik.customer.databinding.FragmentScheduleWorkshopBinding;
import com.cytevik.customer.databinding.MembershipBindingImpl;
import com.cytevik.siriusday.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps each R.layout id to a local index from 1 to 11; the capacity of 11 matches the entries
     * put in the static block. SparseIntArray.get returns 0 for an id that was never put, which is
     * why 0 is not used as an index.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // Indices must stay unique and above zero, and each must agree with the case label of the
        // same number in getDataBinder; adding a layout means adding both an entry here and a case
        // there.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_center_selectionv2, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_membership, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fitness_home, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_class, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_booked_classes, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_pickupv2, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_selectionv2, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_membership_selection, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fitness_home, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_class, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_workshop, 11);
    }


    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, R.layout.fragment_fitness_home yields 9, while a layout id missing from the
        // table yields 0 and skips straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout must come with a tagged view; a missing tag is reported as a
            // RuntimeException instead of falling through to null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the one exact tag string for its layout; any other tag throws
            // IllegalArgumentException with the received tag in the message, so a mismatch never
            // yields a binding of the wrong class.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_center_selectionv2_0".equals(tag)) {
                        return new ActivityCenterSelectionV2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_center_selectionv2 is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_class_membership_0".equals(tag)) {
                        return new ActivityClassMembershipBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_class_membership is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_fitness_home_0".equals(tag)) {
                        return new ActivityFitnessHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fitness_home is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_schedule_class_0".equals(tag)) {
                        return new ActivityScheduleClassBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_schedule_class is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_booked_classes_0".equals(tag)) {
                        return new FragmentBookedClassesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_booked_classes is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_center_pickupv2_0".equals(tag)) {
                        return new FragmentCenterPickupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_center_pickupv2 is invalid. Received: " + tag);
                }
                // Cases 7, 8 and 9 construct the BindingImpl classes rather than classes named
                // after the layout file.
                case 7: {
                    if ("layout/fragment_center_selectionv2_0".equals(tag)) {
                        return new CentersSelectionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_center_selectionv2 is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_class_membership_selection_0".equals(tag)) {
                        return new MembershipBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_class_membership_selection is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_fitness_home_0".equals(tag)) {
                        return new FitnessHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fitness_home is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_schedule_class_0".equals(tag)) {
                        return new FragmentScheduleClassBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_class is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_schedule_workshop_0".equals(tag)) {
                        return new FragmentScheduleWorkshopBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_schedule_workshop is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids absent from the table, since every index in it either
        // returns a binding or throws.
        return null;
    }

    /**
     * Overload for a layout given as an array of root views. Null or empty arrays return null, and
     * for a known layout only views[0] is checked for a tag, which throws when absent. No case
     * constructs a binding here, so every path that does not throw returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
