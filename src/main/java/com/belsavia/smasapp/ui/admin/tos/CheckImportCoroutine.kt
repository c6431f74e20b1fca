/*
 * Sends the editor text, the chosen fault fixes and the skipped set to the server for an import
 * preview, then writes the result into the caller's Compose states. A good reply stores the
 * preview and clears the changed flag. A rejected one clears the preview and moves the cursor to
 * the line and column the server reported.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosImportPreviewRequest
import app.dto.TosImportPreviewResponse

/**
 * Server round-trip: sends the buffer plus the chosen fault fixes and shows the preview that
 * comes back. On failure the error is shown and the cursor moves to the reported position.
 */
private suspend fun checkImport(
    tosId: Int,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    field: MutableState<TextFieldValue>,
    choices: MutableState<Map<String, String>>,
    skipped: MutableState<Set<Int>>,
    preview: MutableState<TosImportPreviewResponse?>,
    changedSinceCheck: MutableState<Boolean>
) {
    isBusy.value = true
    errorMessage.value = null
    try {
        val api = AdminApiClient.getAdminApiService()
        val jsonText = field.value.text
        // An empty skipped set is sent as null, not as an empty list.
        val response = api.previewTosImport(
            tosId,
            TosImportPreviewRequest(
                jsonText = jsonText,
                faultChoices = buildChoices(choices.value),
                skippedQuestions = skipped.value.takeIf { it.isNotEmpty() }?.toList()
            )
        )
        val body = response.body()
        // An HTTP success whose body has success false still takes the error branch.
        if (response.isSuccessful && body != null && body.success) {
            preview.value = body
            changedSinceCheck.value = false
        } else {
            val error = parseServerError(response.code(), response.errorBody()?.string())
            errorMessage.value = error.message
            preview.value = null
            // Point at the entry the server rejected.
            val offset = lineColumnToOffset(field.value.text, error.line, error.column)
            if (offset != null) {
                field.value = field.value.copy(selection = TextRange(offset, offset))
            }
        }
    } catch (e: Exception) {
        // Exceptions keep the previous preview, and a blank message falls back to the fixed text.
        errorMessage.value = e.message?.takeIf { it.isNotBlank() }
            ?: "A live server connection is required to check the import."
    } finally {
        // Clears busy on every path, including exceptions.
        isBusy.value = false
    }
}
