/*
 * Renders the fixed text label for confirming a new password.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ConfirmNewPasswordLabel() {
    Text(text = "Confirm New Password")
}
