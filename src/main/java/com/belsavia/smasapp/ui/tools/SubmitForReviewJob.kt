/*
 * Chains save then submit and keeps busy true throughout; onSaved fires only when both succeed,
 * and a failed submit is reported through notice.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolSaveResponse

/** Saves the plugin, then sends it for review. */
internal suspend fun submitForReviewJob(
    role: String,
    editor: WebViewBridge?,
    code: MutableState<String>,
    codeDirty: MutableState<Boolean>,
    id: MutableState<Int?>,
    title: MutableState<String>,
    notice: MutableState<Pair<String, Boolean>?>,
    tab: MutableIntState,
    busy: MutableState<Boolean>,
    description: MutableState<String>,
    subject: MutableState<String>,
    audience: MutableState<String>,
    icon: MutableState<String>,
    spec: MutableState<String>,
    packageFiles: MutableState<ByteArray?>,
    onSaved: (Int) -> Unit,
) {
    // Set before saving so that the whole two-step job counts as busy.
    busy.value = true
    val saved = savePlugin(
        role, editor, code, codeDirty, id, title, notice, tab, description,
        subject, audience, icon, spec, packageFiles,
    )
    // A failed save stops here without calling submit.
    if (!saved) {
        busy.value = false
        return
    }
    // A successful save is expected to leave id set; the !! throws if it is null.
    val toolId = id.value!!
    // Any thrown exception becomes a failed response with the fallback message.
    val result = runCatching {
        parseApiResult(apiFor(role).performToolAction(role, toolId, "submit"))
    }
    val response = result.getOrElse { ToolSaveResponse(success = false, message = "Couldn't send for review.") }
    if (response.success) {
        onSaved(toolId)
    } else {
        // A failure with no server message falls back to the same text.
        notice.value = (response.message ?: "Couldn't send for review.") to false
    }
    busy.value = false
}
