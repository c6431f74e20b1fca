/*
 * Creates a callback that takes an assessment id and launches a coroutine in the given scope to
 * link that existing assessment to the TOS. Every state holder is handed straight through to
 * linkExistingAssessment together with the TOS id.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun TosMutationLauncher(
    coroutineScope: CoroutineScope,
    tosId: Int,
    isMutating: MutableState<Boolean>,
    mutationMessage: MutableState<String?>,
    showLinkPicker: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<app.dto.TosComplianceResponse?>,
    tosDetail: MutableState<app.dto.TosDetailItem?>,
    correctionCount: MutableState<Int?>,
    examState: MutableState<app.dto.ExamResponse?>,
    quizDetail: MutableState<app.dto.QuizDetail?>,
): (Int) -> Unit = { assessmentId ->
    coroutineScope.launch {
        // Runs inside coroutineScope, so cancelling that scope cancels a link still in progress.
        linkExistingAssessment(
            tosId, assessmentId, isMutating, mutationMessage, showLinkPicker, isLoading, errorMessage, compliance, tosDetail, correctionCount, examState, quizDetail,
        )
    }
}
