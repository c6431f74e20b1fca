/*
 * Applies only a rotation to a graphics layer; scale and translation keep their defaults.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope

/** 회전만 적용 — `rotationDegrees` 를 레이어 rotationZ 에 바인딩 */
internal class ImageRotateLayerTransform(
    private val rotationDegrees: MutableFloatState,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Read inside the layer block, so changes redraw without recomposition.
        graphicsLayer.rotationZ = rotationDegrees.floatValue
    }
}
