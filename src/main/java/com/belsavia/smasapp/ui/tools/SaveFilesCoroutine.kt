package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.ToolSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Downloads every file uploaded to the form as one zip, saves it and reports
// the outcome in the notice.
class SaveFilesCoroutine(
    private val tool: MutableState<ToolSummary?>,
    private val context: Context,
    private val role: String,
    private val toolId: Int,
    private val busy: MutableState<Boolean>,
    private val notice: MutableState<Pair<String, Boolean>?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Falls back to "form" as the base name when no tool or title is loaded.
        val filename = toolFormBaseFilename(tool.value?.title ?: "form", "files", "zip")
        // Null when the request throws, is unsuccessful, has no body or the save fails.
        val file = runCatching {
            val response = apiFor(role).downloadToolFormFiles(role = role, id = toolId)
            val bytes = response.body()
            if (response.isSuccessful && bytes != null) {
                // Writing the bytes is moved to the IO dispatcher to keep disk work off the
                // caller's thread.
                withContext(Dispatchers.IO) {
                    writeDownload(filename, context, "application/zip", bytes)
                }
            } else {
                null
            }
        }.getOrNull()
        // Busy is cleared in every outcome, because failures are caught by runCatching rather than
        // thrown.
        busy.value = false
        // The Boolean in the pair marks success, so the notice can be styled differently for
        // success and failure.
        notice.value = if (file != null) {
            "Saved in Downloads \u203a SMAS \u203a Forms: $file (a folder per response)." to true
        } else {
            "Couldn't save the files." to false
        }
    }
}
