/*
 * Reloads one TOS detail for the wizard and decides which step to show. The caller owns every
 * state holder and passes them in, so the wizard keeps its loading flag, error, detail and step
 * between reloads. `hasResumedStep` tracks whether the first jump to the resumed step has
 * happened.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem
import com.belsavia.smasapp.network.AdminRetrofitClient

/**
 * The wizard's detail reload, on its state holders. The first successful load jumps to the step
 * the saved work has reached; later loads move to [forcedStep] when one is given and otherwise
 * leave the step as it is. A failed load keeps the detail already shown.
 */
internal suspend fun refreshDetail(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    hasResumedStep: MutableState<Boolean>,
    currentStep: MutableState<Int>,
    forcedStep: Int? = null,
) {
    isLoading.value = true
    // The old error is cleared up front, so a retry that succeeds leaves no stale message.
    errorMessage.value = null
    try {
        val res = AdminRetrofitClient.instance.getTosDetail(tosId)
        val body = res.body()
        val item = body?.tos
        if (!res.isSuccessful || body?.success != true || item == null) {
            errorMessage.value = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not load this TOS (${res.code()})."
            // Returning inside `try` still runs `finally`, so the loading flag is reset on this
            // path too.
            return
        }
        detail.value = item
        if (!hasResumedStep.value) {
            // The function is fully qualified because the parameter `currentStep` shadows the
            // top-level `currentStep` function in this scope.
            currentStep.value = com.belsavia.smasapp.ui.admin.tos.currentStep(buildProgress(item))
            hasResumedStep.value = true
        } else {
            forcedStep?.let { currentStep.value = it }
        }
    } catch (e: Exception) {
        errorMessage.value = e.message?.takeIf { it.isNotBlank() } ?: "Could not load this TOS."
    } finally {
        isLoading.value = false
    }
}
