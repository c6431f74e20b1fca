/*
 * Publishes one revision version of a quiz through the admin API. The server message goes to
 * onChanged and onDismiss runs only on a 2xx response whose body is present and has its success
 * flag set.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.ExamRevisionPublishRequest
import app.dto.ExamRevisionVersion

suspend fun VersionUpdateCoroutine(quizId: Int, version: ExamRevisionVersion, onChanged: (message: String) -> Unit, onDismiss: () -> Unit, serverErrors: MutableState<Map<String, List<String>>>, errorMessage: MutableState<String?>) {
    // A version without a fingerprint is sent with an empty string.
    val response = AdminApiClient.getAdminApiService().publishQuizRevision(quizId, version.version_id, ExamRevisionPublishRequest(version.questions_fingerprint ?: ""))
    val body = response.body()
    if (response.isSuccessful && body != null && body.success) {
        onChanged(body.message)
        onDismiss()
    } else {
        // Every other outcome turns the error body and status code into a message, with the
        // server's field errors state passed along.
        errorMessage.value = parseErrorMessage(serverErrors, response.errorBody()?.string(), response.code())
    }
}
