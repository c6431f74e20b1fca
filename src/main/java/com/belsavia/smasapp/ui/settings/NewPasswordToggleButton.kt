package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import Y4.V4_2
import Y4.W4_2

/**
 * Icon button that flips new-password visibility; parent owns the state and passes the current
 * value back in.
 */
internal class NewPasswordToggleButton(
    private val onNewPasswordVisibleChange: (Boolean) -> Unit,
    private val newPasswordVisible: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Sends the negated current value, so the parent must update the state for the icon to
        // change.
        IconButton(onClick = { onNewPasswordVisibleChange(!newPasswordVisible) }) {
            Icon(
                imageVector = if (newPasswordVisible) W4_2.a() else V4_2.a(),
                contentDescription = if (newPasswordVisible) "Hide password" else "Show password"
            )
        }
    }
}
