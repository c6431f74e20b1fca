/*
 * A shared do-nothing callback for a slot that takes a quiz and an index but ignores both.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda
import app.dto.QuizItem

object NoOpQuizHandler : Lambda<Unit>(2), Function2<QuizItem, Int, Unit> {
    override fun invoke(quiz: QuizItem, index: Int) {

    }
}
