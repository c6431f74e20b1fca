/*
 * Builds a click handler that saves TOS selection changes in a coroutine. It passes the current
 * quiz fingerprint, together with the busy, error, state and selection holders, to
 * SaveTosChangesAction, and hands the same coroutine scope on as its scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun SubmitChangesAction(
    state: MutableState<TosExamStateResponse>,
    coroutineScope: CoroutineScope,
    tosId: Int,
    changes: TosSelectionChanges,
    onChanged: (TosSelectionChanges) -> Unit,
    onDismiss: () -> Unit,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selected: MutableState<Set<Int>>
): () -> Unit =  lambda@{
    // The fingerprint is read at click time. If it is null, the click does nothing: no coroutine
    // starts and no state changes.
    val fp = state.value.quiz_fingerprint ?: return@lambda
        coroutineScope.launch {
            SaveTosChangesAction(
                tosId = tosId,
                quizFingerprint = fp,
                changes = changes,
                onChanged = onChanged,
                onDismiss = onDismiss,
                isBusy = isBusy,
                errorMessage = errorMessage,
                scope = coroutineScope,
                state = state,
                selected = selected
            )
        }
}
