/*
 * Orders picker entries by display name lowercased in the default locale, so "Barre" and "barre"
 * compare equal; sortCenters uses it for unlocated centers.
 */
package com.cytevik.customer.fitnessmodule.ui.centersselection

import com.cytevik.customer.models.center.CenterPickerModelNew

import java.util.Comparator
import java.util.Locale

class NearbyDisplayNameOrder : Comparator<CenterPickerModelNew>{
    override fun compare(
        o: CenterPickerModelNew,
        o1: CenterPickerModelNew
    ): Int {
        val str1 = o.center.displayName.lowercase(Locale.getDefault())
        val str2 = o1.center.displayName.lowercase(Locale.getDefault())
        return compareValues(str1,str2)
    }
}
