/*
 * A suspending wrapper that passes tosId and the five state holders, including hasResumedStep and
 * currentStep, to refreshDetail, with a trailing positional 4.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

internal suspend fun LoadStepCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
) = refreshDetail(
    tosId = tosId,
    isLoading = isLoading,
    errorMessage = errorMessage,
    detail = detail,
    hasResumedStep = hasResumedStep,
    currentStep = currentStep,
    4,
)
