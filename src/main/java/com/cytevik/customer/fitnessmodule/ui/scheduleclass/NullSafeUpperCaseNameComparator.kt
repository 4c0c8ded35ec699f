/*
 * Orders fitness classes by display name without regard to case, upper-casing under the root
 * locale.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import com.cytevik.customer.fitnessmodule.model.FitnessClass
import java.util.Locale

class NullSafeUpperCaseNameComparator : Comparator<FitnessClass> {
    override fun compare(o1: FitnessClass, o2: FitnessClass): Int {
        // compareValues sorts a null name before any non-null name.
        return compareValues(o1.displayName?.toUpperCase(Locale.ROOT), o2.displayName?.toUpperCase(Locale.ROOT))
    }

}
