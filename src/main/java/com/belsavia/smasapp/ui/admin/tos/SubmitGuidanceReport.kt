/*
 * Creates a suspend callback that reports a suggested question to the server with the reporter's
 * name and id. The question is flattened into plain text and sent with the guidance's TOS id,
 * topic name and cognitive level. The raw response goes back to the caller, and a successful
 * report also adds the candidate's index to shared state.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.AdminQuizQuestionItem
import app.dto.TosAiSuggestionReportRequest
import app.dto.TosAiSuggestionReportResponse
import com.belsavia.smasapp.network.AdminApiClient
import retrofit2.Response

/**
 * Builds the report action for a suggested question: formats the candidate's text (with its
 * options and marked answer), posts it together with the guidance's topic and cognitive level,
 * and adds [index] to [reportedIndexes] when the server confirms success.
 */
@Composable
private fun SubmitGuidanceReport(
    candidate: AdminQuizQuestionItem,
    guidance: TosQuestionGuidance,
    index: Int,
    reportedIndexes: MutableState<Set<Int>>,
): suspend (String, String) -> Response<TosAiSuggestionReportResponse> = {
            studentName: String,
            studentId: String ->
        val apiService = AdminApiClient.getAdminApiService()
        val ansIndex = (candidate.ans as? Number)?.toInt()
        val text =
            buildString {
                // A null question text becomes empty, so the text may start with a newline when
                // options follow.
                append((candidate.q ?: "").trim())
                // Only mcq and tf add lines, and any other type sends just the question text. For
                // tf, an ans of 0 reads True, and any other value, including a missing one, reads
                // False.
                when (candidate.type) {
                    "mcq" ->
                        candidate.opts.forEachIndexed { i, opt ->
                            append("\n")
                            // ans counts only when it is a Number. For example, ans 1 with options
                            // A, B, C gives "- A", "(answer) B", "- C".
                            append(if (ansIndex != null && i == ansIndex) "(answer) " else "- ")
                            append(opt)
                        }

                    "tf" ->
                        append(
                            "\nAnswer: ${if (ansIndex == 0) "True" else "False"}",
                        )
                }
            }
        val codeResp =
            apiService.reportAiSuggestion(
                TosAiSuggestionReportRequest(
                    studentName = studentName,
                    studentId = studentId,
                    questionText = text,
                    tosId = guidance.tosId,
                    topicName = guidance.currentTopicName,
                    cognitiveLevel = guidance.currentCognitiveLevel,
                ),
            )
        if (codeResp.isSuccessful && codeResp.body()?.success == true) {
            // Assigning a new set triggers the state change, and a duplicate index leaves it
            // unchanged.
            reportedIndexes.value = reportedIndexes.value + index
        }
        codeResp
    }
