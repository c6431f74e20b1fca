/*
 * Deletes a tool through the API client chosen by role, then either calls onDeleted or posts a
 * failure notice with a fallback message.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSimpleResponse
import com.belsavia.smasapp.ui.live.parseResponse
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeleteToolCoroutine(
    private val onDeleted: () -> Unit,
    private val role: String,  // selects the API client
    private val toolId: Int,
    private val notice: MutableState<Pair<String, Boolean>?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result =
            runCatching {
                parseResponse(ResponseParser, ToolSimpleResponse::class.java, apiFor(role).deleteTool(role, toolId))
            }
                .getOrElse { ToolSimpleResponse(false, "Couldn't reach SMAS.") }
        if (result.success) onDeleted() else {
            notice.value = (result.message ?: "Couldn't delete.") to false
        }
    }
}
