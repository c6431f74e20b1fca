/*
 * Composes the Previous button's label, drawn in the palette's text colour.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

fun PreviousButtonContent(
    visuals: LiveVisuals,
): @Composable RowScope.() -> Unit = {
    Text(text = "Previous", color = visuals.text)
}
