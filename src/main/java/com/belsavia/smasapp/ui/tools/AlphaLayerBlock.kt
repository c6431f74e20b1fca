/*
 * Makes a graphics layer fully opaque when slot is 1 and 0.3 alpha for any other slot.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.GraphicsLayerScope

private class AlphaLayerBlock(val slot: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(gl: GraphicsLayerScope) { gl.alpha = if (slot == 1) 1f else 0.3f }
}
