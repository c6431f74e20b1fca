/*
 * Builds the content of a back-to-login button: one medium-weight label in the palette's muted
 * color.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

fun BackToLoginButtonContent(
    palette: RegistrationEntryPalette
): @Composable (RowScope.() -> Unit) = {
    Text(
        "Back to Login",
        color = palette.muted,
        fontWeight = FontWeight.Medium
    )
}
