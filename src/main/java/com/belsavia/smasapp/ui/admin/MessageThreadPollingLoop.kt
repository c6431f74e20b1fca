/*
 * Runs an endless refresh loop every 4 seconds for one direct or broadcast conversation, and skips
 * loads while the screen is hidden. It returns at once when a class group is selected or no
 * recipient is chosen.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Polls the visible message thread on the dashboard's conversation cadence. */
class MessageThreadPollingLoop(
    private val isScreenVisible: () -> Boolean,
    private val onLoadMessageThread: (String?) -> Unit,
    private val selectedClassGroupId: MutableState<String?>,
    private val isBroadcastMode: MutableState<Boolean>,
    private val selectedRecipient: MutableState<String?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (selectedClassGroupId.value != null) return

        val recipient = if (isBroadcastMode.value) null else selectedRecipient.value
        // A direct thread with no recipient has nothing to load, so the loop never starts.
        if (!isBroadcastMode.value && recipient == null) return

        delay(4_000L)
        while (true) {
            if (isScreenVisible()) {
                onLoadMessageThread(recipient)
            }
            delay(4_000)
        }
    }
}
