/*
 * Records a new answer for one form question and clears that question's stale feedback: the
 * missing-answer marker only if it points at this question, and any upload error.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import app.dto.ToolFormQuestion

private class StateUpdateHandler(
    val states: SnapshotStateMap<String, FormAnswerState>,
    val q: ToolFormQuestion,
    val uploadErrors: SnapshotStateMap<String, String>,
    val missing: MutableState<Pair<String, Boolean?>?>
) : Function1<FormAnswerState, Unit> {
    override fun invoke(answer: FormAnswerState) {
        states.put(q.id, answer)
        if (missing.value?.first == q.id) missing.value = null
        uploadErrors.remove(q.id)
    }
}
