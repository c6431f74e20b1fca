/*
 * Sends a correction for one imported TOS question to the server and shows the outcome in shared
 * UI state. The busy flag is set for the whole call and cleared in finally, so it drops even after
 * an exception. On success the close callback runs; on any failure the dialog stays open with an
 * error message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import app.dto.TosImportCorrection
import app.dto.TosImportCorrectionResolveRequest
import com.belsavia.smasapp.network.AdminApiClient

private class SubmitTosCorrectionCoroutine(
    private val tosId: Int,
    private val correction: TosImportCorrection,
    private val print: String,
    private val onClosed: () -> Unit,
    private val isBusy: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val rawText: MutableState<String?>,
    private val checked: MutableState<Boolean?>
) {
    suspend fun run() {
        isBusy.value = true
        // Clears the old message first, so only this attempt's error is shown.
        errorMessage.value = null
        try {
            val response = AdminApiClient.adminApiService.resolveImportCorrection(
                tosId,
                correction.correction_id,
                TosImportCorrectionResolveRequest(
                    rawAnswerText = rawText.value,
                    correctAnswerPrint = print
                )
            )
            val result = response.body()

            // An HTTP error, a missing body and a body whose success is false are all treated as
            // the same failed submission.
            if (!response.isSuccessful || result == null || !result.success) {
                val err = parseServerError(statusCode = response.code(), errorRaw = response.errorBody()?.string())
                // Setting checked to null discards the previous check result after a failed
                // submission.
                checked.value = null
                // Errors marked as a stale import get a hint to tap Check added after the server's
                // message.
                errorMessage.value = if (err.isStaleImport) {
                    "${err.message} Tap Check."
                } else {
                    err.message
                }
            } else {
                onClosed()
            }
        } catch (e: Exception) {
            // A thrown exception shows its own message, or a fixed connection message when that
            // message is null or blank.
            errorMessage.value = e.message?.takeUnless { it.isBlank() }
                ?: "A live server connection is required to add this question."
        } finally {
            isBusy.value = false
        }
    }
}
