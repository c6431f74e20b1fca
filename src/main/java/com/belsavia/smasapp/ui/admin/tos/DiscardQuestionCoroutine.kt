/*
 * Discards one import correction of a TOS through the admin API. It calls onClosed on success and
 * otherwise writes an error into shared state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosImportCorrection

private suspend fun discardQuestionCoroutine(
    tosId: Int,
    correction: TosImportCorrection,
    onClosed: () -> Unit,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>
) {
    isBusy.value = true
    errorMessage.value = null

    try {
        val response = AdminApiClient.getAdminApiService().discardImportCorrection(
            tosId = tosId,
            correctionId = correction.correction_id
        )
        // The request succeeds only with a successful HTTP status and a body flag of exactly true,
        // so a missing body counts as failure.
        if (response.isSuccessful && response.body()?.success == true) {
            onClosed()
        } else {
            errorMessage.value = parseApiError(response.code(), response.errorBody()?.string()).message
        }
    } catch (error: Exception) {
        // When an exception's own message is null or blank, a fixed connection message is shown
        // instead.
        errorMessage.value = error.message
            ?.takeIf(String::isNotBlank)
            ?: "A live server connection is required to discard this question."
    } finally {
        // Cleared in finally so the busy flag resets after success, failure or exception.
        isBusy.value = false
    }
}
