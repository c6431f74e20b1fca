/*
 * Click handler for a confirmed clear. It first lowers the confirmation flag. It then launches
 * DeleteResponsesCoroutine in the given scope with the role, the tool id and the notice, index and
 * refresh states. Launching does not suspend, so the dialog closes at once and does not wait for
 * the delete.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.launch

private class ConfirmClearAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val confirmClear: androidx.compose.runtime.MutableState<Boolean>,
    private val role: String,
    private val toolId: Int,
    private val notice: MutableState<String?>,
    private val index: androidx.compose.runtime.MutableIntState,
    private val refresh: androidx.compose.runtime.MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The flag is lowered before the launch, so the dialog is already hidden while the
        // coroutine runs.
        confirmClear.value = false
        scope.launch {
            DeleteResponsesCoroutine(
                role,
                toolId,
                notice,
                index,
                refresh
            )
        }
    }
}
