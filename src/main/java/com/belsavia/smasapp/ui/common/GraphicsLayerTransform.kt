/*
 * Builds a graphics-layer block that applies one shared zoom factor to both axes and shifts the
 * layer by the stored pan offset.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

internal fun graphicsLayerTransform(
    scale: MutableFloatState,
    offset: MutableState<Offset>
): (GraphicsLayerScope) -> Unit = { g ->
    g.scaleX = scale.floatValue
    g.scaleY = scale.floatValue
    g.translationX = offset.value.x
    g.translationY = offset.value.y
}
