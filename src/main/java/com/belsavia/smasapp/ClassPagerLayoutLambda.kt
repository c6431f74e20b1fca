/*
 * Each time it is called with the pager's LayoutCoordinates, hands them to
 * classPagerGeometry.setContent and only then runs updateClassPagerMinHeight.
 */
package com.belsavia.smasapp

import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

class ClassPagerLayoutLambda(
    private val classPagerGeometry: ViewportSpaceCalculator,
    private val updateClassPagerMinHeight: () -> Unit
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override operator fun invoke(layoutCoordinates: LayoutCoordinates) {
        classPagerGeometry.setContent(layoutCoordinates)
        updateClassPagerMinHeight()
    }
}
