/*
 * Sets up a graphics layer for a shine sweep: clipped to 24dp rounded corners, tilted -10 degrees,
 * nearly opaque.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

/**
 * The offset is scaled by 520, so 0.5 shifts the layer 260 px.
 */
fun ShineGraphicsLayer(
    shineOffset: State<Float>
): (GraphicsLayerScope.() -> Unit) = {
    clip = true
    shape = RoundedCornerShape(24.dp)
    translationX = (shineOffset.value * 520f)
    rotationZ = -10f
    alpha = 0.95f
}
