/*
 * Fills a triangle whose base runs along the top edge and whose apex sits at the bottom centre. It
 * uses white when large is true and another fixed colour otherwise.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class TrianglePathDrawer(
    private val large: Boolean,
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(scope.size.width, 0f)
            lineTo(scope.size.width / 2f, scope.size.height)
            close()
        }
        scope.drawPath(
            path,
            color = if (large) Color.White else Color(0xFF26354B),
        )
    }
}
