/*
 * Composes the Return to Teacher button's label in the palette's accent colour, not its text
 * colour.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

fun ReturnToTeacherButtonContent(
    visuals: LiveVisuals,
): @Composable RowScope.() -> Unit = {
    Text(text = "Return to Teacher", color = visuals.accent)
}
