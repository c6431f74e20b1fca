/*
 * Composable that passes its label, icon, gradient colours, width and click handler unchanged to
 * GradientSection.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
private fun GradientButtonContent(
    label: String,
    icon: ImageVector,
    gradient: List<Color>,
    width: Float,
    onClick: () -> Unit,
) {
    GradientSection(label, icon, gradient, width, onClick)
}
