/*
 * Fetches a preview of which meetings a holiday would affect, after a short pause, and keeps the
 * preview, error and loading states in step. A null key clears all three and returns without
 * sending a request.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminCalendarHolidayCreateRequest
import app.dto.AdminCalendarHolidayPreviewResponse
import com.belsavia.smasapp.network.AdminApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

internal suspend fun loadPreview(
    scope: CoroutineScope,
    previewKey: HolidayPreviewKey?,
    preview: MutableState<AdminCalendarHolidayPreviewResponse?>,
    previewError: MutableState<String?>,
    previewLoading: MutableState<Boolean>,
) {
    // Old results are cleared first, so a previous key's preview or error never shows beside the
    // new one.
    preview.value = null
    previewError.value = null
    val key = previewKey
    if (key == null) {
        previewLoading.value = false
        return
    }
    previewLoading.value = true
    // delay is cancellable, so if the calling coroutine is cancelled during this pause, no request
    // is sent.
    delay(350)
    val response = runCatching {
        AdminApiClient.adminApiService.previewHolidays(
            AdminCalendarHolidayCreateRequest(
                date_key = key.dateKey,
                start_time = key.startTime,
                end_time = key.endTime,
                schedule_ids = key.scheduleIds,
            ),
        )
    }.getOrNull()
    // Stops here if scope was cancelled while the request ran, so a stale answer never reaches
    // preview.
    scope.ensureActive()
    val body = response?.body()
    // The HTTP status and the body's success flag must both hold. Otherwise the message parsed
    // from the error body is shown, or the fixed text if that gives null.
    if (response?.isSuccessful == true && body?.success == true) {
        preview.value = body
    } else {
        previewError.value = holidayErrorBodyMessage(runCatching { response?.errorBody()?.string() }.getOrNull())
            ?: "Could not check which meetings are affected."
    }
    previewLoading.value = false
}
