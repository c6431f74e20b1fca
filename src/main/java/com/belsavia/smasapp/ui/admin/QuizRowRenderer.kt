package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.dto.AdminQuizListItem

/**
 * Wraps QuizListRow as a composable lambda that captures its arguments.
 */
class QuizRowRenderer(
    private val order: Int,
    private val quiz: AdminQuizListItem,
    private val onClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        QuizListRow(
            order = order,
            quiz = quiz,
            onClick = onClick,
            composer = composer,
            changed = updateChangedFlags(changed or 1),
        )
    }
}
