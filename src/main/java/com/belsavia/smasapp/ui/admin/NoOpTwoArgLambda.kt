/*
 * Accepts a quiz item and an index and does nothing with them.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.QuizItem

object NoOpTwoArgLambda : (QuizItem, Int) -> Unit {
    override fun invoke(quiz: QuizItem, index: Int) {
    }
}
