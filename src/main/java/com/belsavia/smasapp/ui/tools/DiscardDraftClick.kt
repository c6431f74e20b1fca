/*
 * Callback that runs a draft discard through runBusyAction with a fixed confirmation message,
 * passing along the caller's scope and shared state.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** "Discard changes" for a tool with an existing approved version. */
private class DiscardDraftClick(
    private val role: String,
    private val toolId: Int,
    private val scope: CoroutineScope,
    private val busy: MutableState<Boolean>,
    private val onChanged: () -> Unit,
    private val notice: MutableState<String?>,
    private val refresh: MutableIntState,
) : () -> Unit {
    /**
     * The work sets this tool's draft to null in the role's saved tools, and busy, notice and
     * refresh go to runBusyAction unchanged.
     */
    override fun invoke() = runBusyAction(
        scope, busy, onChanged, notice, refresh,
        "Changes discarded. The approved version stays.",
    ) { ToolsForHelpers.savedTools(role).setDraftTool(toolId, null) }
}
