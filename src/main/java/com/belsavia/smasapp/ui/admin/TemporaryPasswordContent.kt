/*
 * Button that sets the caller's temporary password state back through
 * ClearTemporaryPasswordAction.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** Button that clears the temporary password. */
@Composable
private fun TemporaryPasswordContent(temporaryPassword: MutableState<String?>) {
    // Remembered per state holder, so recompositions reuse one action instance.
    val onClear = remember(temporaryPassword) { ClearTemporaryPasswordAction(temporaryPassword) }
    Button(onClick = onClear) {
        Text("Clear")
    }
}
