/*
 * Draws two centred discs in the accent colour: an outer one at 14% opacity whose radius is half
 * the shorter side, then a more opaque inner one at 40%, e.g. radii 30 and 24 in a 100×60 area.
 */
package com.belsavia.smasapp

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class AccentCircleDrawer(
    private val accentColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(
            color = accentColor.copy(alpha = 0.14f),
            radius = scope.size.minDimension * 0.5f,
        )
        scope.drawCircle(
            color = accentColor.copy(alpha = 0.22f),
            radius = scope.size.minDimension * 0.4f,
        )
    }
}
