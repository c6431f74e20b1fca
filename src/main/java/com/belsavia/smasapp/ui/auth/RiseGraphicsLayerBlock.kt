/*
 * Fades and slides a layer in from rise: alpha equals rise, and the downward offset shrinks from
 * 26 dp to 0 as rise goes from 0 to 1.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.graphics.GraphicsLayerScope

/* ─────────────────────────────────────────────────────────────
   HEADER
───────────────────────────────────────────────────────────── */

class RiseGraphicsLayerBlock(
    private val rise: Animatable<Float, AnimationVector1D>
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {

        layer.alpha =
            rise.value

        // Density converts the 26 dp offset to pixels. For example, at density 2 and rise 0.5, the
        // offset is 26 × 2 × 0.5 = 26 px.
        layer.translationY =

            26 *
                    layer.density *
                    (1f - rise.value)
    }
}
