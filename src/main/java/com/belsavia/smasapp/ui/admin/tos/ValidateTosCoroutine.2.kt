/*
 * Suspending wrapper that hands the TOS id and its loading, error, detail and validation state
 * holders to loadTosAndValidate unchanged and in the same order.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosDetailItem

private suspend fun ValidateTosCoroutine(
    tosId: Int,
    isLoading: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    detail: MutableState<TosDetailItem?>,
    validateResult: MutableState<String?>,
    isValidating: MutableState<Boolean>,
) {
    loadTosAndValidate(
        tosId,
        isLoading,
        errorMessage,
        detail,
        validateResult,
        isValidating,
    )
}
