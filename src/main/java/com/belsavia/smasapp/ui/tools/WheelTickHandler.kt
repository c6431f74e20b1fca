/*
 * Animation callback that calls onTick whenever the wheel's angle enters a new slice of width
 * sweep, keeping the last slice index in lastSlice.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

class WheelTickHandler(
    private val sweep: Float,
    private val lastSlice: Ref.IntRef,
    private val onTick: () -> Unit
) : (Animatable<Float, AnimationVector1D>) -> Unit {
    override fun invoke(anim: Animatable<Float, AnimationVector1D>) {
        // Folds the negated angle into the range 0 to 360. For example, a value of 30 gives 330,
        // and with sweep 45 the index is 7.
        val deg = ((-anim.value % 360f) + 360f) % 360f
        val index = (deg / sweep).toInt()
        if (index != lastSlice.element) { lastSlice.element = index; onTick() }
    }
}
