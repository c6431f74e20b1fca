/*
 * Pure decisions for the class tabs: which state a section shows and how the pager moves.
 */
package com.belsavia.smasapp.ui.student.state

import kotlin.math.abs

internal fun classSectionDisplay(
    hasCacheEntry: Boolean,
    isEmpty: Boolean,
    errorMessage: String?,
): ClassSectionDisplay =
    when {
        // Cached non-empty content wins even when an error message is set.
        hasCacheEntry && !isEmpty -> ClassSectionDisplay.CONTENT
        !errorMessage.isNullOrBlank() -> ClassSectionDisplay.ERROR
        // No entry and no error means LOADING; an empty entry with no error means EMPTY.
        !hasCacheEntry -> ClassSectionDisplay.LOADING
        else -> ClassSectionDisplay.EMPTY
    }

internal fun classPagerMove(
    currentPage: Int,
    targetPage: Int,
): ClassPagerMove {
    val distance = abs(targetPage - currentPage)
    // Going from page 2 to page 5 is a distance of 3, so JUMP.
    return when (distance) {
        0 -> ClassPagerMove.NONE
        1 -> ClassPagerMove.ANIMATE
        else -> ClassPagerMove.JUMP
    }
}

/** Returns pager target when a swipe settled on a new page; otherwise [selectedTab]. */
internal fun selectedTabAfterPagerSettle(
    selectedTab: Int,
    previousSettledPage: Int,
    settledPage: Int,
): Int =
    if (settledPage != previousSettledPage) settledPage else selectedTab
