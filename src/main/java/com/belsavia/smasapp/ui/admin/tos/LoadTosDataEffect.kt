/*
 * Suspending wrapper that passes a TOS id and the loading, error, compliance, detail,
 * correction-count, exam-state and quiz-detail state holders, in that order, to fetchCompliance
 * and returns its result.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal suspend fun loadTosDataEffect(tosId: kotlin.Int,
        isLoading: MutableState<kotlin.Boolean>,
        errorMessage: MutableState<kotlin.String?>,
        compliance: MutableState<app.dto.TosComplianceSummary?>,
        tosDetail: MutableState<app.dto.TosEditorDetail?>,
        correctionCount: MutableState<kotlin.Int?>,
        examState: MutableState<app.dto.ExamRevisionState?>,
        quizDetail: MutableState<app.dto.QuizDetailDto?>) = fetchCompliance(tosId, isLoading, errorMessage, compliance, tosDetail, correctionCount, examState, quizDetail)
