/*
 * Toggles the wrapped bottom sheet on each click: a collapsed sheet expands, and any other state
 * collapses it.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetToggleListener(private val behavior: BottomSheetBehavior<*>) : View.OnClickListener {

    override fun onClick(v: View?) {
        behavior.apply {
            // Hidden, half-expanded or dragging states also fall through to collapsed.
            state = if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                BottomSheetBehavior.STATE_EXPANDED
            } else {
                BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }
}
