/*
 * Sets panelVisible to false, waits 320 ms and then calls onClose, so anything observing
 * panelVisible reacts before the close happens.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class HidePanelAfterDelayCoroutine(
    private val onClose: () -> Unit,
    private val panelVisible: MutableState<Boolean>,
) {
    suspend fun run() {
        panelVisible.value = false
        delay(320)
        onClose()
    }
}
