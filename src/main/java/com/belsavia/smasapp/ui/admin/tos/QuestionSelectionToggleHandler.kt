/*
 * Makes a Boolean toggle callback that adds or removes one question's uuid in the shared selection
 * set.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun QuestionSelectionToggleHandler(question: app.dto.TosExamQuestion, selected: MutableState<Set<String>>): (Boolean) -> Unit = {
    val id = question.question_uuid
    if (id != null) {
        // A new set is assigned rather than mutated, so state readers see the change.
        selected.value = if (it) {
            selected.value + id
        } else {
            selected.value - id
        }
    }
}
