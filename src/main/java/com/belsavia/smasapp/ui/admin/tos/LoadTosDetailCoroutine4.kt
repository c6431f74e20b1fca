/*
 * Loads a TOS detail by delegating to refreshDetail with the caller's own state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

internal suspend fun loadTos(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
) {
    // refreshDetail gets a fixed final argument of 3 alongside the passed states.
    refreshDetail(tosId, isLoading, errorMessage, detail, hasResumedStep, currentStep, 3)
}
