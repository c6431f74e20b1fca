/*
 * Suspending wrapper that passes a TOS id and the loading, error, detail, resumed-step and
 * current-step state holders to loadTos, always with null as the final argument.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal suspend fun loadTosDetailEffect(tosId: kotlin.Int,
        isLoading: MutableState<kotlin.Boolean>,
        errorMessage: MutableState<kotlin.String?>,
        detail: MutableState<app.dto.TosEditorDetail?>,
        hasResumedStep: MutableState<kotlin.Boolean>,
        currentStep: MutableState<kotlin.Int>) = loadTos(tosId, isLoading, errorMessage, detail, hasResumedStep, currentStep, null)
