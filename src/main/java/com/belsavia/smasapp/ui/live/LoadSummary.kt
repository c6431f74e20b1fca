/*
 * Fetches the admin summary for one session and stores it in the shared summary state.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.LiveSessionSummaryResponse

class LoadSummary(
    private val sessionId: Int,
    private val summary: MutableState<LiveSessionSummaryResponse?>
) {
    suspend operator fun invoke() {
        // A thrown error or a null body, which Retrofit gives for a non-success response, both
        // fall back to a failure summary with a fixed message.
        summary.value = runCatching {
            AdminApiClient.adminApiService.getLiveSessionSummary(sessionId).body()
        }.getOrNull()
            ?: LiveSessionSummaryResponse(false, "Could not load the summary.")
    }
}
