/*
 * Asks the server to render a quiz review as a PDF, saves the bytes and opens them, reporting
 * progress through shared Compose state. An unauthorized reply forces a logout. Any other caught
 * failure ends in a toast. The busy flag is cleared on every exit.
 */
package com.belsavia.smasapp

import android.widget.Toast
import androidx.compose.runtime.MutableState
import java.net.SocketTimeoutException

internal suspend fun exportReviewPdf(
    exportPayload: com.belsavia.smasapp.ui.review.QuizReviewExportPayload,
    activity: MainActivity,
    forceSessionExpiredLogout: (String?) -> Unit,
    reviewExportStatusText: MutableState<String?>,
    isExportingReviewPdf: MutableState<Boolean>,
) {
    reviewExportStatusText.value = "Preparing print preview..."
    isExportingReviewPdf.value = true
    try {
        val resp = com.belsavia.smasapp.network.ApiClient.service.generatePdf(exportPayload.pdfRequest)
        if (MainActivity.isUnauthorizedStatus(activity, resp.code())) {
            forceSessionExpiredLogout(null)
            // Returning here still runs finally, so the busy flag is reset.
            return@exportReviewPdf
        }
        val pdfBytes = resp.body()?.bytes()
        // A success code with no body counts as a failure and lands in the generic catch with the
        // status code.
        if (!resp.isSuccessful || pdfBytes == null) {
            throw IllegalStateException("Failed to generate PDF (${resp.code()})")
        }
        // If saving the report file throws, the bytes fall back to a cache URI, so the preview
        // still opens.
        val savedUri = runCatching {
            com.belsavia.smasapp.saveReportFile(
                activity,
                pdfBytes,
                exportPayload.downloadFileName,
                "application/pdf",
            )
        }.getOrNull()
        val pdfUri = savedUri ?: com.belsavia.smasapp.savePdfToCacheUri(
            activity,
            pdfBytes,
            exportPayload.downloadFileName,
        )
        com.belsavia.smasapp.openPdf(activity, pdfUri)
    } catch (e: SocketTimeoutException) {
        Toast.makeText(activity, "PDF generation is taking too long (80+ items). Please wait a moment and try again.", Toast.LENGTH_LONG).show()
    } catch (e: Exception) {
        Toast.makeText(activity, e.localizedMessage ?: "Failed to prepare PDF preview.", Toast.LENGTH_LONG).show()
    } finally {
        isExportingReviewPdf.value = false
    }
}
