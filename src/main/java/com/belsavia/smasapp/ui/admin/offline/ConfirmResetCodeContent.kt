package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed dialog text that takes no state.
 */
@Composable
fun ConfirmResetCodeContent() {
    Text("Confirm reset code")
}
