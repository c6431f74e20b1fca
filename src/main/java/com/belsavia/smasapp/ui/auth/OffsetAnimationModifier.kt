/*
 * Builds a modifier that draws its content through RiseGraphicsLayer, driven by an Animatable that
 * DelayedRiseCoroutine moves after delayMs.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

// Factory for a composed modifier that animates the content after a delay.
internal class OffsetAnimationModifier(
    private val delayMs: Long,
    private val distance: Float,
) {
    @Composable
    operator fun invoke(
        modifier: androidx.compose.ui.Modifier,
    ): androidx.compose.ui.Modifier {
        // remember keeps one Animatable across recompositions, so the value does not reset to 0.
        val animatable = remember { Animatable(0f) };
        // Keyed on Unit, this runs once on first composition and is cancelled on leaving it.
        LaunchedEffect(Unit) {
            DelayedRiseCoroutine(
                delayMs,
                animatable
            )
        }; return modifier.graphicsLayer(
            RiseGraphicsLayer(animatable, distance)
        )
    }
}
