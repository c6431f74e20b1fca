/*
 * Waits delayMs, then animates rise to 1 over 650 ms with fast-out-slow-in easing. Callers can
 * stagger several entrances by giving each a different delay.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

private suspend fun delayedRise(
    delayMs: Long,
    rise: Animatable<Float, AnimationVector1D>,
) {
    delay(delayMs)
    rise.animateTo(1f, tween(650, easing = FastOutSlowInEasing))
}
