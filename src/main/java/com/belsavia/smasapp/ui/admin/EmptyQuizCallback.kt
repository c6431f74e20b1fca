/*
 * A shared quiz callback that accepts any QuizItem and does nothing.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

private object EmptyQuizCallback : (QuizItem) -> Unit {
    override fun invoke(quiz: QuizItem) = Unit
}
