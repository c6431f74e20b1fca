/*
 * Exports one student's quiz result as a PDF. It asks the admin server for the file and passes the
 * response to the shared PDF handler. If that fails with an I/O error, it builds the result HTML
 * on the device and shares it instead. While the job runs, the result's id sits in shared state so
 * the UI can mark that row as busy.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.AdminStudentItem
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.network.AdminApiClient
import java.io.IOException

private suspend fun exportResultPdfJob(
    item: AdminStudentQuizResultItem,
    student: AdminStudentItem,
    context: Context,
    exportingResultId: MutableState<Int?>
) {
    exportingResultId.value = item.result_id
    try {
        val response = AdminApiClient.getAdminApiService().getStudentResultPdf(
            studentUsername = student.username,
            quizId = item.quiz_id,
            resultId = item.result_id
        )
        handlePdfResponse(
            context = context,
            response = response,
            fallbackFileName = "${student.username}_${item.quiz_id}_result.pdf",
            successMessage = "Assessment Result PDF saved to Downloads."
        )
    } catch (error: Exception) {
        if (error is IOException) {
            // Server export failed on I/O: render the result locally instead
            generatePdfAndShare(context) {
                buildStudentResultHtml(context, student, item)
            }
        } else {
            // Other errors show their own message, or a generic one when the message is null or
            // blank.
            Toast.makeText(context, error.message?.takeIf { it.isNotBlank() } ?: "Unable to generate the PDF.", Toast.LENGTH_LONG).show()
        }
    } finally {
        // Runs on success and on every failure, so the busy marker is always cleared.
        exportingResultId.value = null
    }
}
