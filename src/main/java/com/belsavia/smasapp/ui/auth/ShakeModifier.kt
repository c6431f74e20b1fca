/*
 * Provides a composable modifier transform that plays a shake animation each time an integer key
 * changes. It applies the animated offset through a graphics layer.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

class ShakeModifier(
    private val shakeKey: Int
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the offset survives recomposition; it starts at 0.
        val shakeOffset = remember { Animatable(0f) }
        // Runs the shake animation again whenever shakeKey changes
        LaunchedEffect(shakeKey) { ShakeAnimationCoroutine(shakeKey, shakeOffset) }
        return modifier.graphicsLayer(ShakeGraphicsLayer(shakeOffset))
    }
}
