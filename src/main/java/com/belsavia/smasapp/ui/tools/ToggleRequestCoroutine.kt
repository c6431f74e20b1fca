package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ToolFormSettingsRequest
import kotlinx.coroutines.CoroutineScope

/** Sends a settings change, then shows the label (or a generic error
 *  notice when it fails) and bumps the refresh counter. */
internal class ToggleRequestCoroutine(
    private val label: String,
    private val role: String,
    private val toolId: Int,
    private val settings: ToolFormSettingsRequest,
    private val notice: MutableState<Pair<String, Boolean>?>,
    private val refresh: MutableIntState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val done = try {
        // A thrown error, an empty body or success false all count as failure.
        apiFor(role).updateToolSettings(role, toolId, settings).body()?.success == true
    } catch (_: Throwable) {
        false
    }
    // The Boolean in the pair records whether the change succeeded, so the notice can be styled to
    // match.
    notice.value =
            (if (done) label else "Couldn't change it. Check your connection.") to done
    // Bumped whether or not the call worked, so the screen reloads its state either way.
    refresh.intValue += 1
  }
}
