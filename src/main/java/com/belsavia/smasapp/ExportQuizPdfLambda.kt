/*
 * Runs as a suspend coroutine block that fetches one quiz in full, builds a JSON request from it,
 * and asks the admin API for one of two PDF kinds. The returned bytes are saved through the
 * activity and then opened. A shared busy flag is raised at the start and lowered in finally, so
 * early returns and exceptions also clear it. An unauthorized status on either request forces a
 * logout instead of showing an error dialog. Other failures go to the failure dialog, with text
 * from the caller's message builder or the exception.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient
import com.belsavia.smasapp.ui.admin.reports.openPdf

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads the quiz details, requests a questionnaire or pointers PDF, saves it to Downloads and tries to open it.
 */
class ExportQuizPdfLambda(
    private val quiz: AdminQuizListItem,
    private val isPointers: Boolean,
    private val includeAnswers: Boolean,
    private val activity: MainActivity,
    private val showAdminSuccessToast: (String) -> Unit,
    private val forceAdminSessionExpiredLogout: (String?) -> Unit,
    private val showAdminFailureDialog: (String, String) -> Unit,
    private val adminFailureMessage: (Exception?, String?, String) -> String,
    private val adminIsExportingResultPdf: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Set before any network call and reset only in finally, so it stays true for the whole
        // export.
        adminIsExportingResultPdf.value = true
        try {
            val qr = AdminApiClient.adminApiService.getQuiz(quiz.quiz_id)
            val fullQuiz = qr.body()?.quiz
            // A 2xx reply whose body has no quiz also fails here; its success code is not
            // unauthorized, so it reaches the dialog below.
            if (!qr.isSuccessful || fullQuiz == null) {
                val status = qr.code()
                if (activity.isUnauthorizedStatus(status)) {
                    forceAdminSessionExpiredLogout(null)
                    // Returning from inside try still runs finally, so the busy flag is cleared.
                    return
                }
                // The raw error body, if any, goes to the message builder together with the
                // fallback text.
                showAdminFailureDialog(adminFailureMessage(null, qr.errorBody()?.string(), "Failed to load quiz details."), "Export Failed")
                return
            }
            val body = JsonObject().apply {
                addProperty("quiz_title", fullQuiz.title)
                addProperty("subject_code", fullQuiz.subject_code.orEmpty())
                addProperty("quiz_instruction", fullQuiz.quiz_instruction.orEmpty())
                // Uses the current device date in the default locale, not any date stored on the
                // quiz.
                addProperty("date_taken", SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date()))
                // Sent for both PDF kinds; the filename below reflects it only for the
                // questionnaire.
                addProperty("include_answers", includeAnswers)
                add("questions", Gson().toJsonTree(fullQuiz.questions))
            }
            val response = if (isPointers) {
                AdminApiClient.adminApiService.generatePointersPdf(body)
            } else {
                AdminApiClient.adminApiService.generateQuestionnairePdf(body)
            }
            val status = response.code()
            if (response.isSuccessful) {
                // A missing body becomes an empty array, which then fails the PDF check.
                val bytes = response.body()?.bytes() ?: ByteArray(0)
                // Throwing here sends control to the catch block, so nothing is saved and the
                // Export Failed dialog is shown.
                if (!isPdf(bytes)) {
                    throw IllegalStateException("Server did not return a valid PDF file.")
                }
                // For quiz id 12, the result is Quiz_12_Pointers.pdf, or
                // Quiz_12_Questionnaire_WithKey.pdf when answers are included, or
                // Quiz_12_Questionnaire.pdf when they are not.
                val filename = if (isPointers) {
                    "Quiz_${fullQuiz.quiz_id}_Pointers.pdf"
                } else {
                    "Quiz_${fullQuiz.quiz_id}_Questionnaire${if (includeAnswers) "_WithKey" else ""}.pdf"
                }
                val uri = activity.saveReportFile(bytes, filename, "application/pdf")
                showAdminSuccessToast(
                    if (isPointers) "Quiz Pointers PDF saved in Downloads › SMAS › Reports."
                    else "Quiz PDF saved in Downloads › SMAS › Reports."
                )
                // A null URI throws at the assertion; runCatching turns that, or any failure to
                // open, into an Open Failed dialog after the success toast, without reaching the
                // outer catch.
                runCatching { openPdf(activity, uri!!) }.onFailure {
                    showAdminFailureDialog(it.localizedMessage ?: "PDF saved in Downloads › SMAS › Reports, but it could not be opened automatically.", "Open Failed")
                }
            } else if (activity.isUnauthorizedStatus(status)) {
                forceAdminSessionExpiredLogout(null)
            } else {
                showAdminFailureDialog(adminFailureMessage(null, response.errorBody()?.string(), "PDF generation failed ($status)"), "Export Failed")
            }
        } catch (e: Exception) {
            // Covers network errors, JSON serialization and the invalid-PDF check, with a generic
            // text when the exception has no message.
            showAdminFailureDialog(e.localizedMessage ?: "Unable to export quiz PDF.", "Export Failed")
        } finally {
            adminIsExportingResultPdf.value = false
        }
    }
}
