/*
 * Click action that builds a ToolFormSettingsRequest with closes_at set and hands it to a
 * ToggleRequestCoroutine together with role, toolId, the fixed success label and the shared notice
 * and refresh states.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolFormSettingsRequest
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveClosingTimeAction(
    val scope: CoroutineScope,
    val role: String,
    val toolId: Int,
    val notice: MutableState<Pair<String, Boolean>?>,
    val refresh: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        val settings = ToolFormSettingsRequest(
            closes_at = ""
        )
        val job = ToggleRequestCoroutine(
            label = "Closing time removed.",
            role = role,
            toolId = toolId,
            settings = settings,
            notice = notice,
            refresh = refresh
        )
        // launch returns at once, so invoke finishes before the request work runs and never waits
        // on it.
        scope.launch(
            block = job
        )
    }
}
