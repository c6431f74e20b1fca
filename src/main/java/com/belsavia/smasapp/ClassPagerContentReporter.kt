/*
 * Records the pager content's LayoutCoordinates in the shared geometry before requesting a
 * minimum-height recomputation, so that recomputation sees the new coordinates.
 */
package com.belsavia.smasapp

import androidx.compose.ui.layout.LayoutCoordinates

internal class ClassPagerContentReporter(
    private val classPagerGeometry: ClassPagerViewportGeometry,
    private val updateClassPagerMinHeight: () -> Unit,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        classPagerGeometry.content = coordinates
        updateClassPagerMinHeight()
    }
}
