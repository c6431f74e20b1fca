/*
 * Suspends while passing every argument, in the same order, to fetchCompliance, so the states for
 * loading, errors, compliance, detail, correction count, exam items and quiz detail are handed
 * over unchanged.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosComplianceResponse

import app.dto.TosDetailItem

import androidx.compose.runtime.MutableState

internal suspend fun loadTosDataCoroutine3(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosComplianceResponse?>,
    tosDetail: MutableState<TosDetailItem?>,
    correctionCount: MutableState<Int>,
    examState: MutableState<ExamModel.TosExamItemsResponse?>,
    quizDetail: MutableState<ExamModel.QuizDetail?>,
) {
    fetchCompliance(
        tosId,
        isLoading,
        errorMessage,
        compliance,
        tosDetail,
        correctionCount,
        examState,
        quizDetail,
    )
}
