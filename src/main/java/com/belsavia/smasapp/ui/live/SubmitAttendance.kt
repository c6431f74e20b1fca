/*
 * Saves the chosen attendance value for a session and writes the outcome into the shared UI state
 * holders.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.LiveSessionAttendanceRequest
import app.dto.LiveSessionAttendanceResponse
import com.belsavia.smasapp.network.AdminApiClient

suspend fun submitAttendance(
    sessionId: Int,
    chosen: String?,
    date: String?,
    busy: MutableState<Boolean>,
    notice: MutableState<String?>,
    showAttendance: MutableState<Boolean>,
    reload: MutableIntState,
    error: MutableState<String?>
) {
    // A null chosen value throws inside runCatching, so it ends up like a network failure; a reply
    // is handed to parseResponse along with a builder for a failed response.
    val response = runCatching {
        AdminApiClient.adminApiService.saveLiveAttendance(
            sessionId,
            LiveSessionAttendanceRequest(chosen!!, date.orEmpty())
        )
    }.getOrNull()?.let { parseResponse({ LiveSessionAttendanceResponse(false, it) }, LiveSessionAttendanceResponse::class.java, it) }
    // busy is cleared whatever the outcome, so later dismissals are accepted again.
    busy.value = false
    if (response != null && response.success) {
        notice.value = response.message
        showAttendance.value = false
        // Success stores the message, hides the attendance view and increments the reload counter,
        // for example from 3 to 4.
        reload.intValue++
    } else {
        error.value = response?.message ?: "You're offline. Connect and try again."
    }
}
