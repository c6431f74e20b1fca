/*
 * Confirm handler for a reset dialog: it closes the dialog, then starts a tool-detail load in the
 * given scope unless a load is already running.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetConfirmAction(
    private val confirmReset: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val role: String,
    private val toolId: Int,
    private val error: MutableState<String?>,
    private val detail: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmReset.value = false
        // busy is set before the launch, so a repeat tap while the load runs does nothing.
        if (!busy.value) {
            busy.value = true
            scope.launch(block = LoadToolDetailCoroutine(role, toolId, true, true, error, detail, busy))
        }
    }
}
