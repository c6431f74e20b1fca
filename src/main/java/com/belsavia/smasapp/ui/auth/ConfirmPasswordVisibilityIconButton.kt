/*
 * Draws an eye icon button that toggles a shared Boolean MutableState. Each tap negates the flag,
 * and because the flag is read during composition, the change recomposes the button with the other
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

private class ConfirmPasswordVisibilityIconButton(
    private val forgotConfirmPasswordVisible: MutableState<Boolean>,
    private val palette: AuthPalette
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // True picks Visibility and false picks VisibilityOff, so the icon always mirrors the
        // current flag.
        val visibleIcon = if (forgotConfirmPasswordVisible.value) {
            Icons.Default.Visibility
        } else {
            Icons.Default.VisibilityOff
        }

        // The click lambda is remembered so that recompositions reuse one instance.
        IconButton(
            onClick = remember {
                {
                    forgotConfirmPasswordVisible.value = !forgotConfirmPasswordVisible.value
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
