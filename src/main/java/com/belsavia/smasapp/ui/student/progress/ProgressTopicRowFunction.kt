/*
 * Public wrapper that passes its arguments positionally to ProgressLinkCard; the order here must
 * match that function's parameter order, or same-typed values such as the two colours or the two
 * strings would be swapped silently.
 */
package com.belsavia.smasapp.ui.student.progress

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import components.ProgressLinkCard

/**
 * Re-invokes the progress link card with the same arguments.
 */
@Composable
fun progressTopicRowFunction(
    icon: ImageVector,
    title: String,
    subtitle: String,
    accent: Color,
    accentSoft: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProgressLinkCard(icon, title, subtitle, accent, accentSoft, onClick, modifier)
}
