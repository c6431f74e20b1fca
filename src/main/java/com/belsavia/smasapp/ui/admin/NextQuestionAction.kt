/*
 * Advances the score entry session by one question each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Moves the score entry session to the next question. */
class NextQuestionAction(
    val currentIndex: MutableState<*>,
    val session: GradebookScoreEntrySession,
    val validationMessage: MutableState<*>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The target is the current index plus one, so from index 2 it asks for 3; this class does
        // no range check of its own.
        AdminScreenComposables.moveToNextQuestion(
            session,
            validationMessage,
            currentIndex,
            AdminScreenComposables.getCurrentIndex(currentIndex) + 1
        )
    }
}
