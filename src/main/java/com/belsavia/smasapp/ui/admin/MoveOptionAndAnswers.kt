/*
 * Moves one answer option of the question at index to a new position and carries along everything
 * tied to option positions. The option image URL row moves in step, the single answer or the
 * selected answer set is remapped, and the result is written back as one copy of the draft. The
 * validation error is then cleared.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

private class MoveOptionAndAnswers(
        private val draftQuestions: SnapshotStateList<QuizDraftQuestion>,
        private val index: Int,
        private val isMulti: Boolean,
        private val validationError: MutableState<String?>,
    ) : (Int, Int) -> Unit {
        override fun invoke(from: Int, to: Int) {
        // Moving an option onto its own position changes nothing, so nothing is written and the
        // error stays.
        if (from == to) return
        // The question is read fresh from the list, so a removed index just ends the call.
        val draft = draftQuestions.getOrNull(index) ?: return
        val rows = quizOptionsToEditorRows(draft.optionsText).toMutableList()
        // The URL rows are requested at the option row count, so both lists can be shifted by the
        // same indices.
        val urls = quizOptionImageRows(draft.optionImageUrlsText, rows.size).toMutableList()
        if (from !in rows.indices || to !in rows.indices) return
        // For rows [A, B, C, D] moving 1 to 3, removeAt gives [A, C, D] and add gives [A, C, D,
        // B].
        rows.add(to, rows.removeAt(from))
        urls.add(to, urls.removeAt(from))

        // Only single-answer questions remap answerText; multi-answer questions keep it and remap
        // expectedAnswersText instead.
        val updatedMcqAnswer = if (!isMulti) {
            normalizeMcqAnswerAfterMove(
                parseWholeNumberIndex(draft.answerText),
                from,
                to,
            )
        } else {
            draft.answerText
        }

        val updatedMultiAnswers = if (isMulti) {
            // Shift the selected answer indices so they keep pointing at the same options after the move
            val adjusted = parseIndexSet(draft.expectedAnswersText).map { index ->
                when {
                    // With from 1 and to 3, index 1 becomes 3, 2 becomes 1, 3 becomes 2 and 0
                    // stays.
                    index == from -> to
                    from < to && index in (from + 1)..to -> index - 1
                    to < from && index in to until from -> index + 1
                    else -> index
                }
            }.toSet().toList().sorted()
            adjusted.joinToString(", ")
        } else {
            draft.expectedAnswersText
        }

        draftQuestions[index] = draft.copy(
            optionsText = quizOptionsFromEditorRows(rows),
            optionImageUrlsText = quizOptionImagesToEditorText(urls),
            answerText = updatedMcqAnswer,
            expectedAnswersText = updatedMultiAnswers,
        )
        validationError.value = null
    }
}
