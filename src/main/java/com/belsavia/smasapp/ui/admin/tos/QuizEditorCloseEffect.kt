/*
 * Tracks the editor's open flag across calls in wasQuizEditorOpen and calls fetchCompliance only
 * when the editor goes from open to closed.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

// Reloads the compliance data once the quiz editor has just been closed.
internal suspend fun QuizEditorCloseEffect(
    isQuizEditorOpen: Boolean,
    wasQuizEditorOpen: MutableState<Boolean>,
    tosId: Int,
    isLoading: MutableState<Any?>,
    errorMessage: MutableState<Any?>,
    compliance: MutableState<Any?>,
    tosDetail: MutableState<Any?>,
    correctionCount: MutableState<Any?>,
    examState: MutableState<Any?>,
    quizDetail: MutableState<Any?>
) {
    if (wasQuizEditorOpen.value && !isQuizEditorOpen) {
        fetchCompliance(tosId, isLoading, errorMessage, compliance, tosDetail, correctionCount, examState, quizDetail)
    }
    // This must run after the check: storing the flag first would make both flags equal and skip
    // the reload.
    wasQuizEditorOpen.value = isQuizEditorOpen
}
