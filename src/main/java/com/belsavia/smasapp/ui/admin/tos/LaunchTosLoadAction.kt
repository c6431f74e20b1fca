/*
 * Handler that starts a TOS load in the given coroutine scope. It hands TosLoadingCoroutine the
 * TOS id and the states the load may fill: the loading flag, error, compliance, TOS detail,
 * correction count, exam revisions and quiz detail.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.ExamRevisionsResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchTosLoadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<TosExamComplianceResult?>,
    private val tosDetail: MutableState<TosDetail?>,
    private val correctionCount: MutableState<Int?>,
    private val examState: MutableState<ExamRevisionsResponse?>,
    private val quizDetail: MutableState<QuizRevisionDetail?>,
) : Function0<Unit> {
    override fun invoke() {
        // The launch call returns at once, so invoke finishes before any state changes, and the
        // last argument passed is always null here.
        coroutineScope.launch(
            block = TosLoadingCoroutine(
                tosId,
                isLoading,
                errorMessage,
                compliance,
                tosDetail,
                correctionCount,
                examState,
                quizDetail,
                null,
            ),
        )
    }
}
