/*
 * Runs the initial screen load by calling refreshDetail with the same state cells and null as its
 * last argument; it must be called from a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

suspend fun loadTosScreenAction(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
) {
    refreshDetail(tosId, isLoading, errorMessage, detail, hasResumedStep, currentStep, null)
}
