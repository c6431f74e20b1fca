/*
 * Records the chosen quiz in adminOfflineImportQuiz, replacing any earlier choice; Compose readers
 * of that state recompose.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem

private class SetOfflineImportQuiz(
    private val adminOfflineImportQuiz: MutableState<AdminQuizListItem?>
) : Function1<AdminQuizListItem, Unit> {
    override fun invoke(quiz: AdminQuizListItem) {
        adminOfflineImportQuiz.value = quiz
    }
}
