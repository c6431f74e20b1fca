/*
 * A suspending wrapper that passes tosId and the five state holders by name to
 * loadTosDetailAndValidation. It adds no logic of its own, so it must be called from a coroutine.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

internal suspend fun LoadDetailCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    validateResult: MutableState<TosValidateSummaryDto?>,
    isValidating: MutableState<Boolean>,
) = loadTosDetailAndValidation(
    tosId = tosId,
    isLoading = isLoading,
    errorMessage = errorMessage,
    detail = detail,
    validateResult = validateResult,
    isValidating = isValidating,
)
