/*
 * Suspends for 100 ms and then animates the rise value to 1 over 600 ms with FastOutSlowInEasing.
 * The starting value is whatever the Animatable already holds.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

suspend fun riseAnimation(rise: Animatable<Float, AnimationVector1D>) {
    delay(100)

    rise.animateTo(
        targetValue = 1f,
        animationSpec =
            tween(
                durationMillis = 600,
                easing = FastOutSlowInEasing
            )
    )
}
