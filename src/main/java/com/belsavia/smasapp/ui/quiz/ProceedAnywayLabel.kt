/*
 * Builds a RowScope composable lambda showing the text "Proceed anyway", white for the Sunrise
 * theme and black for every other theme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.belsavia.smasapp.QmsTheme

private fun ProceedAnywayLabel(
    theme: QmsTheme
): @Composable RowScope.() -> Unit = {
    Text("Proceed anyway", color = if (theme == QmsTheme.Sunrise) Color.White else Color.Black)
}
