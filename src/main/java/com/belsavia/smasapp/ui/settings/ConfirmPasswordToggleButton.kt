package com.belsavia.smasapp.ui.settings

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import Y4.V4_2
import Y4.W4_2

/**
 * Same toggle as the new-password one, but bound to the confirm field's own state and callback.
 */
internal class ConfirmPasswordToggleButton(
    private val onConfirmPasswordVisibleChange: (Boolean) -> Unit,
    private val confirmPasswordVisible: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Emits the opposite of the shown state; nothing changes until the caller stores it.
        IconButton(onClick = { onConfirmPasswordVisibleChange(!confirmPasswordVisible) }) {
            Icon(
                imageVector = if (confirmPasswordVisible) W4_2.a() else V4_2.a(),
                contentDescription = if (confirmPasswordVisible) "Hide password" else "Show password"
            )
        }
    }
}
