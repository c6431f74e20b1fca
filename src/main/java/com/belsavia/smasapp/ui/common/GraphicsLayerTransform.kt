package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * Scale applies equally on both axes, and translation comes straight from offset, in pixels.
 */
internal fun graphicsLayerTransform(
    scale: MutableFloatState,
    offset: MutableState<Offset>
): (GraphicsLayerScope) -> Unit = { g ->
    g.scaleX = readScale(scale)
    g.scaleY = readScale(scale)
    g.translationX = readOffset(offset).x
    g.translationY = readOffset(offset).y
}
