/*
 * Asks the admin API to validate one TOS and reports the outcome through two caller-owned states.
 * The result state is replaced only by a successful, non-empty, success-flagged response, and the
 * checking flag is cleared in every case.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosValidateResponse

suspend fun validateTos(
    tosId: Int,
    validateResult: MutableState<TosValidateResponse?>,
    isCheckingValidation: MutableState<Boolean>,
) {
    try {
        val validateResponse = AdminApiClient.getAdminApiService().validateTos(tosId)
        val result = validateResponse.body()
        // A response that is HTTP-successful but has success false or an empty body is ignored
        // just like a failure.
        if (validateResponse.isSuccessful && result != null && result.success) {
            validateResult.value = result
        }
    } catch (_: Exception) {
        // A failed check leaves the previous validation result in place.
    } finally {
        // The flag is cleared whether the call succeeds, is rejected or throws.
        isCheckingValidation.value = false
    }
}
