/*
 * Save action for one quiz setting. It sends the current text of the chosen field to that field's
 * update callback, then clears the save-confirm state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.QuizItem

class SaveQuizSettingsAction(
    private val type: String,
    private val onUpdateQuizDuration: (QuizItem, String) -> Unit,
    private val quiz: QuizItem,
    private val onUpdateQuizRestriction: (QuizItem, String) -> Unit,
    private val durationText: MutableState<String>,
    private val restrictionText: MutableState<String>,
    private val showSaveConfirm: MutableState<Boolean?>,
) : () -> Unit {
    override fun invoke() {
        // Only the exact string "duration" picks the duration update; every other type saves the
        // restriction text.
        if (type == "duration") {
            onUpdateQuizDuration.invoke(quiz, durationText.value)
        } else {
            onUpdateQuizRestriction.invoke(quiz, restrictionText.value)
        }
        // Runs after either branch, so the confirm state is cleared whichever field was saved.
        showSaveConfirm.value = null
    }
}
