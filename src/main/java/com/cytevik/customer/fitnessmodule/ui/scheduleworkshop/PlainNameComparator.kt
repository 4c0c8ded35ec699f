/*
 * Orders Level elements by name, upper-cased with the root locale so the order does not depend on
 * the device language.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleworkshop

import com.cytevik.customer.fitnessmodule.model.Level
import java.util.Comparator
import java.util.Locale

internal class PlainNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Passing anything other than a Level makes the cast throw ClassCastException.
        val a = (o1 as Level).name.toUpperCase(Locale.ROOT)
        val b = (o2 as Level).name.toUpperCase(Locale.ROOT)
        return compareValues(a, b)
    }
}
