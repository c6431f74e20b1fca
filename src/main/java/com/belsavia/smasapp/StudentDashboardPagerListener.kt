/*
 * Saves the pager's own layout coordinates into the shared geometry before the minimum-height
 * update, so the update uses the latest position.
 */
package com.belsavia.smasapp

import androidx.compose.ui.layout.LayoutCoordinates

internal class StudentDashboardPagerListener(
    private val classPagerGeometry: ClassPagerViewportGeometry,
    private val updateClassPagerMinHeight: () -> Unit
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        classPagerGeometry.pager = coordinates
        updateClassPagerMinHeight()
    }
}
