/*
 * Returns a size callback that stores the pager's measured height first, then runs the
 * minimum-height update.
 */
package com.belsavia.smasapp

import androidx.compose.ui.unit.IntSize

fun classPagerHeightListener(
    classPagerGeometry: ViewportSpaceCalculator,
    updateClassPagerMinHeight: () -> Unit,
): (IntSize) -> Unit = { size ->
    classPagerGeometry.setViewportHeight(size.height)
    updateClassPagerMinHeight()
}
