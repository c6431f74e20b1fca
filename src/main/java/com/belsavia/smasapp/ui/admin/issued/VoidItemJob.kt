/*
 * Asks the admin API to void an issued document, passing the returned item to onVoided on success
 * or setting an error message otherwise, and clears saving in every case.
 */
package com.belsavia.smasapp.ui.admin.issued

import app.dto.IssuedDocumentItem
import app.dto.VoidIssuedDocumentRequest

internal suspend fun VoidItemJob(
    onVoided: (IssuedDocumentItem) -> Unit,
    item: androidx.compose.runtime.State<IssuedDocumentItem>,
    reason: androidx.compose.runtime.MutableState<String>,
    replacedBy: androidx.compose.runtime.MutableState<String>,
    error: androidx.compose.runtime.MutableState<String?>,
    saving: androidx.compose.runtime.MutableState<Boolean>,
) {
    try {
        // The reason is trimmed, and the replacement has all whitespace removed and is uppercased,
        // so " ab 12 " is sent as "AB12" and blank as null.
        val response = com.belsavia.smasapp.network.AdminApiClient
            .getAdminApiService()
            .voidIssuedReport(
                reportNo = item.value.report_no,
                request = VoidIssuedDocumentRequest(
                    reason = reason.value.trim(),
                    replaced_by = replacedBy.value
                        .replace(Regex("\\s+"), "")
                        .uppercase()
                        .ifEmpty { null },
                ),
            )
        val body = response.body()?.item
        // Success needs an HTTP 2xx, success == true and a non-null item.
        if (response.isSuccessful && response.body()?.success == true && body != null) {
            onVoided(body)
        } else {
            // runCatching turns a failure to read the error body into null, leaving the
            // status-code message as fallback.
            error.value = com.belsavia.smasapp.ui.auth.extractErrorMessage(
                runCatching { response.errorBody()?.string() }.getOrNull(),
                "Could not void it (${response.code()}).",
            )
        }
    } catch (_: Exception) {
        error.value = "Could not reach SMAS. Nothing was changed."
    } finally {
        saving.value = false
    }
}
