/*
 * Handles a request to export a quiz review as a PDF. It starts the export only when answers are
 * released and an export payload is selected; otherwise it shows a toast. The background task gets
 * the payload, the logout callback and the holders for status text and export progress.
 */
package com.belsavia.smasapp

import android.widget.Toast
import com.belsavia.smasapp.ui.review.QuizReviewExportPayload
import com.belsavia.smasapp.ui.review.QuizReviewState

class ExportReviewPdfAction(
  private val reviewState: QuizReviewState,
  private val activity: MainActivity,
  private val coroutineScope: N6.C_2,
  private val selectedReviewExportPayload: R.Z_2<QuizReviewExportPayload?>,
  private val forceSessionExpiredLogout: (String) -> Unit,
  private val reviewExportStatusText: R.Z_2<String?>,
  private val isExportingReviewPdf: R.Z_2<Boolean?>
) : Function0<Unit> {
  override fun invoke() {
    when {
      // Shows the review's own notice, or a default message when there is none.
      !reviewState.isAnswersReleased ->
        Toast.makeText(
          activity,
          reviewState.reviewNotice ?: "Admin releases results after the exam session.",
          Toast.LENGTH_LONG
        ).show()
      else -> {
        val payload = selectedReviewExportPayload.value
        // With no payload selected, a short toast is shown and no task is started.
        if (payload == null) {
          Toast.makeText(
            activity,
            "PDF export is unavailable for this result.",
            Toast.LENGTH_SHORT
          ).show()
        } else {
          N6.E_2.v(
            coroutineScope,
            null,
            null,
            ExportReviewPdfTask(
              payload,
              activity,
              forceSessionExpiredLogout,
              reviewExportStatusText,
              isExportingReviewPdf,
              null
            ),
            3
          )
        }
      }
    }
  }
}
