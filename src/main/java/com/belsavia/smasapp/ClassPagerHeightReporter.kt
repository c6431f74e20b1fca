/*
 * Stores the measured viewport height in the shared geometry, then triggers the minimum-height
 * update, so the update reads the fresh value.
 */
package com.belsavia.smasapp

import androidx.compose.ui.unit.IntSize

internal class ClassPagerHeightReporter(
    private val classPagerGeometry: ClassPagerViewportGeometry,
    private val updateClassPagerMinHeight: () -> Unit,
) : (IntSize) -> Unit {
    override fun invoke(size: IntSize) {
        classPagerGeometry.viewportHeight = size.height
        updateClassPagerMinHeight()
    }
}
