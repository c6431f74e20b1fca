/*
 * Starts a TOS reload. Each call launches a new coroutine in the given scope, and that coroutine
 * runs fetchCompliance with the held TOS id and the loading, error and result state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailResponse

import app.dto.TosComplianceResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import app.dto.TosExamStateResponse

internal class TosLoadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<TosComplianceResponse?>,
    private val tosDetail: MutableState<TosDetailResponse?>,
    private val correctionCount: MutableState<Int>,
    private val examState: MutableState<TosExamStateResponse?>,
    private val quizDetail: MutableState<QuizDto?>,
) : Function0<Unit> {
    override fun invoke() {
        // The call returns at once, and the load runs in the scope, so it stops if the scope is
        // cancelled.
        coroutineScope.launch {
            fetchCompliance(tosId, isLoading, errorMessage, compliance, tosDetail,
                correctionCount, examState, quizDetail,)
        }
    }
}
