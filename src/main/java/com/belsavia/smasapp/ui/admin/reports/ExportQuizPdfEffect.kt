/*
 * Builds a questionnaire PDF for the selected assessments on the server and falls back to building
 * it on the device when the network fails. With one selected id it loads that quiz and posts its
 * title, subject, instructions and questions. With any other count it posts only the id list to
 * the merged endpoint. Both responses go to handlePdfResponse with a file name and a toast text.
 * isExporting stays true for the whole run and is reset in finally, whether the export succeeds,
 * falls back or fails.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.belsavia.smasapp.network.AdminApiClient
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.dto.AdminQuizListItem
import java.io.IOException

suspend fun ExportQuizPdfEffect(
    selectedQuizIds: SnapshotStateList<Int>,
    context: Context,
    isExporting: MutableState<Boolean>,
    includeAnswers: MutableState<Boolean>,
    quizzes: MutableState<List<AdminQuizListItem>>
) {
    isExporting.value = true
    try {
        when {
            // Only exactly one id takes this branch. Zero or several ids use the merged call, so
            // [4, 9] sends quiz_ids [4, 9].
            selectedQuizIds.size == 1 -> {
                val quizId = selectedQuizIds.first()
                val quizResponse = AdminApiClient.getAdminApiService().getQuiz(quizId)
                val quiz = quizResponse.body()?.quiz
                // An HTTP error code or a missing quiz both throw here. The generic catch below
                // then shows this message as a toast.
                if (!quizResponse.raw().isSuccessful || quiz == null) throw IllegalStateException("Could not load assessment details.")
                val body = JsonObject().apply {
                    addProperty("quiz_title", quiz.title)
                    addProperty("subject_code", quiz.subject_code ?: "")
                    addProperty("quiz_instruction", quiz.quizInstruction ?: "")
                    addProperty("include_answers", includeAnswers.value)
                    add("questions", Gson().toJsonTree(quiz.questions))
                }
                val response = AdminApiClient.getAdminApiService().generateQuestionnairePdf(body)
                handlePdfResponse(context, response, "Assessment_${quizId}_Questionnaire.pdf", "Assessment Questionnaire PDF saved to Downloads.")
            }
            else -> {
                val body = JsonObject().apply {
                    val ids = JsonArray().apply { selectedQuizIds.forEach { add(it) } }
                    add("quiz_ids", ids)
                    addProperty("include_answers", includeAnswers.value)
                }
                val response = AdminApiClient.getAdminApiService().generateMergedQuestionnairePdf(body)
                handlePdfResponse(context, response, "Merged_Assessments_Questionnaire.pdf", "Merged Questionnaire PDF saved to Downloads.")
            }
        }
    } catch (e: Exception) {
        // Only an IOException leads to the on-device fallback. Any other exception shows its
        // message, or a default text when the message is null or blank.
        when (e) {
            is IOException -> {
                // Fall back to generating the PDF on the device
                val ids = selectedQuizIds.toList()
                // Maps each loaded quiz id to its type so the local generator can look up types by
                // id. If an id appears twice, the last entry wins.
                val types = quizzes.value.associate { assessment -> assessment.quiz_id to assessment.quiz_type }
                generatePdfAndShare(context) {
                    GenerateReportEffect(context, ids, types, includeAnswers)
                }
            }
            else -> Toast.makeText(context, e.message?.takeIf { msg -> msg.isNotBlank() } ?: "Unable to generate the PDF.", Toast.LENGTH_LONG).show()
        }
    } finally {
        // Runs on every path, so the caller's progress state never stays set.
        isExporting.value = false
    }
}
