package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosExamStateResponse

import androidx.compose.runtime.MutableState

/** Loads the state of the TOS screen for [tosId] into the given holders. */
suspend fun loadTosData(
    tosId: Int, isLoading: MutableState<Boolean>, errorMessage: MutableState<String?>,
    compliance: MutableState<BloomComplianceResponse?>, tosDetail: MutableState<TosDetail?>,
    correctionCount: MutableState<Int?>, examState: MutableState<TosExamStateResponse?>,
    quizDetail: MutableState<QuizDetail?>
) {
    // A thin wrapper: all loading, error and result state is written by fetchCompliance into the
    // holders passed through unchanged.
    fetchCompliance(
        tosId,
        isLoading, errorMessage,
        compliance, tosDetail, correctionCount, examState, quizDetail
    )
}
