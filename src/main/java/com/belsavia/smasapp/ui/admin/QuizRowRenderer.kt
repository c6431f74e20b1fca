/*
 * Returns a composable lambda that draws one QuizListRow. The order, the quiz and the click
 * callback are all fixed when the lambda is built.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminQuizListItem

fun QuizRowRenderer(
    order: Int,
    quiz: AdminQuizListItem,
    onClick: Function0<Unit>,
    changed: Int,
): @Composable () -> Unit = {
    QuizListRow(
        order = order,
        quiz = quiz,
        onClick = onClick,
    )
}
