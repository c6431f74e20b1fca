/*
 * Composable content emitting the fixed prompt text "Reset password?".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object ResetPasswordLabelContent {
    @Composable
    operator fun invoke() {
        Text("Reset password?")
    }
}
