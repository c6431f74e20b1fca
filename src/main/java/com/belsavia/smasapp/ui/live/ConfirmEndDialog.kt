/*
 * Draws the "End" button that ends a live session from the server and routes the outcome. A click
 * first clears confirmEnd, then launches a coroutine on the caller's scope that calls
 * endLiveSession and turns the reply into a LiveSessionStateResponse. That result always goes to
 * applyStateResult, which receives the shared state and error holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.LiveSessionStateResponse
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmEndDialog(
    private val scope: CoroutineScope,
    private val confirmEnd: MutableState<Boolean>,
    private val onOpenSummary: (Int, String) -> kotlin.Unit,
    private val sessionId: Int,
    private val state: MutableState<LiveSessionStateResponse?>,
    private val error: MutableState<String?>
) {
    @Composable
    operator fun invoke() {
        // confirmEnd is cleared before the coroutine starts, so the confirmation closes at once
        // and does not wait for the network call to finish.
        Button(
            onClick = {
                confirmEnd.value = false
                scope.launch {
                    // Any thrown failure from the call or from parseStateResponse becomes a failed
                    // response with an offline message, so result is never null below.
                    val result =
                        runCatching { parseStateResponse(AdminApiClient.adminApiService.endLiveSession(sessionId)) }
                            .getOrNull()
                            ?: LiveSessionStateResponse(false, "Not ended. Check your connection.")
                    applyStateResult(state, error, result)
                    // Navigation happens only on success and only after the state is applied; a
                    // missing session or class id is passed on as an empty string.
                    if (result.success) onOpenSummary(sessionId, result.session?.class_id.orEmpty())
                }
            },
            content = { Text("End") }
        )
    }
}
