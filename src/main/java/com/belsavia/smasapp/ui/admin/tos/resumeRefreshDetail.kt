/*
 * Runs refreshDetail for tosId without a forcedStep argument, so refreshDetail's own default
 * applies, unlike the step 2 to 4 variants that pin the step; it suspends until that call returns.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

private suspend fun resumeRefreshDetail(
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
    )
}
