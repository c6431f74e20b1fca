/*
 * Draws a "Cancel" text button whose only effect is setting the shared confirmEnd flag to false,
 * which closes whatever the caller shows while that flag is true.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class ConfirmEndButton(private val confirmEnd: MutableState<Boolean>) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = { confirmEnd.value = false },
            content = { Text("Cancel") }
        )
    }
}
