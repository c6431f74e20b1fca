/*
 * Downloads one quiz result as a PDF from the admin API and saves it as a report file. A busy flag
 * stays set for the whole run, and each failure ends in a logout, a failure dialog or no file
 * saved.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import com.belsavia.smasapp.network.AdminApiClient
import java.net.SocketTimeoutException

internal suspend fun ResultPdfExportCoroutine(
    result: AdminStudentQuizResultItem,
    activity: MainActivity,
    showAdminSuccessToast: (String) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminIsExportingResultPdf: MutableState<Boolean>,
    adminSelectedResultsStudent: MutableState<String?>
) {
    // This flag is set before any work and cleared in finally, so every exit path resets it,
    // including early returns and exceptions.
    adminIsExportingResultPdf.value = true
    try {
        // Prefer the username on the result, fall back to the currently selected student.
        val studentUsername = result.username?.trim()?.takeIf { it.isNotBlank() }
            ?: adminSelectedResultsStudent.value?.trim()?.takeIf { it.isNotBlank() }
        ?: throw IllegalStateException("Student context is missing. Please open the student result again.")

        val response = AdminApiClient.adminApiService.getStudentResultPdf(
            username = studentUsername,
            quizId = result.quiz_id,
            resultId = result.result_id
        )

        // An unauthorized status logs the admin out with no dialog. Any other failure status shows
        // a message built from the error body, with the status code in the fallback, e.g. 500
        // gives "Result PDF export failed (500)".
        if (!response.isSuccessful) {
            val statusCode = response.code()
            if (MainActivity.isUnauthorizedStatus(activity, statusCode)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                val fallback = "Result PDF export failed ($statusCode)"
                val message = adminFailureMessage(null, response.errorBody()?.string(), fallback)
                showAdminFailureDialog(message, "Export Failed")
            }
            // The return still runs finally, so the busy flag is cleared.
            return
        }

        // A missing body becomes an empty array, which isPdf rejects, so it ends in the generic
        // failure dialog.
        val bytes = response.body()?.bytes() ?: ByteArray(0)
        if (!isPdf(bytes)) {
            throw IllegalStateException("Server did not return a valid PDF file.")
        }

        // For example, username student1 and quiz_id 12 give student1_12_result.pdf.
        val filename = "${studentUsername}_${result.quiz_id}_result.pdf"
        activity.saveReportFile(bytes, filename, "application/pdf")
        showAdminSuccessToast("Result PDF saved in Downloads › SMAS › Reports.")
    } catch (e: SocketTimeoutException) {
        showAdminFailureDialog(
            "PDF generation is taking too long (80+ items). Please wait a moment and try again.",
            "Export Failed"
        )
    } catch (e: Exception) {
        // This catch also handles the missing-student and invalid-PDF errors thrown above, showing
        // their own message text.
        showAdminFailureDialog(
            e.localizedMessage ?: "Unable to export result PDF.",
            "Export Failed"
        )
    } finally {
        adminIsExportingResultPdf.value = false
    }
}

// Checks for the "%PDF" file signature; anything shorter, such as the empty array of a missing
// body, is rejected.
internal fun isPdf(bytes: ByteArray): Boolean =
    bytes.size >= 4 && bytes[0] == 0x25.toByte() && bytes[1] == 0x50.toByte() &&
        bytes[2] == 0x44.toByte() && bytes[3] == 0x46.toByte()
