/*
 * Saves the content-end layout coordinates into the shared pager geometry before calling for the
 * pager's minimum height to be recomputed.
 */
package com.belsavia.smasapp

import androidx.compose.ui.layout.LayoutCoordinates

internal class StudentDashboardPagerContentEndListener(
    private val classPagerGeometry: ClassPagerViewportGeometry,
    private val updateClassPagerMinHeight: () -> Unit
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        classPagerGeometry.contentEnd = coordinates
        updateClassPagerMinHeight()
    }
}
