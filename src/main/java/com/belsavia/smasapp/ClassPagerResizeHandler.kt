/*
 * Layout-change callback that stores the pager's new coordinates and then triggers a
 * minimum-height update.
 */
package com.belsavia.smasapp

import androidx.compose.ui.layout.LayoutCoordinates

class ClassPagerResizeHandler(
    private val classPagerGeometry: ViewportSpaceCalculator,
    private val updateClassPagerMinHeight: () -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        classPagerGeometry.setPager(it)
        // Called after setPager, so the update follows the coordinates just stored.
        updateClassPagerMinHeight()
        return Unit
    }
}
