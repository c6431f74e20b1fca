/*
 * Renders a tappable eye icon whose look follows a shared Boolean MutableState. A tap flips the
 * flag, and reading the flag here subscribes this composable, so it redraws with the matching
 * icon.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class PasswordVisibilityIconButton(
    private val forgotPasswordVisible: MutableState<Boolean>,
    private val palette: AuthPalette
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // A true flag (shown) gives Visibility and a false flag (hidden) gives VisibilityOff.
        val visibleIcon = if (forgotPasswordVisible.value) {
            Icons.Default.Visibility
        } else {
            Icons.Default.VisibilityOff
        }

        // remember keeps one click lambda across recompositions; each call writes the negated
        // current value.
        IconButton(
            onClick = remember {
                {
                    forgotPasswordVisible.value = !forgotPasswordVisible.value
                }
            }
        ) {
            Icon(
                imageVector = visibleIcon,
                contentDescription = null,
                tint = palette.accentColor
            )
        }
    }
}
