/*
 * Callback that takes a live-link request and a done string and launches ToolRequestCoroutine in
 * scope. It hands over role, toolId and the notice and refresh states for that coroutine to
 * update.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolFormLiveLinkRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function2

private class RequestDoneHandler(
    private val scope: CoroutineScope,
    private val role: String,
    private val toolId: Int,
    private val noticeState: MutableState<String?>,
    private val refreshState: MutableIntState,
) : Function2<ToolFormLiveLinkRequest, String, Unit> {
    override fun invoke(request: ToolFormLiveLinkRequest, done: String) {
        // invoke returns immediately, and the request is dropped if scope is cancelled before it
        // runs.
        scope.launch {
            ToolRequestCoroutine(done, role, toolId, request, noticeState, refreshState).invoke()
        }
    }
}
