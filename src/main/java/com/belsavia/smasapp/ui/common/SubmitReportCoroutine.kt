package com.belsavia.smasapp.ui.common

import androidx.compose.runtime.MutableState
import app.dto.ContentReportResolveRequest
import app.dto.EducatorContentReportItem
import com.belsavia.smasapp.network.AdminApiClient

/** Resolves [item] with [action]; calls [onResolved] on success, otherwise sets [error]. */
private suspend fun submitReport(
    item: EducatorContentReportItem,
    action: String,
    onResolved: (EducatorContentReportItem) -> Unit,
    error: MutableState<String?>,
    busyId: MutableState<Int?>,
) {
    try {
        val resp = AdminApiClient.getAdminApiService()
            .resolveContentReport(item.reportId, ContentReportResolveRequest(action))
        // Resolved only when the call succeeded and the body reports success; otherwise show the status code.
        val body = resp.body()
        // A 2xx response with a null body or success=false is shown as an error carrying its
        // status code.
        if (resp.isSuccessful && body != null && body.success) {
            onResolved(item)
        } else {
            error.value = "Couldn't update the report (${resp.code()})."
        }
    } catch (e: Exception) {
        // Network and parsing exceptions end up here, and the user sees a retry message instead of
        // a status code.
        error.value = "Couldn't reach the server. Try again."
    } finally {
        // Always clear busy state, even if onResolved throws.
        busyId.value = null
    }
}
