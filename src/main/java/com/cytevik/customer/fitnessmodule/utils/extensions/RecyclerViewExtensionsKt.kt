/*
 * Scroll helpers for RecyclerView that move to an item so it sits at the top edge, and track the
 * first visible item while padding the list's bottom so its last item can also reach the top.
 * scrollToPositionHeader uses a snap-to-start smooth scroller only with a LinearLayoutManager;
 * other managers fall back to the view's default smooth scroll. The scroll listener recomputes the
 * padding on every scroll event, so the padding follows the current height of the last child.
 */
@file:JvmName("RecyclerViewExtensionsKt")

package com.cytevik.customer.fitnessmodule.utils.extensions

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollToPositionHeader(
    index: Int, smoothScroll: Boolean = false
) {
    if (this.layoutManager != null) {
        val totalCount: Int = this.layoutManager!!.itemCount // number of elements in adapter
        // Out-of-range indices, including negatives and any index at or past the item count, are
        // ignored; with 5 items, index 5 does nothing.
        if (index >= 0 && totalCount > index) {
            if (this.layoutManager is LinearLayoutManager) {
                // In the non-smooth branch, an offset of 0 places the item's top at the list's top
                // edge, which matches where the smooth branch stops.
                if (smoothScroll) {
                    (this.layoutManager as LinearLayoutManager).smoothScrollToPositionAtStart(
                        index,
                        this.context
                    )
                } else (this.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    index,
                    0
                )
            } else this.smoothScrollToPosition(index)
        }
    }
}

//Extension to provide smoothScroll to top of the screen
private fun LinearLayoutManager.smoothScrollToPositionAtStart(index: Int, context: Context) {
    // SNAP_TO_START on both axes aligns the target item's start with the list's start in either
    // orientation, instead of stopping as soon as the item becomes visible.
    val linearSmoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }
    linearSmoothScroller?.setTargetPosition(index)
    this.startSmoothScroll(linearSmoothScroller)
}

/**
 * Gets the first-visible position during scrolling and pads the bottom
 * so that the last item can be scrolled up to the top of the view
 */
fun RecyclerView.customAddOnScrollListener(
    layoutManager: LinearLayoutManager,
    whenScrolling: (Int) -> Unit,
) {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val totalItemCount: Int = layoutManager.itemCount
            val visibleItemCount: Int = layoutManager.childCount
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()

            var bottomPadding = 0
            // This is true once the last item is laid out on screen and the list holds at least
            // two items.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && totalItemCount - 1 > 0
            ) {

                val parentHeight: Int = this@customAddOnScrollListener.height
                val childHeight: Int = this@customAddOnScrollListener.getChildAt(this@customAddOnScrollListener.childCount - 1).height
                // The padding equals the space left below the last attached child: a 1200-pixel
                // list with a 300-pixel last child gets 900, and a negative result or an
                // unmeasured child gives 0.
                bottomPadding = parentHeight - childHeight
                if (bottomPadding <= 0 || childHeight <= 0) bottomPadding = 0
            }
            // The padding is applied on every scroll, so it returns to 0 once the end of the list
            // is out of view.
            this@customAddOnScrollListener.setPadding(0, 0, 0, bottomPadding)

            // findFirstVisibleItemPosition returns -1 when nothing is visible, so the callback
            // only receives valid adapter positions.
            if (firstVisibleItemPosition >= 0 && totalItemCount > firstVisibleItemPosition) {
                whenScrolling.invoke(firstVisibleItemPosition)
            }
        }
    })
}
