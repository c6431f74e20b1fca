/*
 * Supplies the bold Back to Login label for a row-scoped button, colored with the registration
 * palette's accent color.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
fun RowScope.BackToLoginButtonContent2(palette: RegistrationEntryPalette) {
    Text(
        text = "Back to Login",
        color = palette.accent,
        fontWeight = FontWeight.Bold
    )
}
