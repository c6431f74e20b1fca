/*
 * Applies a preselected recipient whenever the username changes: it selects that user, clears any
 * class group, leaves broadcast mode, then reports the value as consumed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
private fun InitialRecipientEffect(
    initialRecipientUsername: String?,
    onInitialRecipientConsumed: () -> Unit,
    selectedRecipient: MutableState<String?>,
    selectedClassGroupId: MutableState<String?>,
    isBroadcastMode: MutableState<Boolean>
) {
    LaunchedEffect(initialRecipientUsername) {
        // Null or blank usernames change nothing and are not reported as consumed.
        if (!initialRecipientUsername.isNullOrBlank()) {
            selectedRecipient.value = initialRecipientUsername
            selectedClassGroupId.value = null
            isBroadcastMode.value = false
            onInitialRecipientConsumed()
        }
    }
}
