/*
 * Builds the Close button's content lambda, a single Text coloured with the accent from the given
 * LiveVisuals.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun CloseButtonContent(
    visuals: LiveVisuals,
): @Composable RowScope.() -> Unit = {
    Text(text = "Close", color = visuals.accent)
}
