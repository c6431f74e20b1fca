package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed dialog text that takes no state, so one shared object serves every use.
 */
object ConfirmResetCodeContent : @Composable () -> Unit by {
    Text("Confirm reset code")
}
