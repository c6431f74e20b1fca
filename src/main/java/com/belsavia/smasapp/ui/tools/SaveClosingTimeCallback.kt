package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolFormSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Saves the chosen closing time. */
class SaveClosingTimeCallback(
    private val scope: CoroutineScope,
    private val role: String,
    private val toolId: Int,
    private val notice: MutableState<Pair<String, Boolean>?>,
    private val refresh: MutableIntState,
) : (String) -> Unit {

    /**
     * The closing time is passed through as given; only closes_at is set on the request.
     */
    override fun invoke(iso: String) {
        val req = ToolFormSettingsRequest(closes_at = iso)
        // Fire-and-forget: the launched coroutine reports the outcome through notice and refresh,
        // not through this call.
        scope.launch(
            block = ToggleRequestCoroutine("Closing time saved.", role, toolId, req, notice, refresh),
        )
    }
}
