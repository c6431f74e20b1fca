/*
 * Click action that marks one quiz as expanded by writing its quiz_id into the shared
 * expandedQuizId state, replacing any quiz expanded before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminQuizListItem

internal class ExpandQuizAction(
    private val quiz: AdminQuizListItem,
    private val expandedQuizId: MutableState<Int?>
) : () -> Unit {

    override fun invoke() {
        val quizId = quiz.quiz_id
        expandedQuizId.value = quizId
    }
}
