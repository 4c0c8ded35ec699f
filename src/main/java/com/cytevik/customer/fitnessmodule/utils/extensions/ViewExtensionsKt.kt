/*
 * Small stateless helpers that give a weekday order, look up colours and drawables through
 * ContextCompat, handle blank strings, build day-boundary timestamp strings and check the
 * fine-location permission.
 */
@file:JvmName("ViewExtensionsKt")

package com.cytevik.customer.fitnessmodule.utils.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Locale
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.WeekFields

fun getDaysOfWeek(): Array<DayOfWeek> {
    // Locale.US starts the week on Sunday, so Sunday (ordinal 6) is sliced off the end and moved
    // to the front, giving Sunday followed by Monday through Saturday.
    val firstDayOfWeek = WeekFields.of(Locale.US).firstDayOfWeek
    var daysOfWeek = DayOfWeek.values()
    // Order `daysOfWeek` array so that firstDayOfWeek is at the start position.
    if (firstDayOfWeek != DayOfWeek.MONDAY) {
        val rhs = daysOfWeek.sliceArray(firstDayOfWeek.ordinal..daysOfWeek.indices.last)
        val lhs = daysOfWeek.sliceArray(0 until firstDayOfWeek.ordinal)
        daysOfWeek = rhs + lhs
    }
    return daysOfWeek

}

fun View.setBgTint(@ColorRes id: Int) {
    this.backgroundTintList = ColorStateList.valueOf(this.context.getColorCompat(id))
}

fun View.setBgDrawable(@DrawableRes id: Int) {
    background = ContextCompat.getDrawable(this.context, id)
}

fun TextView.setTextColorRes(@ColorRes id: Int) = setTextColor(context.getColorCompat(id))

@ColorInt
fun Context.getColorCompat(@ColorRes color: Int) = ContextCompat.getColor(this, color)

/**
 * Strings holding only whitespace also map to null.
 */
fun String.nullIfEmpty() = if (this.isBlank()) null else this

/**
 * Appends a midnight time to the date's ISO yyyy-MM-dd text; atEndOfDay appends the last second of
 * the day instead.
 */
fun LocalDate.atBeginningOfDay() = "$this 00:00:00"

fun LocalDate.atEndOfDay() = "$this 23:59:59"

fun Context.checkLocationPermission(): Boolean {
    return  ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
}

fun trimToNull(string: String?): String? {
    // Null or whitespace-only input gives null; any other string is returned untrimmed.
    return if (string?.trim().isNullOrEmpty()) null else string
}
