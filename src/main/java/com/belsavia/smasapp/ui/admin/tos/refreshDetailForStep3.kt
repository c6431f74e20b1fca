/*
 * Same as the step 2 variant but pins forcedStep to 3: one refreshDetail call with the caller's id
 * and state holders, suspending until it finishes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

private suspend fun refreshDetailForStep3(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
) {
    refreshDetail(
        tosId = tosId,
        isLoading = isLoading,
        errorMessage = errorMessage,
        detail = detail,
        hasResumedStep = hasResumedStep,
        currentStep = currentStep,
        forcedStep = 3,
    )
}
