/*
 * Animation callback that truncates the float value toward zero and calls onTick only when that
 * whole number changes, so 2.3, 2.9, 3.1 ticks once, at 3; the shared IntRef keeps the last number
 * between calls.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.jvm.internal.Ref

internal class AnimatedIntUpdater(
    private val last: Ref.IntRef,
    private val onTick: () -> Unit
) : Function1<Animatable<Float, AnimationVector1D>, Unit> {
    override fun invoke(animatable: Animatable<Float, AnimationVector1D>) {
        val whole = animatable.value.toInt()
        if (whole != last.element) {
            last.element = whole
            onTick()
        }
    }
}
