package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.reports.ErrorMessages

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosBulkTopicsRequest
import app.dto.TosTopicInput

/**
 * Persists the TOS topics in one bulk request and reports the result in a Toast.
 */
internal suspend fun runSaveTopics(
    currentTopics: List<TosTopicDraft>,
    tosId: Int,
    onSaved: () -> Unit,
    context: android.content.Context,
    isSaving: MutableState<Boolean>
) {
    // Cleared in finally, so the saving flag resets after every outcome.
    isSaving.value = true
    try {
        // Blank competency and outcome become null; hours that don't parse, such as "" or "abc",
        // are sent as 0.0.
        val bulkRequest = TosBulkTopicsRequest(
            topics = currentTopics.map { topic ->
                TosTopicInput(
                    topicId = topic.topicId,
                    topicName = topic.topicName.trim(),
                    competency = topic.competency.trim().ifBlank { null },
                    courseOutcome = topic.courseOutcome.trim().ifBlank { null },
                    hours = topic.hoursText.trim().toDoubleOrNull() ?: 0.0
                )
            }
        )

        val api = AdminApiClient.getAdminApiService()
        val response = api.updateTosTopics(tosId, bulkRequest)
        val payload = response.body()

        // Success needs a 2xx status, a body and its success flag.
        if (response.isSuccessful && payload != null && payload.success) {
            val statusNotice = ErrorMessages.changedNotice(payload.statusResetToDraft)
            // A notice is shown only when changedNotice returns one; onSaved runs either way.
            statusNotice?.let { android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_LONG).show() }
            onSaved()
        } else {
            // A blank server message falls back to text with the status code, such as "Could not
            // save topics (500)."
            val message = payload?.message?.takeIf { it.isNotBlank() }
                ?: "Could not save topics (${response.code()})."
            android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
        }
    } catch (e: Exception) {
        val message = e.message?.takeIf { it.isNotBlank() } ?: "Could not save topics."
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
    } finally {
        isSaving.value = false
    }
}
