/*
 * Passes each received value to setContentEnd before calling updateClassPagerMinHeight, so that
 * update runs after the geometry holds the new value.
 */
package com.belsavia.smasapp

import kotlin.jvm.internal.Lambda

class ClassPagerHeightUpdater(
    private val classPagerGeometry: ViewportSpaceCalculator,
    private val updateClassPagerMinHeight: () -> Unit,
) : Lambda<Unit>(1), Function1<w0.r_2, Unit> {
    override fun invoke(it: w0.r_2) {
        classPagerGeometry.setContentEnd(it)
        updateClassPagerMinHeight()
    }
}
