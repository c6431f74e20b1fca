package com.belsavia.smasapp.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import K0.l_2

/**
 * Label for the registration screen's return-to-login button, drawn in the accent colour.
 */
@Composable
fun RowScope.BackToLoginButtonContent2(palette: RegistrationEntryPalette) {
    Text(
        text = "Back to Login",
        color = palette.accentColor,
        fontWeight = l_2.B
    )
}
