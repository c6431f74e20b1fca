/*
 * Sends one import correction's JSON to the admin API for a check and writes the outcome into
 * shared Compose states. On success it stores the checked entry, quiz fingerprint and any
 * commit-block message; otherwise it stores a parsed server error, and isBusy stays true for the
 * whole call.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosImportCorrection
import app.dto.TosImportCorrectionCheckRequest

internal class SubmitCorrectionCoroutine(private val tosId: Int, private val correction: TosImportCorrection, private val json: String, private val isBusy: MutableState<Boolean>, private val errorMessage: MutableState<String?>, private val checked: MutableState<Boolean?>, private val fingerprint: MutableState<String?>, private val blockMessage: MutableState<String?>) {

    suspend fun submit() {
        this.isBusy.value = true
        this.errorMessage.value = null
        try {
            val apiResponse = AdminApiClient.getAdminApiService().checkImportCorrection(this.tosId, this.correction.correction_id, TosImportCorrectionCheckRequest(this.json))
            val objectResult = apiResponse.body()
            // A 2xx reply whose body says success false still takes the error path.
            if (apiResponse.isSuccessful && objectResult != null && objectResult.success) {
                this.checked.value = objectResult.entry
                this.fingerprint.value = objectResult.quizFingerprint
                this.blockMessage.value = objectResult.commitBlock?.message
            } else {
                val msg = apiResponse.errorBody()
                this.errorMessage.value = ErrorResponseAdapter.parseServerError(apiResponse.code(), if (null == msg) null else msg.string()).message
            }
        }
        catch (ex: Exception) {
            val message = ex.message
            // A thrown error with a null or blank message falls back to the fixed connection text.
            this.errorMessage.value = message?.takeIf { !it.isBlank() } ?: "A live server connection is required to check this question."
        }
        finally {
            // Runs on every exit path, so the busy flag cannot stay stuck on.
            this.isBusy.value = false
        }
    }

}
