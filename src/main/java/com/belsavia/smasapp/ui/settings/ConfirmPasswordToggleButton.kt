/*
 * Icon button that flips the confirm-password visibility flag without holding state: each tap
 * reports the negated current value through the callback, and the caller's stored flag drives the
 * next recomposition.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

@Composable
internal fun ConfirmPasswordToggleButton(
    onConfirmPasswordVisibleChange: (Boolean) -> Unit,
    confirmPasswordVisible: Boolean,
) {
    IconButton(onClick = { onConfirmPasswordVisibleChange(!confirmPasswordVisible) }) {
        Icon(
            imageVector = if (confirmPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
            contentDescription = if (confirmPasswordVisible) "Hide password" else "Show password"
        )
    }
}
