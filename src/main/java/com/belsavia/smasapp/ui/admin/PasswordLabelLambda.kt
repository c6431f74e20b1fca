package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Renders the password field label. */
private object PasswordLabelLambda {
    /** Draws the password field label. */
    @Composable
    operator fun invoke() {
        // Label text shown on the password field.
        Text(text = "Password")
    }
}
