/*
 * Orders Instructor elements alphabetically by name, upper-cased with the root locale so the order
 * does not depend on the device language.
 */
package com.cytevik.customer.fitnessmodule.ui.scheduleworkshop

import com.cytevik.customer.fitnessmodule.model.Instructor
import java.util.Comparator
import java.util.Locale

internal class NameOrderComparator<T> :  Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The cast and !! throw if an element is not an Instructor or has a null name.
        val a = (o1 as Instructor).name!!.toUpperCase(Locale.ROOT)
        val b = (o2 as Instructor).name!!.toUpperCase(Locale.ROOT)
        return compareValues(a, b)
    }
}
