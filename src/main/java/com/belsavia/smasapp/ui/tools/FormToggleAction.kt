package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolFormSettingsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Flip the form open or closed and send the new setting.
 */
private fun FormToggleAction(
    scope: CoroutineScope,
    role: String,
    toolId: Int,
    notice: MutableState<String?>,
    refresh: MutableIntState,
): (Boolean) -> Unit = { nextOpen ->
    val body = ToolFormSettingsRequest(open = nextOpen, captcha = if (nextOpen) "" else null)
    val ok = if (nextOpen) "The form is open." else "The form is closed."
    scope.launch { ToggleRequestCoroutine(ok, role, toolId, body, notice, refresh) }
}
