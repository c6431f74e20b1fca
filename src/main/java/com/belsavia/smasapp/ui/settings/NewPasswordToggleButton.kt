/*
 * Icon button that flips the new-password visibility flag without holding state, so the caller's
 * flag, updated through the callback, decides what is shown.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

@Composable
internal fun NewPasswordToggleButton(
    onNewPasswordVisibleChange: (Boolean) -> Unit,
    newPasswordVisible: Boolean,
) {
    IconButton(onClick = { onNewPasswordVisibleChange(!newPasswordVisible) }) {
        // A tap on the crossed-eye icon hides the text, and a tap on the open-eye icon reveals it.
        Icon(
            imageVector = if (newPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = if (newPasswordVisible) "Hide password" else "Show password"
        )
    }
}
