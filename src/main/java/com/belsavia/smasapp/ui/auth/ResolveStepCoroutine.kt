/*
 * Asks the server which password-reset options exist and uses the answer to pick the first reset
 * phase.
 */
package com.belsavia.smasapp.ui.auth

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.ApiClient

private suspend fun resolveStep(step: MutableState<AuthPhase>) {
    // Only a successful response whose body has isEmailAvailable explicitly false leads to
    // AskEducator. A thrown error, an error status, a null body or a null flag all fall back to
    // RequestCode.
    val ok =
        try {
            val response = ApiClient.getService().getPasswordResetOptions()
            if (!response.isSuccessful) {
                true
            } else {
                response.body()?.isEmailAvailable != false
            }
        } catch (e: Throwable) {
            true
        }

    step.value = if (ok) AuthPhase.RequestCode else AuthPhase.AskEducator
}
