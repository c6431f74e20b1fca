/*
 * Quiz-selection callback that accepts a quiz and an index but does nothing.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private object NoOpQuizSelect : (QuizItem, Int) -> Unit {

    override fun invoke(quiz: QuizItem, index: Int) {}
}
