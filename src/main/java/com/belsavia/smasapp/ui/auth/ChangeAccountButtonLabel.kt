/*
 * Emits a fixed, semibold "Change Google account" label tinted with the accent color supplied when
 * the object is built.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class ChangeAccountButtonLabel(private val accentColor: Color) {
    @Composable fun invoke(rowScope: RowScope) { Text("Change Google account", color = accentColor, fontWeight = FontWeight.SemiBold) }
}
