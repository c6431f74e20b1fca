/*
 * Composable that shows the given text in ComposeHelpers.WarningBanner with the given tone color.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class ToolTextComposable(val text: String, val tone: Color) {
    @Composable
    operator fun invoke() { ComposeHelpers.WarningBanner(text, tone) }
}
