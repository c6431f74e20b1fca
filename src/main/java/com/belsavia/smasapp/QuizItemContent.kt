/*
 * Wraps the primary quiz card for one dashboard to-do item as a composable lambda, passing the
 * item, palette and click callback through unchanged.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class QuizItemContent(private val item: StudentDashboardTodoItem, private val visuals: AppPalette, private val onClick: Function0<Unit>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StudentDashboardPrimaryQuizCard(
            item = item,
            visuals = visuals,
            onClick = onClick,
        )
    }
}
