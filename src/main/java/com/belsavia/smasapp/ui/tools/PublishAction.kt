package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolSummary
import kotlinx.coroutines.CoroutineScope

/** Publishes a form right away; any other tool is sent to Super Admin for review. */
class PublishAction(
    private val tool: ToolSummary,
    private val role: String,
    private val toolId: Int,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val onChanged: () -> Unit,
    private val notice: MutableState<String?>,
    private val refresh: MutableIntState
) {
    /**
     * The same submit call serves both cases; only the notice text depends on the template.
     */
    operator fun invoke() {
        submit(
            scope, busy, onChanged, notice, refresh,
            if (tool.template == "form") "Published. People can answer it now." else "Sent for review. You'll get a notification when Super Admin decides."
        ) {
            // Runs inside submit, which is handed the busy flag, notice and refresh counter.
            ToolsRepository.submit(
                role,
                toolId
            )
        }
    }
}
