package com.belsavia.smasapp

/** Applies the animated rotation to a graphics layer. */
class RotationGraphicsLayerBlock(
    private val rotation: androidx.compose.runtime.State<Float>
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        // Read during the graphics layer phase, so rotation changes redraw without recomposition.
        scope.rotationZ = rotation.value.toFloat()
    }
}
