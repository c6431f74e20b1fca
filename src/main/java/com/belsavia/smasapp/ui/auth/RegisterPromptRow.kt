/*
 * Shows the prompt "New here? Register" as a single centered Text at 13sp in the palette's accent
 * color. Only the word "Register" is bold and underlined.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

internal class RegisterPromptRow(private val palette: AuthPalette) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // Runs the Text inside the row scope supplied by the caller, so it is laid out as a child
        // of that row.
        rowScope.apply {
            Text(
                text = buildAnnotatedString {
                    append("New here? ")
                    // withStyle applies the span only to text appended inside its block. "New
                    // here? " keeps the base style, and both parts share the accent color set on
                    // Text.
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, textDecoration = TextDecoration.Underline)) {
                        append("Register")
                    }
                },
                color = palette.accentColor,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}
