/*
 * Graphics-layer block that scales both axes by the current glow pulse value. The value is read on
 * each call, so the scale tracks its changes.
 */
package com.belsavia.smasapp

private class GlowPulseGraphicsBlock(
    private val glowPulse: androidx.compose.runtime.State<Float>,
) : (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit {
    override fun invoke(layer: androidx.compose.ui.graphics.GraphicsLayerScope) {
        layer.scaleX = glowPulse.value
        layer.scaleY = glowPulse.value
    }
}
