/*
 * The new coroutine runs HidePanelAfterDelayCoroutine with onClose and panelVisible.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches the panel-close coroutine in the given scope. */
private class LaunchPanelCloseAction(
    private val scope: CoroutineScope,
    private val onClose: () -> Unit,
    private val panelVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // invoke returns without waiting, and cancelling scope also cancels the launched work.
        scope.launch { HidePanelAfterDelayCoroutine(onClose, panelVisible) }
    }
}
