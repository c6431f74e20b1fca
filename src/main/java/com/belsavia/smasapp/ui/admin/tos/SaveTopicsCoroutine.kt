/*
 * Saves the TOS topic drafts to the server in one bulk call, with a shared saving flag raised
 * around the request. Each draft is trimmed and normalized into a request item before the admin
 * API is called. On success onSaved runs, and a failure shows its message in a long Toast.
 * isSaving is set before any work and cleared in finally, so callers can bind a progress indicator
 * or disable controls to it.
 */
package com.belsavia.smasapp.ui.admin.tos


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
    isSaving.value = true
    try {
        // A blank competency or outcome becomes null, and hours that cannot be parsed fall back to
        // 0.0, so "abc" or "" is saved as 0.0 hours.
        val bulkRequest = TosBulkTopicsRequest(
            topics = currentTopics.map { topic ->
                TosTopicInput(
                    topic_id = topic.topicId,
                    topic_name = topic.topicName.trim(),
                    competency = topic.competency.trim().ifBlank { null },
                    course_outcome = topic.courseOutcome.trim().ifBlank { null },
                    hours = topic.hoursText.trim().toDoubleOrNull() ?: 0.0
                )
            }
        )

        val api = AdminApiClient.getAdminApiService()
        val response = api.saveTosTopics(tosId, bulkRequest)
        val payload = response.body()

        if (response.isSuccessful && payload != null && payload.success) {
            val statusNotice = tosStatusResetNotice(payload.status_reset_to_draft)
            // A notice is shown only when tosStatusResetNotice returns one; onSaved runs either way.
            statusNotice?.let { android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_LONG).show() }
            onSaved()
        } else {
            // A non-blank server message is shown as is; otherwise the HTTP code is shown, as in
            // "Could not save topics (500)."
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
