/*
 * Wraps GradientActionButton as a no-argument composable slot, capturing its label, icon, colours
 * and click handler.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class GradientButtonContent2(
    private val label: String,
    private val icon: ImageVector,
    private val gradient: List<Color>,
    private val onClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match GradientActionButton's parameter
        // order.
        GradientActionButton(
            label,
            icon,
            gradient,
            onClick
        )
    }
}
