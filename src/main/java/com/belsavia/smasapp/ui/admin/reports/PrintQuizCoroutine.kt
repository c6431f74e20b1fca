package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.LocalCacheStore
import app.dto.AdminGradebookResponse
import app.dto.AdminGradebookResultRow
import app.dto.AdminQuizListItem

/**
 * Fetches one assessment's scores and prints them; a quiz with nothing to print says why. When the
 * live scores can't be fetched, it uses the copy saved on the device and waits for confirmation.
 */
suspend fun printQuizCoroutine(quiz: AdminQuizListItem, localSyncRepository: LocalCacheStore, context: Context, printingQuizId: MutableState<Int?>, pendingOfflinePrint: MutableState<PrintQuizAction2?>) {
    // Set before the fetch so the quiz shows as printing during the wait.
    printingQuizId.value = quiz.quiz_id
    try {
        var finalTitle: String = quiz.title
        // Null covers a timeout, a failed call and a reply with no rows alike.
        val response: AdminGradebookResponse? = awaitWithTimeout(
            { fetchQuizScores(quiz) },
            HasAnswersFilter,
        )
        // No usable live scores: fall back to the rows saved on the device.
        val fromLocal: Boolean
        val finalRows: List<AdminGradebookResultRow>?
        if (response == null) {
            val local = localSyncRepository.getCachedGradebookRows(quiz.quiz_id)
            // An empty saved copy leaves fromLocal false and finalRows null, which ends in the "no
            // results" message.
            fromLocal = local.isNotEmpty()
            finalRows = local.takeIf { fromLocal }
        } else {
            fromLocal = false
            // The server's title wins; the quiz list title is used only when it's null.
            finalTitle = (response.quiz_title ?: quiz.title)
            // Refresh the saved copy; a failure here is ignored.
            runCatching { localSyncRepository.replaceGradebookRows(quiz.quiz_id, response.rows) }
            finalRows = response.rows
        }
        // The thrown message becomes the toast text in the catch below.
        if (finalRows.isNullOrEmpty()) error("No results found for this assessment yet.")
        val printQuizAction: PrintQuizAction2 = PrintQuizAction2(context, finalTitle, quiz, finalRows, printingQuizId)
        if (fromLocal) {
            // Printing from saved data waits for the user to confirm.
            printingQuizId.value = null
            pendingOfflinePrint.value = printQuizAction
            // Returning skips the immediate print; the held action runs on confirmation.
            return
        }
        printQuizAction()
    } catch (e: Exception) {
        // A blank or missing message falls back to the generic text.
        Toast.makeText(context, e.message?.takeIf { s -> s.isNotBlank() } ?: "Unable to print.", Toast.LENGTH_LONG).show()
        printingQuizId.value = null
    }
}
