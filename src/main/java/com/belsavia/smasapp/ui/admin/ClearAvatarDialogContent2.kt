/*
 * Shows a fixed prompt asking whether to clear the admin avatar.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun ClearAvatarDialogContent2() {
    Text(text = "Do you want to clear the admin avatar?")
}
