/*
 * Saves one quiz field after confirmation: passes that field's current text to the matching
 * callback, then sets the pending-save marker to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.model.AdminQuizListItem

internal class QuizRowSaveConfirmed(
    private val type: String,
    private val onUpdateQuizDuration: (AdminQuizListItem, String) -> Unit,
    private val quiz: AdminQuizListItem,
    private val onUpdateQuizRestriction: (AdminQuizListItem, String) -> Unit,
    private val durationText: MutableState<String>,
    private val restrictionText: MutableState<String>,
    private val showSaveConfirm: MutableState<String?>,
) : () -> Unit {

    override fun invoke() {

        // Only the exact string "duration" saves duration; any other type, such as "restriction",
        // saves the restriction text.
        if (type == "duration") {
            onUpdateQuizDuration(quiz, durationText.value)
        } else {
            onUpdateQuizRestriction(quiz, restrictionText.value)
        }
        showSaveConfirm.value = null
    }
}
