/*
 * Picks the eye icon and its screen-reader label from the old-password visibility flag.
 */
package com.belsavia.smasapp.ui.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

@Composable
internal fun OldPasswordVisibilityIcon(visible: Boolean) {
    // Shows what a tap would do: a visible password gets the crossed-out eye and "Hide password".
    Icon(
        imageVector = if (visible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
        contentDescription = if (visible) "Hide password" else "Show password"
    )
}
