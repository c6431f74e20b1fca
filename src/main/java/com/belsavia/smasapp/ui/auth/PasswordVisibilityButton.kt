/*
 * Icon button for showing and hiding the password. The current value of passwordVisible picks the
 * icon, and clicking flips it through TogglePasswordVisibility.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordVisibilityButton(
    private val passwordVisible: MutableState<Boolean>,
    private val palette: AuthPalette
) {
    @Composable
    operator fun invoke() {
        // component1() reads the state's value, so the icon follows the flag. A visible password
        // shows the open-eye icon, and a hidden one shows the crossed-out eye.
        val image = if (passwordVisible.component1()) {
            Icons.Default.Visibility
        } else {
            Icons.Default.VisibilityOff
        }
        IconButton(
            onClick = remember { TogglePasswordVisibility(passwordVisible) },
            content = { VisibilityIconContent(image, palette)() }
        )
    }
}
