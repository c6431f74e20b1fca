/*
 * Coroutine body that runs one tool API call, decodes the reply as ToolSaveResponse and turns the
 * outcome into a notice, bumping refresh and calling onChanged only on success.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSaveResponse
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ToolRequestCoroutine(
    val label: String,
    val onChanged: () -> Unit,
    val call: suspend () -> ApiResponse,
    val busy: MutableState<Boolean>,
    val notice: MutableState<Pair<String, Boolean>?>,
    val refresh: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A throwing call and a failed decode both reach getOrElse, so either shows the same
        // connection message.
        val res = runCatching { call() }
            .mapCatching {
                ToolResponseParser.decodeAs(
                    ToolSaveResponse::class.java,
                    it
                )
            }.getOrElse {
                ToolSaveResponse(
                    success = false,
                    message = "Couldn't reach SMAS. Check your connection."
                )
            }

        // busy is cleared on every path, success or failure.
        busy.value = false
        val note = res.warnings
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let { " Note: it seems to ask for ${it.joinToString(", ")}. Super Admin was told; please remove that question." }
            .orEmpty()

        // The flag is true only for a clean success: e.g. success with warnings [a, b] shows the
        // label plus the note about a, b and false; a failure shows res.message, or the fallback,
        // and also false.
        notice.value = (if (res.success) label + note else res.message ?: "Something went wrong.") to
            (res.success && note.isEmpty())

        if (res.success) {
            refresh.intValue++
            onChanged()
        }
    }
}
