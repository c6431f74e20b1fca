/*
 * Sends one grading-system update through AdminApiClient in a suspend call and reports the result
 * through shared state and toasts. A successful preview request stores the request paired with its
 * preview in pendingPreview. A successful real save toasts and increments reloadTick. saving is
 * reset to false after the handled outcome or a caught exception.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import kotlin.Pair
import app.dto.GradingPreview
import app.dto.GradingSystemSaveRequest

/**
 * Saves the grading system. A preview request stores the server's preview for confirmation; a real
 * save toasts the server's message and bumps the reload tick. Failures are toasted.
 */
private class SaveGradingSystemJob(
    var request: GradingSystemSaveRequest,
    var context: Context,
    val saving: MutableState<Boolean>,
    val pendingPreview: MutableState<Pair<GradingSystemSaveRequest, GradingPreview>?>,
    val reloadTick: MutableState<Int>,
) {
    suspend fun run() {
        try {
            val response = AdminApiClient.getAdminApiService().updateGradingSystem(request)
            val settings = response.body()
            // The request counts as failed on a non-success HTTP status, a missing body, or a
            // false success flag. The message is chosen in order: the parsed error body, then the
            // body's message, then a fallback with the code. For example, a 500 with neither
            // message shows "Couldn't save (500).".
            if (!response.isSuccessful || settings == null || !settings.success) {
                val detail = extractErrorMessage(response.errorBody()?.string())
                    ?: settings?.message
                    ?: "Couldn't save (${response.code()})."
                Toast.makeText(context, detail, Toast.LENGTH_LONG).show()
            } else if (request.isPreview) {
                // A missing preview is replaced by an empty GradingPreview, so the stored pair is
                // always complete.
                pendingPreview.value = request to (settings.preview ?: GradingPreview())
            } else {
                Toast.makeText(
                    context,
                    settings.message ?: "Grading system saved.",
                    Toast.LENGTH_SHORT
                ).show()
                reloadTick.value = reloadTick.value + 1
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                e.localizedMessage ?: "A live server connection is required.",
                Toast.LENGTH_LONG
            ).show()
        }
        saving.value = false
    }
}
