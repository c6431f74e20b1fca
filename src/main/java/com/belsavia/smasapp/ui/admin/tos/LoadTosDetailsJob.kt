/*
 * A suspending wrapper for loading TOS details. It passes tosId and all seven state holders,
 * unchanged and in the same order, to fetchCompliance and returns its result, so it must run
 * inside a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal suspend fun LoadTosDetailsJob(
    tosId: Int, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceDto?>, tosDetail: MutableState<TosDetailDto?>,
    correctionCount: MutableState<Int>, examState: MutableState<CurrentExamStateDto?>, quizDetail: MutableState<QuizDetailDto?>
) = fetchCompliance(tosId, isLoading, errorMessage, compliance, tosDetail, correctionCount, examState, quizDetail)
