/*
 * Orders Category2 elements by name, upper-cased with the root locale so the order does not depend
 * on the device language.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleworkshop

import com.cytevik.customer.fitnessmodule.model.Category2
import java.util.Comparator
import java.util.Locale

internal class NullableNameComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val a = (o1 as Category2).name?.toUpperCase(Locale.ROOT)
        val b = (o2 as Category2).name?.toUpperCase(Locale.ROOT)
        // compareValues puts a null name before any non-null name, and treats two nulls as equal.
        return compareValues(a, b)
    }
}
