/*
 * Returns a save callback that parses the edited JSON into a save request. It overlays the seed's
 * identity fields, hands the request to onSave, then closes the editor.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import com.belsavia.smasapp.data.model.AdminQuizSaveRequest
import com.google.gson.Gson

private fun QuizJsonSaveAction(
    gson: Gson,
    seed: AdminQuizDetailItem?,
    onSave: (AdminQuizSaveRequest) -> Unit,
    onDismiss: () -> Unit,
    jsonText: MutableState<String>,
    error: MutableState<String?>
) = {
    runCatching {
        val parsedRequest = gson.fromJson(jsonText.value, AdminQuizSaveRequest::class.java)
        val safeQuizId = seed?.quiz_id
        // The seed's quiz_id, subject_code and class_id replace the parsed values only when the
        // seed has a non-blank class_id.
        val hasSeedClassId = !seed?.class_id.isNullOrBlank()
        val refreshedRequest = if (hasSeedClassId) {
            parsedRequest!!.copy(
                quiz_id = safeQuizId,
                subject_code = seed?.subject_code,
                class_id = seed?.class_id
            )
        } else {
            parsedRequest
        }
        onSave(refreshedRequest!!)
        // Runs only if parsing and onSave did not throw, so a failure keeps the editor open.
        onDismiss()
    }.onFailure {
        // Any exception from parsing or saving is shown, with a fixed message when it has no
        // localized message.
        error.value = it.localizedMessage ?: "Invalid JSON format."
    }
}
