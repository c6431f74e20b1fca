package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

internal suspend fun ResumeTosStepCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
) {
    // Passes 2 as the last argument to refreshDetail; the other state holders are handed over as given,
    // so refreshDetail decides how loading, error, detail and step state change.
    refreshDetail(
        tosId,
        isLoading,
        errorMessage,
        detail,
        hasResumedStep,
        currentStep,
        2,
    )
}
