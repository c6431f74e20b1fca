/*
 * Clears the edit state, notifies the caller, then starts a reload of the corrections list in the
 * given scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class CancelEditAction(
    private val onChanged: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val editing: MutableState<RevisionEditing?>,
    private val tosId: Int,
    private val loadError: MutableState<String?>,
    private val corrections: MutableState<List<ExamModel.TosCorrectionItem>>,
) : () -> Unit {
    override fun invoke() {
        editing.value = null
        onChanged.invoke()
        // Launched last, so editing is already null and onChanged has already run when the reload
        // starts.
        coroutineScope.launch { loadCorrectionsCoroutine2(tosId, loadError, corrections) }
    }
}
