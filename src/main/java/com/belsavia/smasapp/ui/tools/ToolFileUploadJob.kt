package com.belsavia.smasapp.ui.tools

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dto.ToolFormQuestion
import app.dto.ToolFormUploadResponse

/**
 * Uploads one picked file for a question on the fill-out screen off the main thread, then
 * updates that question's uploading count and attached-file list.
 */
private fun CoroutineScope.uploadToolFormFile(
    context: Context,
    uri: Uri,
    states: MutableMap<String, FormAnswerState>,
    q: ToolFormQuestion,
    role: String,
    toolId: Int,
    link: String?,
    uploadErrors: MutableMap<String, String>,
    missing: MutableState<Pair<String?, String>?>,
) {
    // The uploading count is decremented on every path below, so a failed read or request never
    // leaves the question stuck showing an upload in progress.
    launch {
        // Reading the picked file touches the content resolver, so it runs on the IO dispatcher; a
        // null part means the file could not be read and readError explains why.
        val (part, readError) = withContext(Dispatchers.IO) { context.prepareUpload("file", uri) }
        val (added, errorMessage) = when {
            part == null -> null to readError
            else -> try {
                val response = apiFor(role).submitToolFormFiles(role, toolId, q.id, part, link)
                // A rejected upload still carries a JSON body, just in the error stream.
                val result = response.body()
                    ?: runCatching {
                        gson().fromJson(response.errorBody()?.string(), ToolFormUploadResponse::class.java)
                    }.getOrNull()
                // An upload counts only when the body says success and names a file; anything else
                // falls through to the server message or the HTTP status code.
                if (result != null && result.success && result.file != null) result.file to null
                else null to (result?.message ?: "The upload failed (${response.code()}).")
            } catch (t: Throwable) {
                // Any thrown error, not just a network one, is reported as a lost connection.
                null to "No connection. Check your internet and try again."
            }
        }
        // A question with no stored state yet starts from defaults, and the count never drops
        // below zero.
        val current = states[q.id] ?: FormAnswerState()
        states[q.id] = current.copy(
            uploading = (current.uploading - 1).coerceAtLeast(0),
            files = if (added != null) current.files + added else current.files,
        )
        // Only failures write an error; a success leaves any earlier message for this question in
        // place.
        if (errorMessage != null) uploadErrors[q.id] = errorMessage
        // Clear the missing-answer notice when it points at this question.
        if (missing.value?.first == q.id) missing.value = null
    }
}
