/*
 * Submit callback that parses the current JSON text into draft questions and passes them to
 * onImport, or else writes an error message into the shared error state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizQuestionImportSubmit(
    private val onImport: (List<QuizDraftQuestion>) -> Unit,
    private val jsonText: MutableState<String>,
    private val error: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        // Any exception from parsing or from onImport itself lands in onFailure; a throwable
        // without a message shows a default text.
        runCatching {
            val raw = jsonText.value
            val parsedQuestions = parseQuizQuestionImportJson(raw)
            // An empty result counts as failure, so onImport never receives an empty list.
            if (parsedQuestions.isEmpty()) {
                throw IllegalArgumentException("No questions were found in the JSON.")
            }
            onImport(parsedQuestions)
        }.onFailure { throwable ->
            error.value = throwable.localizedMessage ?: "Invalid question JSON."
        }
    }
}
