/*
 * Draws the password visibility icon in the accent color, reading the shared visible state to pick
 * image and description.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff

@Composable
fun PasswordVisibilityIconContent(palette: AuthPalette, visible: MutableState<Boolean>) {
    Icon(
        imageVector = if (visible.value) {
            Icons.Filled.VisibilityOff
        } else {
            Icons.Filled.Visibility
        },
        contentDescription = if (visible.value) {
            "Hide password"
        } else {
            "Show password"
        },
        tint = palette.accentColor
    )
}
