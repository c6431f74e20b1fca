/*
 * Builds the row content for a back button: the label Back, tinted with the palette's accent
 * color.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private fun backButtonContent(
    palette: AuthPalette,
): @Composable RowScope.() -> Unit = {
    Text("Back", color = palette.accentColor)
}
