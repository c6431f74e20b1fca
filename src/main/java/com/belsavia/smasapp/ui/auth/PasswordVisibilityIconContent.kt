package com.belsavia.smasapp.ui.auth

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import Y4.V4_2
import Y4.W4_2

/**
 * The icon and its description both follow visible: while the password is shown, the icon and text
 * offer to hide it.
 */
@Composable
fun PasswordVisibilityIconContent(palette: AuthPalette, visible: MutableState<Boolean>) {
    Icon(
        imageVector = if (visible.value) {
            V4_2.a()
        } else {
            W4_2.a()
        },
        contentDescription = if (visible.value) {
            "Hide password"
        } else {
            "Show password"
        },
        tint = palette.accentColor
    )
}
