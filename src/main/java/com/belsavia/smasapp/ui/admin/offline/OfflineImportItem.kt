/*
 * A saved offline exam result waiting for import, with its request, sync status (Waiting by
 * default), any message or server response, and timestamps; each item gets a random UUID id unless
 * one is passed in.
 */
package com.belsavia.smasapp.ui.admin.offline

import app.dto.OfflineExamResultImportRequest
import app.dto.OfflineExamResultImportResponse
import app.encoders.label
import java.util.UUID

data class OfflineImportItem(
    val id: String = UUID.randomUUID().toString(),
    val adminUsername: String,
    val quizId: Int,
    val studentUsername: String,
    val studentName: String,
    val request: OfflineExamResultImportRequest,
    val status: OfflineSyncStatus = OfflineSyncStatus.Waiting,
    val message: String? = null,
    val response: OfflineExamResultImportResponse? = null,
    val savedAt: Long = System.currentTimeMillis(),
    val updatedAt: Long = savedAt
) {
    /**
     * Recomputed on each read from quizId and request through the label extension.
     */
    val displayLabel: String get() = quizId.label(request)
}
