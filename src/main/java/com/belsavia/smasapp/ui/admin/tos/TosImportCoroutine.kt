/*
 * Commits a reviewed TOS import to the server and writes the outcome into Compose states owned by
 * the caller. The request carries the current text field contents, the review fingerprint, the
 * field choices run through buildChoices and any skipped question ids. On success a summary goes
 * to resultMessage and the queued count to queuedAfterCommit, then onImported runs. On failure
 * parseServerError sorts the error body into errorMessage. isBusy is set for the whole call, and
 * errorMessage is cleared before the request.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.belsavia.smasapp.network.AdminApiClient
import app.dto.TosImportCommitRequest

/**
 * Commits the reviewed TOS import and reports the outcome through the given states.
 * A stale-import failure asks the admin to check again; any exception is shown
 * as a connection error.
 */
internal suspend fun runTosImport(
    tosId: Int,
    fingerprint: String,
    onImported: () -> Unit,
    isBusy: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    field: MutableState<TextFieldValue>,
    choices: MutableState<Map<String, TosImportPayload.FieldChoice>>,
    skipped: MutableState<Set<String>>,
    resultMessage: MutableState<String?>,
    queuedAfterCommit: MutableState<Int?>
) {
    isBusy.value = true
    // Cleared first so that an error from an earlier attempt does not linger after a retry
    // succeeds.
    errorMessage.value = null
    try {
        val api = AdminApiClient.getAdminApiService()
        val w = field.value.text
        // An empty skipped set is sent as null rather than as an empty list.
        val request = TosImportCommitRequest(
            w = w,
            reviewFingerprint = fingerprint,
            fieldChoices = buildChoices(choices.value),
            questionDecisions = skipped.value.toList().takeIf { it.isNotEmpty() }
        )
        val response = api.commitTosImport(tosId, request)
        val payload = response.body()
        if (response.isSuccessful && payload != null && payload.success) {
            resultMessage.value = buildAddedSummary(
                addedCount = payload.addedCount,
                queuedCount = payload.queuedCount,
                skippedCount = payload.skippedCount,
                reservedCount = payload.reservedCount
            )
            queuedAfterCommit.value = payload.queuedCount
            onImported()
        } else {
            val errorBody = response.errorBody()?.string()
            val classified = parseServerError(response.code(), errorBody)
            errorMessage.value = if (classified.isStaleImport) {
                classified.message + " Tap Check Again."
            } else {
                classified.message
            }
        }
    } catch (e: Exception) {
        errorMessage.value = e.message?.takeIf { it.isNotBlank() }
            ?: "A live server connection is required to import."
    } finally {
        isBusy.value = false
    }
}
