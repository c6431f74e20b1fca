/*
 * Fetches one assessment's full detail from the admin API, packs its title, subject code,
 * instruction and questions into JSON, and posts that to the backend for a pointers PDF, which
 * handlePdfResponse saves. While it runs, exportingQuizId holds the quiz's id so the UI can mark
 * that row busy, and the finally block clears it on every path.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem
import com.belsavia.smasapp.network.AdminApiClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException

/**
 * Exports an assessment's pointers as a PDF through the backend.
 *
 * A connectivity failure (IOException only) falls back to generating the
 * PDF on the device. Any other error is shown as a toast.
 */
internal class ExportAssessmentPdf(
    private val quiz: AdminQuizListItem,
    private val context: Context,
    private val exportingQuizId: MutableState<Int?>
) {
    suspend operator fun invoke() {
        // Set before any network call, so the busy marker covers the whole export, including the
        // on-device fallback.
        exportingQuizId.value = quiz.quiz_id
        try {
            val detail = AdminApiClient.getAdminApiService().getQuiz(quiz.quiz_id)
            val quizDetail = detail.body()?.quiz
            if (!detail.isSuccessful || quizDetail == null) {
                // error() throws IllegalStateException, which is not an IOException, so a failed
                // detail load ends in a toast with this message rather than the offline fallback.
                error("Could not load assessment details.")
            }

            val payload = JsonObject().apply {
                addProperty("quiz_title", quizDetail.title)
                // A null subject code or instruction is sent as an empty string instead of being
                // left out.
                addProperty("subject_code", quizDetail.subject_code ?: "")
                addProperty("quiz_instruction", quizDetail.quizInstruction ?: "")
                add("questions", Gson().toJsonTree(quizDetail.questions))
            }

            val response = AdminApiClient.getAdminApiService().generatePointersPdf(payload)
            handlePdfResponse(
                context = context,
                response = response,
                fileName = "Assessment_${quiz.quiz_id}_Pointers.pdf",
                successMessage = "Assessment Pointers PDF saved to Downloads."
            )
        } catch (e: Exception) {
            if (e is IOException) {
                generatePdfAndShare(context) { ReportPdfExporter.exportPointers(context, quiz.quiz_id) }
            } else {
                val msg = e.message?.takeIf { it.isNotBlank() } ?: "Unable to generate the PDF."
                Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            }
        } finally {
            exportingQuizId.value = null
        }
    }
}
