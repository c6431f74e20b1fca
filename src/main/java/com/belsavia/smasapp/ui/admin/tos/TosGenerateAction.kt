/*
 * Builds a click handler that launches ResumeTosStepCoroutine in the given scope with the passed
 * TOS id and state holders, so each call starts a separate coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun TosGenerateAction(
    coroutineScope: CoroutineScope,
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>
): () -> Unit = {
    coroutineScope.launch {
        ResumeTosStepCoroutine(tosId, isLoading, errorMessage, detail, hasResumedStep, currentStep)
    }
}
