/*
 * Renders the action label as a single text in the accent color, using the body style with its
 * weight raised to semi-bold, for use inside a row-scoped content slot.
 */
package com.belsavia.smasapp.ui.student.home

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.student.theme.StudentTokens
import com.belsavia.smasapp.ui.student.theme.ThemeColors

internal class TextButtonContent(
  private val tokens: StudentTokens,
  private val colors: ThemeColors,
  private val actionLabel: String,
) {
  @Composable
  operator fun invoke(scope: RowScope) {
    Text(
        text = actionLabel,
        color = colors.accent,
        style = tokens.typography.body.copy(fontWeight = FontWeight.SemiBold))
  }
}
