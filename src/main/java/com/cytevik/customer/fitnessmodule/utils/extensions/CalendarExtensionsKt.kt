/*
 * Extension helpers for the calendar screen that switch a CalendarView between a one-row week
 * strip and a six-row month grid, size its day cells from the screen width, toggle view
 * visibility, style filter buttons and load images into an ImageView with Glide.
 * setCalendarViewSize sets dayHeight, and setCalendarMode reads dayHeight to work out both
 * heights, so sizing should run before any mode switch. Colour changes go through setBgTint,
 * setTextColorRes and getColorCompat from the view extensions in the same package.
 */
@file:JvmName("CalendarExtensionsKt")

package com.cytevik.customer.fitnessmodule.utils.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.animation.addListener
import com.bumptech.glide.request.transition.Transition
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.yearMonth
import com.cytevik.customer.utils.GlideRequest
import com.cytevik.customer.utils.GlideUtils
import com.cytevik.customer.utils.ImageUrlCacheKey
import com.cytevik.siriusday.R
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

fun CalendarView.setCalendarMode(
    weekMode: Boolean,
    date: LocalDate?,
    endMonth: YearMonth
) {
    // Collapsing to a week goes from six rows to one row of dayHeight, and expanding goes the
    // other way; with a dayHeight of 107, collapsing goes from 642 to 107.
    val oldHeight = if (weekMode) 6 * dayHeight else dayHeight
    val newHeight = if (weekMode) dayHeight else 6 * dayHeight
    // The visible days are read before any style change, because changing the row count alters
    // what is visible; when nothing is visible, today is used as the first date.
    val firstDate = findFirstVisibleDay()?.date ?: LocalDate.now()
    val lastDate = findLastVisibleDay()?.date
    ValueAnimator.ofInt(oldHeight, newHeight).apply {
        addUpdateListener {
            val params = layoutParams
            params.height = newHeight
            layoutParams = params
        }
        // Expanding switches to a six-row, all-months layout at the start so the grid has its rows
        // while it grows; collapsing waits until the end to switch to one row.
        addListener(onStart = {
            if (!weekMode) {
                inDateStyle = com.kizitonwose.calendarview.model.InDateStyle.ALL_MONTHS
                maxRowCount = 6
                hasBoundaries = true
            }
        })
        addListener(onEnd = {
            if (weekMode) {
                inDateStyle = com.kizitonwose.calendarview.model.InDateStyle.FIRST_MONTH
                maxRowCount = 1
                hasBoundaries = false
                // After collapsing, the strip scrolls to the given date, or to today when no date
                // is given.
                scrollToDate(date ?: LocalDate.now())
            } else {
                // With no date given, a week that lies within one month opens that month, and a
                // week spanning two months opens the later one, capped at endMonth so the scroll
                // never passes the last month.
                if (date != null) {
                    scrollToMonth(date.yearMonth)
                } else {
                    val firstMonth = firstDate.yearMonth
                    val lastMonth = lastDate?.let { it.yearMonth }
                    if (firstMonth == lastMonth) {
                        scrollToMonth(firstDate.yearMonth)
                    } else {
                        scrollToMonth(minOf(firstDate.yearMonth.next, endMonth))
                    }
                }
            }
        })
        // The duration is in milliseconds, so the switch is close to instant.
        duration = 25
    }.start()
}

/**
 * Splits the full display width across seven day columns and makes each cell 70% as tall as it is
 * wide; a 1080-pixel width gives cells 154 wide and 107 high.
 */
fun CalendarView.setCalendarViewSize(context: Context) {
    val displayMetrics = DisplayMetrics()
    (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
        displayMetrics
    )
    val horizontalSpacing = (displayMetrics.widthPixels * 1.0).toInt() / 7
    dayWidth = horizontalSpacing
    dayHeight = (horizontalSpacing * 0.7).toInt()
}

fun View.makeVisible() {
    this.visibility = View.VISIBLE
}

fun View.makeInVisible() {
    this.visibility = View.INVISIBLE
}

fun View.makeGone() {
    this.visibility = View.GONE
}

fun Button.filterSelected(selected: Boolean) {
    // The selected and default states each use their own pair of background and text colour
    // resources.
    setBgTint(if (selected) R.color.fm_time_filter_bg_selected else R.color.fm_time_filter_bg_default)
    setTextColorRes(if (selected) R.color.fm_time_filter_text_selected else R.color.fm_time_filter_text_default)
}

fun ImageView.loadImage(
    context: Context,
    imagePath: String?,
    placeHolderImage: Int,
    imgScaleType: ImageView.ScaleType
) {
    // A non-blank path is wrapped in ImageUrlCacheKey, while a null or blank path is passed
    // through unchanged; the placeholder resource is given to the request and also reused on
    // failure below.
    val requestOptions: GlideRequest<Bitmap> =
        GlideUtils.getRequestManager(context).asBitmap().withModel(imagePath?.nullIfEmpty()?.let { ImageUrlCacheKey(it) } ?: imagePath).withOverrideSize(
                Int.MIN_VALUE,
                Int.MIN_VALUE
            ).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).withResourceId(placeHolderImage)
    this.scaleType = imgScaleType
    // The custom target sets the bitmap directly and shows the placeholder resource when loading
    // fails.
    requestOptions.into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            this@loadImage.setImageBitmap(resource)
        }

        override fun onLoadFailed(drawable: Drawable?) {
            super.onLoadFailed(drawable)
            this@loadImage.setImageResource(placeHolderImage)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    })
}

/**
 * Works like setBgTint but resolves the colour through the given context instead of the view's
 * own.
 */
fun View.setBackgroundTint(context: Context, @ColorRes colorId: Int) {
    this.backgroundTintList = ColorStateList.valueOf(context.getColorCompat(colorId))
}
