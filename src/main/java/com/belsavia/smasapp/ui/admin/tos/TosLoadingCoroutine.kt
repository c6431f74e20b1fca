/*
 * Bundles the TOS id and screen state holders so that fetchCompliance can be started as a single
 * suspend call. Invoking it forwards every stored value, in the same order, to fetchCompliance. It
 * must be called from a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState

internal class TosLoadingCoroutine(
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<ComplianceData?>,
    private val tosDetail: MutableState<TosDetailData?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<TosExamStateResponse>,
    private val quizDetail: MutableState<QuizDetailData?>
) {
    suspend operator fun invoke() {
        fetchCompliance(
            tosId,
            isLoading,
            errorMessage,
            compliance,
            tosDetail,
            correctionCount,
            examState,
            quizDetail
        )
    }
}
