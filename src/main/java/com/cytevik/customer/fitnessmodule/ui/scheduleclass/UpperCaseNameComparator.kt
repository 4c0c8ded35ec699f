/*
 * Orders instructors by name ignoring case, upper-casing under the root locale.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import com.cytevik.customer.fitnessmodule.model.Instructor
import java.util.Locale

class UpperCaseNameComparator : Comparator<Instructor> {
    override fun compare(o1: Instructor, o2: Instructor): Int {
        // Throws a NullPointerException if either instructor's name is null.
        return compareValues(o1.getName()!!.toUpperCase(Locale.ROOT), o2.getName()!!.toUpperCase(Locale.ROOT))
    }
}
