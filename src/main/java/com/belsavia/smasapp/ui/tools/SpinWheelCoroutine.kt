/*
 * Spins a wheel of student slices so that it stops with the target's slice under the pointer,
 * firing onTick through WheelTickHandler as it turns and onRevealed once the animation finishes.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import app.dto.PickerStudent
import kotlin.jvm.internal.Ref

private suspend fun SpinWheelCoroutine(
    drawing: Boolean, target: PickerStudent?, slices: List<PickerStudent>,
    rotation: Animatable<Float, AnimationVector1D>, reduced: Boolean,
    onRevealed: () -> Unit, onTick: () -> Unit,
) {
    if (!drawing || target == null || slices.isEmpty()) return
    val sweep = 360f / slices.size
    // A target id that is not found in slices falls back to index 0.
    val idx = slices.indexOfFirst { it.user_id == target.user_id }.coerceAtLeast(0)
    val targetAngle = (idx + 0.5f) * sweep
    val current = rotation.value
    val lastTick = Ref.IntRef()
    lastTick.element = -1
    // Spin at least five full turns, then stop with the target slice's centre under the pointer.
    val final = current + 1800f + (((-targetAngle - current) % 360f) + 360f) % 360f
    rotation.animateTo(
        final,
        tween(durationMillis = if (reduced) 1 else 2600, easing = CubicBezierEasing(0.1f, 0.6f, 0.15f, 1f)),
        block = WheelTickHandler(sweep, lastTick, onTick),
    )
    // If animateTo is cancelled it throws, so this call is skipped.
    onRevealed()
}
