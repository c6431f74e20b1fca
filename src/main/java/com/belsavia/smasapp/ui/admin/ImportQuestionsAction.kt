/*
 * Parses the JSON text held in shared state into draft questions and passes them to the import
 * callback. Any failure is written to the shared error message instead.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ImportQuestionsAction(
    private val onImport: (List<QuizDraftQuestion>) -> Unit,
    private val jsonText: MutableState<String>,
    private val errorMessage: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // `runCatching` catches parse errors, the empty-result check below and exceptions thrown
        // by `onImport`. Each of them lands in `errorMessage`.
        runCatching {
            val questions = parseQuestionJson(jsonText.value)
            // `require` throws with this text, so an empty list shows this message rather than the
            // generic fallback.
            require(questions.isNotEmpty()) { "No questions were found in the JSON." }
            onImport(questions)
        }.onFailure { e ->
            errorMessage.value = e.localizedMessage ?: "Invalid question JSON."
        }
    }
}
