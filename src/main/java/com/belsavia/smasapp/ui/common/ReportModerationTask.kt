/*
 * A moderation call counts as done only when the HTTP status is successful, a body is present and
 * its ok flag is true. Any other response shows the text from
 * ContentReportDialogs.extractErrorMessage, whose fallback carries the status code, for example
 * "Couldn't update the report (403)."
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.dto.ApiResponse
import app.dto.ClassContentReportItem

/**
 * Runs [moderate] for [item] and [action]; on success passes them to [onModerated],
 * otherwise stores a message in [error]. Always clears [busyKey] when done.
 */
class ReportModerationTask(
    private val moderate: suspend (item: ClassContentReportItem, action: String) -> retrofit2.Response<ApiResponse>,
    private val item: ClassContentReportItem,
    private val action: String,
    private val onModerated: (item: ClassContentReportItem, action: String) -> Unit,
    private val error: MutableState<String?>,
    private val busyKey: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val response = moderate(item, action)
            val body = response.body()
            if (response.isSuccessful && body != null && body.ok) {
                onModerated(item, action)
            } else {
                error.value = ContentReportDialogs.extractErrorMessage(response, "Couldn't update the report (${response.code()}).")
            }
        } catch (e: Exception) {
            // Any exception, including one thrown by onModerated, lands here and gives this fixed
            // message in place of one built from the response.
            error.value = "Couldn't reach the server. Try again."
        } finally {
            busyKey.value = null
        }
    }
}
