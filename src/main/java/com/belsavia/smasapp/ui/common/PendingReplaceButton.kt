/*
 * Draws a Cancel text button that drops a pending replacement by writing null into the shared
 * state.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Dialog button bound to the pending replacement state. */
@Composable
private fun <T> PendingReplaceDismissButton(pendingReplace: MutableState<T?>) {
    // Only null is written here, so this works for any value type.
    val onDismiss = { pendingReplace.value = null }
    TextButton(onClick = onDismiss) {
        Text("Cancel")
    }
}
