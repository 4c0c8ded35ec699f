/*
 * Click listener that expands the bottom sheet when it is collapsed and collapses it from any
 * other state, including expanded, hidden or mid-drag.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleworkshop

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class BottomSheetToggleListener(private val bottomSheetBehavior: BottomSheetBehavior<*>) : View.OnClickListener {
    override fun onClick(view: View) {
        bottomSheetBehavior.state =
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED)
                BottomSheetBehavior.STATE_EXPANDED
            else BottomSheetBehavior.STATE_COLLAPSED
    }
}
