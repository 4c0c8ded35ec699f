/*
 * Orders levels by name ignoring case; the root locale keeps upper-casing independent of device
 * language.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleclass

import com.cytevik.customer.fitnessmodule.model.Level
import java.util.Locale

class UpperCaseKeyComparator : Comparator<Level> {
    override fun compare(o1: Level, o2: Level): Int {
        return compareValues(o1.getName().toUpperCase(Locale.ROOT), o2.getName().toUpperCase(Locale.ROOT))
    }
}
