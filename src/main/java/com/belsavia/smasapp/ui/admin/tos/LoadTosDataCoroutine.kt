/*
 * Suspends while passing a TOS id and seven mutable state holders unchanged to fetchCompliance. It
 * adds no logic of its own, so how loading flags, errors and results get written depends entirely
 * on fetchCompliance.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailResponse

import app.dto.AdminQuizDetailResponse

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState

private suspend fun loadTosDataCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    compliance: MutableState<TosWorkspaceComplianceResponse?>,
    tosDetail: MutableState<TosDetailResponse?>,
    correctionCount: MutableState<Int>,
    examState: MutableState<TosExamStateResponse?>,
    quizDetail: MutableState<AdminQuizDetailResponse?>
) {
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
