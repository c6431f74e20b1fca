/*
 * Saves one TOS's six cognitive-level percentages through the admin API, setting isSaving for the
 * whole call and reporting results by toast. On success it may show a status-reset notice and then
 * calls onSaved; any failure shows a toast and skips onSaved.
 */
package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.TosCognitiveUpdateRequest
import com.belsavia.smasapp.network.AdminApiClient

suspend fun saveTosDistributionCoroutine(
    tosId: Int,
    parsed: Map<String, Double>,
    onSaved: () -> Unit,
    context: Context,
    isSaving: MutableState<Boolean>
) {
    isSaving.value = true
    try {
        val service = AdminApiClient.getAdminApiService()
        // getValue throws if any of the six keys is missing from parsed, which lands in the catch
        // below and shows that exception's message.
        val response = service.updateTosCognitive(
            tosId,
            TosCognitiveUpdateRequest(
                parsed.getValue("remember"),
                parsed.getValue("understand"),
                parsed.getValue("apply"),
                parsed.getValue("analyze"),
                parsed.getValue("evaluate"),
                parsed.getValue("create")
            )
        )
        val body = response.body()
        // Both HTTP success and success == true in the body are required, so a 2xx reply with a
        // null body counts as a failure.
        if (response.isSuccessful && body?.success == true) {
            tosStatusResetNotice(body.status_reset_to_draft)?.let { notice ->
                Toast.makeText(context, notice, Toast.LENGTH_LONG).show()
            }
            onSaved()
        } else {
            // A missing or blank server message falls back to text with the HTTP code, for example
            // "(500)".
            val msg = body?.message?.takeIf { it.isNotBlank() }
                ?: "Could not save cognitive distribution (${response.code()})."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        val msg = e.message?.takeIf { it.isNotBlank() } ?: "Could not save cognitive distribution."
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    } finally {
        // Runs after success, failure or an exception, so the saving flag is cleared on every
        // path.
        isSaving.value = false
    }
}
