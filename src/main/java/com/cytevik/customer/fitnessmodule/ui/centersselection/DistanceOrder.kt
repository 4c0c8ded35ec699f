/*
 * Orders picker entries by ascending center distance, so 1.2 comes before 5.0; populateCenters
 * uses it for located centers.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection

import com.cytevik.customer.models.center.CenterPickerModelNew

import java.util.Comparator

class DistanceOrder : Comparator<CenterPickerModelNew> {
    override fun compare(
        o: CenterPickerModelNew,
        o1: CenterPickerModelNew
    ): Int {
        return compareValues(o.center.distance, o1.center.distance)
    }
}
