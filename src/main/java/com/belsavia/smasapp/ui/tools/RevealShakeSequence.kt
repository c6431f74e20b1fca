/*
 * Suspending reveal animation. It runs only while drawing with a target: it shakes, then flips to
 * 180 degrees, then calls onRevealed.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import model.DrawTarget

/** Small shakes first, then a full 180° flip. */
suspend fun RevealShakeSequence(
    drawing: Boolean,
    target: DrawTarget?,
    reduced: Boolean,
    shake: Animatable<Float, AnimationVector1D>,
    flip: Animatable<Float, AnimationVector1D>,
    onRevealed: () -> Unit,
    onTick: () -> Unit
) {
    // Returns with neither callback called when not drawing or when there is no target.
    if (!drawing || target == null) return
    // Reduced motion skips the shake and snaps straight to the flipped state.
    if (reduced) {
        flip.snapTo(180f)
        onRevealed()
        return
    }
    // Six 70 ms steps alternate between +6 and -6, with onTick called before each one, for about
    // 420 ms of shaking.
    repeat(6) { i ->
        onTick()
        val mag = if (i % 2 == 0) 6f else -6f
        shake.animateTo(mag, tween(70, easing = LinearEasing))
    }
    // Settles the shake back to zero before the 650 ms eased flip starts.
    shake.animateTo(0f, tween(60))
    flip.animateTo(180f, tween(650, easing = CubicBezierEasing(0.3f, 0f, 0.2f, 1f)))
    onRevealed()
}
