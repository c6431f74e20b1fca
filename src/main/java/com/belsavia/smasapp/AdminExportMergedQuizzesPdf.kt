/*
 * Requests one merged questionnaire PDF for the given quiz ids from the admin API, optionally with
 * an answer key, then saves it through the activity and tries to open it.
 * adminIsExportingResultPdf is raised first and lowered in finally on every path, including the
 * early return after a forced logout. Unauthorized status codes end the session instead of showing
 * a dialog, while other failures show an Export Failed dialog.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.reports.openPdf
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.SocketTimeoutException

suspend fun AdminExportMergedQuizzesPdf(
    includeAnswers: Boolean,
    activity: MainActivity,
    showAdminSuccessToast: (String) -> Unit,
    forceAdminSessionExpiredLogout: (String?) -> Unit,
    showAdminFailureDialog: (String, String) -> Unit,
    adminFailureMessage: (String?, String?, String) -> String,
    adminIsExportingResultPdf: MutableState<Boolean>,
    quizIds: List<Int>,
) {
    adminIsExportingResultPdf.value = true
            try {
            // The body carries quiz_ids as a JSON array, such as [3, 7], plus the include_answers
            // boolean.
            val requestBody = JsonObject().apply {
            add("quiz_ids", Gson().toJsonTree(quizIds))
            addProperty("include_answers", includeAnswers)
        }

        val response = AdminApiClient.adminApiService.generateMergedQuestionnairePdf(requestBody)
        val httpCode = response.code()
        val body = response.body()
        if (response.isSuccessful) {
            // A missing body becomes an empty array, so the isPdf check below decides the outcome
            // instead of a null.
            val bytes = body?.bytes() ?: ByteArray(0)
            if (!isPdf(bytes)) throw IllegalStateException("Server did not return a valid PDF file.")
            // With answers the name is Merged_Quizzes_Questionnaire_WithKey.pdf, and without them
            // Merged_Quizzes_Questionnaire.pdf.
            val fileName = "Merged_Quizzes_Questionnaire${if (includeAnswers) "_WithKey" else ""}.pdf"
            val savedUri = activity.saveReportFile(
            bytes = bytes,
            filename = fileName,
            mimeType = "application/pdf"
        )
            showAdminSuccessToast("Merged quiz PDF saved in Downloads › SMAS › Reports.")
            // The file is already saved here, so a failure to open it, including a null URI at the
            // !! assertion, only shows an Open Failed dialog.
            runCatching { openPdf(activity, savedUri!!) }.onFailure { err ->
            showAdminFailureDialog(
            err.localizedMessage ?: "PDF saved in Downloads › SMAS › Reports, but it could not be opened automatically.",
            "Open Failed"
        )
        }
        } else {
            if (MainActivity.isUnauthorizedStatus(activity, httpCode)) { forceAdminSessionExpiredLogout(null); return }
            showAdminFailureDialog(adminFailureMessage(null, response.errorBody()?.string(), "PDF generation failed ($httpCode)"), "Export Failed")
        }
        } catch (_: SocketTimeoutException) {
            showAdminFailureDialog("Batch PDF generation is taking too long. Please try again with fewer quizzes or wait a moment.", "Export Failed")
        } catch (e: Exception) {
            showAdminFailureDialog(e.localizedMessage ?: "Unable to export merged quizzes PDF.", "Export Failed")
        } finally {
            adminIsExportingResultPdf.value = false
        }
    }
